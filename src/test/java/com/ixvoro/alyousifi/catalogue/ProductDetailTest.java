/*
 * Exercises the product detail page against the shop's backend. Each test opens a page for one
 * product code, clicks its buttons, then checks the result on screen, in the backend's carts,
 * wishlist or FAQ data, or in the intent the page starts. Guest carts are found through the guid
 * the app keeps in shared preferences under guest_user_cart_gui. Signed-in carts are found through
 * the user id signIn returns. Tests first wait on a visible effect such as the cart badge or a
 * toast, and only then read backend state.
 */
package com.ixvoro.alyousifi.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The product page: what it shows, wish list, add to cart, buy now, click and collect, share. */
public class ProductDetailTest extends CatalogueShop {

    /**
     * Returns the entries of the anonymous cart whose guid the app stored under
     * guest_user_cart_gui, so it is only meaningful after the app has created a guest cart.
     */
    private static JsonArray guestCartEntries() {
        String guid = prefs().getString("guest_user_cart_gui", "");
        return json("GET", "/occ/v2/shop/users/anonymous/carts/" + guid, null, null).getAsJsonObject().getAsJsonArray("entries");
    }

    /**
     * Returns the badge text, not a number, so callers compare it against strings such as "1".
     */
    private static String cartCount(ProductDetailPage page) {
        return ((TextView) page.findViewById(R.id.cartCount)).getText().toString();
    }

