/*
 * Drives the wish list screen reached from the account tab, and the heart on a product page.
 * customerWishing puts products on the list over the API before sign-in, in the order given, and
 * the tests expect the rows in that same order. Each action is checked against the server's
 * wishlist or, for add to cart, against the cart whose id the app keeps in preferences under
 * saved_user_cart_id.
 */
package com.ixvoro.alyousifi.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import com.ixvoro.alyousifi.ui.WishListActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J9: the account's wish list: its products, removing one and moving one to the cart; J9b: the heart. */
public class WishListTest extends OrdersShopTest {
    @Test
    public void wishListShowsTheSavedProductsAndWhichAreOutOfStock() {
        Customer c = customerWishing("P3103", "P1008");
        signIn(c);

        RecyclerView rows = openWishList();

        assertTrue(visibleText(row(rows, 0)).contains("JBL Tune 520BT Wireless On-Ear Headphones"));
        // P3103 is in stock, so its out-of-stock marker stays hidden, while P1008 shows it.
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.outOfStock).getVisibility());
        assertTrue(visibleText(row(rows, 1)).contains("Tecno Spark 20 Pro 256GB Sunset Blush"));
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.outOfStock).getVisibility());
    }

    @Test
    public void removingAProductTakesItOffTheWishList() {
        Customer c = customerWishing("P3103", "P1201");
        signIn(c);
        RecyclerView rows = openWishList();

        // Removes P3103, the first row, leaving only P1201.
        row(rows, 0).findViewById(R.id.del_wishlist).performClick();

        waitForToast(string(R.string.product_removed_wishlist));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(visibleText(row(rows, 0)).contains("Apple 20W USB-C Power Adapter"));
        JsonArray left = call("GET", "users/current/wishlist", c.token, null).getAsJsonArray("entries");
        assertEquals(1, left.size());
        assertEquals("P1201", left.get(0).getAsJsonObject().getAsJsonObject("product").get("code").getAsString());
    }

    @Test
    public void addToCartPutsTheProductInTheSavedCart() {
        Customer c = customerWishing("P3103");
        signIn(c);
        RecyclerView rows = openWishList();

        row(rows, 0).findViewById(R.id.confirm).performClick();

        waitForToast(string(R.string.item_added_successfully));
        // onlyProductIn also asserts that the cart holds exactly one entry.
        assertEquals("P3103", onlyProductIn(c, prefs().getString("saved_user_cart_id", "")));
    }

    @Test
    public void addToCartAfterTheSavedCartWasOrderedUsesANewCart() {
        Customer c = customerWishing("P3103");
        signIn(c);
        String ordered = prefs().getString("saved_user_cart_id", "");
        // Orders the app's saved cart with P5001, paid from the wallet; P5001 also skips the
        // delivery address in placeOrder.
        placeOrder(c, ordered, "P5001", "WALLET10");
        RecyclerView rows = openWishList();

        row(rows, 0).findViewById(R.id.confirm).performClick();

        waitForToast(string(R.string.item_added_successfully));
        String cart = prefs().getString("saved_user_cart_id", "");
        // The app has to notice that its saved cart was ordered, put the product in a fresh cart
        // and store that cart's new id.
        assertNotEquals(ordered, cart);
        assertEquals("P3103", onlyProductIn(c, cart));
    }

    @Test
    public void theHeartOnAProductPageAddsThenRemovesIt() {
        Customer c = newCustomer();
        signIn(c);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailPage.class);
        intent.putExtra("product_code", "P3103");
        ProductDetailPage page = start(ProductDetailPage.class, intent);
        // The heart is tapped only once the page knows the user is signed in and its Q&A list has
        // loaded.
        waitUntil(() -> page.mIsLoggedIn && page.mQaRecyclerView.getAdapter() != null);
        View heart = page.findViewById(R.id.imageViewPdpGrayFavicon);

        heart.performClick();
        waitUntil(() -> wished(c).contains("P3103"));
        // The second tap waits until the page sets mStateFlag after the first tap took effect, and
        // it is then expected to remove the product.
        waitUntil(() -> page.mStateFlag);
        heart.performClick();
        waitUntil(() -> !wished(c).contains("P3103"));
    }

    private static String wished(Customer c) {
        // The entries are flattened to JSON text, so membership is a substring check on the
        // product code.
        return call("GET", "users/current/wishlist", c.token, null).getAsJsonArray("entries").toString();
    }

    private static Customer customerWishing(String... products) {
        Customer c = newCustomer();
        for (String product : products) {
            call("POST", "users/current/wishlist/add/" + product, c.token, null);
        }
        return c;
    }

    private static RecyclerView openWishList() {
        WishListActivity wishList = (WishListActivity) openFromAccount(R.id.myWhishListLink);
        RecyclerView rows = wishList.findViewById(R.id.wishListCardRecyclerView);
        // Waits for any rows rather than an exact count, since row() lays the list out when a row
        // is read.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        return rows;
    }

    private static String onlyProductIn(Customer c, String cart) {
        JsonArray entries = call("GET", "users/current/carts/" + cart, c.token, null).getAsJsonArray("entries");
        assertEquals(1, entries.size());
        return entries.get(0).getAsJsonObject().getAsJsonObject("product").get("code").getAsString();
    }
}