    @Test
    public void showsTheProductWithItsPriceStockAndSpecifications() {
        ProductDetailPage page = productPage("P1001");

        String shown = visibleText(page.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Apple iPhone 15 128GB Black\n"));
        // Also checks on-screen order: current price, old price, discount and stock line follow
        // one another, each ending in a newline in the visible text.
        assertTrue(shown, shown.contains("KWD 289.900\nKWD 309.900\n6% off\nIn stock\n"));
        assertTrue(shown, shown.contains("6.1 inch\nDisplay size\n"));
        // For a guest the wishlist heart is invisible; the next test sees it visible once signed
        // in.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.imageViewPdpGrayFavicon).getVisibility());
    }

    @Test
    public void heartAddsTheProductToTheWishListAndTakesItOutAgain() {
        String uid = signIn();
        ProductDetailPage page = productPage("P1003");
        String wishlist = "/occ/v2/shop/users/" + uid + "/wishlist";
        View heart = page.findViewById(R.id.imageViewPdpGrayFavicon);
        assertEquals(View.VISIBLE, heart.getVisibility());

        heart.performClick();
        // The same heart toggles: the first click adds and the second removes. Each step waits for
        // its own toast before counting wishlist entries (1, then 0).
        waitUntil(() -> string(R.string.product_wishlist).equals(toast()));
        assertEquals(1, get(wishlist).getAsJsonObject().getAsJsonArray("entries").size());

        heart.performClick();
        waitUntil(() -> string(R.string.product_removed_wishlist).equals(toast()));
        assertEquals(0, get(wishlist).getAsJsonObject().getAsJsonArray("entries").size());
    }

    @Test
    public void guestAddToCartCreatesACartWithTheEntryAndTheCartIconOpensIt() {
        ProductDetailPage page = productPage("P1001");

        page.findViewById(R.id.addToCartButton).performClick();
        // The badge reaching "1" signals the add has finished, so the guest cart can then be read.
        waitUntil(() -> cartCount(page).equals("1"));

        JsonArray entries = guestCartEntries();
        assertEquals(1, entries.size());
        assertEquals("P1001", entries.get(0).getAsJsonObject().getAsJsonObject("product").get("code").getAsString());
        assertEquals(1, entries.get(0).getAsJsonObject().get("quantity").getAsInt());
        assertEquals("1", cartCount(page));

        page.findViewById(R.id.cartIcon).performClick();
        Intent next = nextStarted(page);
        assertEquals(BottomNavigationActivity.class.getName(), next.getComponent().getClassName());
        // The cart icon opens the bottom navigation screen with fragmentToLoad set to MY_CART.
        assertEquals("MY_CART", next.getStringExtra("fragmentToLoad"));
    }

    @Test
    public void signedInAddToCartPutsTheChosenQuantityOnceInTheCustomersCart() {
        String uid = signIn();
        ProductDetailPage page = productPage("P1001");
        // One increase takes the quantity from 1 to 2, which is the totalUnitCount expected below.
        page.findViewById(R.id.increaseNumber).performClick();

        page.findViewById(R.id.addToCartButton).performClick();
        // With quantity 2 the badge still reads "1", so it follows entries rather than units.
        waitUntil(() -> cartCount(page).equals("1"));
        settle(1000); // time for a second add, were one sent

        JsonArray carts = get("/occ/v2/shop/users/" + uid + "/carts").getAsJsonObject().getAsJsonArray("carts");
        // Exactly one cart with one entry shows the add was sent once. Its code must equal the
        // cart id the app saved under saved_user_cart_id.
        assertEquals(1, carts.size());
        JsonObject cart = carts.get(0).getAsJsonObject();
        assertEquals(cart.get("code").getAsString(), prefs().getString("saved_user_cart_id", null));
        assertEquals(1, cart.getAsJsonArray("entries").size());
        assertEquals(2, cart.get("totalUnitCount").getAsInt());
    }

    @Test
    public void buyNowStartsCheckoutWithTheBuyNowCart() {
        ProductDetailPage page = productPage("P1004");

        page.findViewById(R.id.appCompatButton2).performClick();
        // Checkout starts only after the buy now cart exists, so the test waits until the page has
        // started an intent.
        waitUntil(() -> peekStarted(page) != null);

        Intent next = nextStarted(page);
        assertEquals(CheckoutActivity.class.getName(), next.getComponent().getClassName());
        String cart = next.getStringExtra("saved_buy_now_cart_id");
        // The buy now cart id travels both as an intent extra and in prefs. It is a separate
        // anonymous cart flagged buyNow, and no guest cart guid gets stored.
        assertEquals(cart, prefs().getString("saved_buy_now_cart_id", null));
        JsonObject buyNow = json("GET", "/occ/v2/shop/users/anonymous/carts/" + cart, null, null).getAsJsonObject();
        assertTrue(buyNow.get("buyNow").getAsBoolean());
        assertEquals("P1004", buyNow.getAsJsonArray("entries").get(0).getAsJsonObject().getAsJsonObject("product").get("code").getAsString());
        assertEquals("", prefs().getString("guest_user_cart_gui", ""));
    }

    @Test
    public void anOutOfStockProductCannotBeAddedOrBought() {
        ProductDetailPage page = productPage("P1008");
        assertTrue(visibleText(page.getWindow().getDecorView()).contains("Out of stock"));

        page.findViewById(R.id.addToCartButton).performClick();
        page.findViewById(R.id.appCompatButton2).performClick();
        // Both buttons are pressed, then a second passes so any request could land; neither a
        // guest cart guid nor a started activity may appear.
        settle(1000);

        assertEquals("", prefs().getString("guest_user_cart_gui", ""));
        assertNull(nextStarted(page));
    }

    @Test
    public void quantityStopsAtTheProductsMaximumAndAtTheStock() {
        // P1003 caps the quantity at 2: three increases from 1 give 2, 2, then stay at 2.
        ProductDetailPage limited = productPage("P1003");
        for (int i = 0; i < 3; i++) {
            limited.findViewById(R.id.increaseNumber).performClick();
        }
        assertEquals("2", ((TextView) limited.findViewById(R.id.showCounts)).getText().toString());

        // P4002 is bounded by stock instead: five increases go 1→2→3→4→5, the fifth is refused
        // with the stock-limit toast, and one decrease brings it to 4.
        ProductDetailPage scarce = productPage("P4002");
        for (int i = 0; i < 5; i++) {
            scarce.findViewById(R.id.increaseNumber).performClick();
        }
        assertEquals("5", ((TextView) scarce.findViewById(R.id.showCounts)).getText().toString());
        assertEquals(string(R.string.stock_limit_reached), toast());
        scarce.findViewById(R.id.decreaseNumber).performClick();
        assertEquals("4", ((TextView) scarce.findViewById(R.id.showCounts)).getText().toString());
    }

    @Test
    public void clickAndCollectListsStoresWithStockAndAddsForPickupAtTheChosenOne() {
        ProductDetailPage page = productPage("P1001");

        page.findViewById(R.id.clickAndCollectBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView stores = dialog.findViewById(R.id.storeNameAddressRecyclerView);
        // Stores load into the dialog's list asynchronously. P1001 has three stores with stock,
        // and row index 1 is S03, shown as the name followed by a comma and space.
        waitUntil(() -> stores.getChildCount() > 0);
        assertEquals(3, stores.getAdapter().getItemCount());
        assertEquals("S03, ", ((TextView) stores.getChildAt(1).findViewById(R.id.storeNameAddress)).getText().toString());

        // Picking a store's radio adds the product for pickup at that store, then opens the cart.
        // The guest cart entry's deliveryPointOfService name records the choice.
        stores.getChildAt(1).findViewById(R.id.storeNameAddressSelectedRadio).performClick();
        waitUntil(() -> peekStarted(page) != null);

        JsonObject entry = guestCartEntries().get(0).getAsJsonObject();
        assertEquals("S03", entry.getAsJsonObject("deliveryPointOfService").get("name").getAsString());
        Intent next = nextStarted(page);
        assertEquals(BottomNavigationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("MY_CART", next.getStringExtra("fragmentToLoad"));
    }

    @Test
    public void aProductWithoutPickupSaysSoInsteadOfListingStores() {
        ProductDetailPage page = productPage("P5001");

        page.findViewById(R.id.clickAndCollectBtn).performClick();

        // For P5001 no dialog is created at all, only the no_pickup toast.
        assertEquals(string(R.string.no_pickup), toast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void shareSendsTheProductsLink() {
        ProductDetailPage page = productPage("P1001");

        page.findViewById(R.id.PdpShareIcon).performClick();

        Intent chooser = nextStarted(page);
        // Share goes through a chooser wrapping an ACTION_SEND intent. Its text starts with a
        // fixed prefix and holds the product's /product/<code>/ path.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("You received link https://www.shop.example/"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("/product/P1001/"));
    }
}
