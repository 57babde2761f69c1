/*
 * Exercises the gift card screen: picking a design, amount and quantity, filling the recipient
 * fields, and then adding to a cart or buying now. Through the shop API it checks which cart
 * received the card and with what form data. Each test opens the screen with openGiftCards and
 * fills the to, from and message fields with fill. It reads the cart ids that the app keeps in
 * shared preferences: saved_user_cart_id for a signed-in user, guest_user_cart_gui for a guest and
 * saved_buy_now_cart_id for buy now. onlyEntry then loads that cart and insists it holds exactly
 * one entry.
 */
package com.ixvoro.alyousifi.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvoro.alyousifi.GiftCard;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.GiftCardSelect;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J7: buying a gift card (design, amount, quantity and the recipient's details). */
public class GiftCardTest extends OrdersShopTest {
    @Test
    public void chosenCardAmountAndQuantityGoIntoTheCart() {
        Customer c = newCustomer();
        signIn(c);
        GiftCard gift = openGiftCards();

        // Taps design row 1 and amount row 2, then presses +1, +1 and -1 on the quantity. The
        // assertions expect GC_EID, an amount of 25.0 and a quantity of 2, so the quantity starts
        // at 1 (1 + 1 + 1 - 1 = 2).
        row(gift.findViewById(R.id.gift_recycler), 1).findViewById(R.id.giftCard).performClick();
        row(gift.findViewById(R.id.gift_amount_recycler), 2).findViewById(R.id.gift_card_amount_layout).performClick();
        gift.findViewById(R.id.increaseNumber).performClick();
        gift.findViewById(R.id.increaseNumber).performClick();
        gift.findViewById(R.id.decreaseNumber).performClick();
        fill(gift, "friend@example.com", "Sara", "Eid Mubarak!");
        gift.findViewById(R.id.addToCartButton).performClick();

        waitForToast(string(R.string.item_added_successfully));
        JsonObject entry = onlyEntry(c, prefs().getString("saved_user_cart_id", ""));
        assertEquals("GC_EID", entry.getAsJsonObject("product").get("code").getAsString());
        assertEquals(2, entry.get("quantity").getAsInt());
        JsonObject form = entry.getAsJsonObject("giftCardForm");
        assertEquals(25.0, form.get("amount").getAsDouble(), 0.0);
        assertEquals("friend@example.com", form.get("toEmail").getAsString());
        assertEquals("Sara", form.get("fromName").getAsString());
        waitUntil(() -> gift.findViewById(R.id.cartCountCard).getVisibility() == View.VISIBLE);
        // The badge reads 1 while the entry's quantity is 2.
        assertEquals("1", ((TextView) gift.findViewById(R.id.cartCount)).getText().toString());
    }

    @Test
    public void viewAllPicksADesignFromTheWholeList() {
        launchApp();
        GiftCard gift = openGiftCards();
        RecyclerView designs = gift.findViewById(R.id.gift_recycler);
        // The last tile of the design list is the view-all item, so its index is the item count
        // minus one.
        int viewAll = designs.getAdapter().getItemCount() - 1;

        row(designs, viewAll).findViewById(R.id.giftCard).performClick();
        // The started intent is only recorded, so the test launches the selection screen itself
        // with that intent. It keeps the same intent to hand the result back later.
        Intent request = nextStarted(gift);
        GiftCardSelect select = start(GiftCardSelect.class, request);
        RecyclerView all = select.findViewById(R.id.gift_select_recycler);
        // The full list must hold more than viewAll items so that index viewAll exists in it.
        waitUntil(() -> all.getAdapter() != null && all.getAdapter().getItemCount() > viewAll);
        row(all, viewAll).findViewById(R.id.img).performClick();

        assertTrue(select.isFinishing());
        // Robolectric does not deliver activity results by itself. receiveResult passes the
        // selection screen's result code and data to the gift card screen as the reply to the
        // recorded request.
        shadowOf(gift).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The expected design is the API's gift card at the same index as the tapped row. It must
        // show both as the preview name and in giftCardCode.
        String last = call("GET", "shopGiftCards", null, null).getAsJsonArray("giftCards")
                .get(viewAll).getAsJsonObject().get("code").getAsString();
        assertEquals(last, ((TextView) gift.findViewById(R.id.previewGiftCardName)).getText().toString());
        assertEquals(last, gift.giftCardCode);
    }

    @Test
    public void aGuestsCardGoesIntoANewGuestCart() {
        launchApp();
        GiftCard gift = openGiftCards();
        // No guest cart id is stored before the first add; one appears only once the card has been
        // added.
        assertEquals("", prefs().getString("guest_user_cart_gui", ""));

        fill(gift, "friend@example.com", "Sara", "Happy birthday");
        gift.findViewById(R.id.addToCartButton).performClick();

        waitForToast(string(R.string.item_added_successfully));
        String guid = prefs().getString("guest_user_cart_gui", "");
        // The guest cart is read as the anonymous user. With no design or amount tapped, the card
        // is GC_BIRTHDAY at 5.0.
        JsonObject entry = onlyEntry(null, guid);
        assertEquals("GC_BIRTHDAY", entry.getAsJsonObject("product").get("code").getAsString());
        assertEquals(5.0, entry.getAsJsonObject("giftCardForm").get("amount").getAsDouble(), 0.0);
    }

    @Test
    public void aSignedInUsersCardGoesIntoANewCartWhenTheSavedOneWasOrdered() {
        Customer c = newCustomer();
        signIn(c);
        String ordered = prefs().getString("saved_user_cart_id", "");
        // Ordering with the saved cart's id uses that cart up, so adding the card afterwards must
        // store a different cart id.
        placeOrder(c, ordered, "P5001", "WALLET10");
        GiftCard gift = openGiftCards();

        fill(gift, "friend@example.com", "Sara", "Happy birthday");
        gift.findViewById(R.id.addToCartButton).performClick();

        waitForToast(string(R.string.item_added_successfully));
        String cart = prefs().getString("saved_user_cart_id", "");
        assertTrue(!cart.equals(ordered));
        assertEquals("GC_BIRTHDAY", onlyEntry(c, cart).getAsJsonObject("product").get("code").getAsString());
    }

    @Test
    public void buyNowOpensCheckoutForABuyNowCartHoldingTheCard() {
        Customer c = newCustomer();
        signIn(c);
        GiftCard gift = openGiftCards();

        fill(gift, "friend@example.com", "Sara", "Happy birthday");
        // appCompatButton2 is the buy-now button here. It must create a cart flagged buyNow, store
        // its id, and start checkout with that id as an extra.
        gift.findViewById(R.id.appCompatButton2).performClick();

        waitUntil(() -> !prefs().getString("saved_buy_now_cart_id", "").isEmpty());
        String cart = prefs().getString("saved_buy_now_cart_id", "");
        Intent checkout = nextStarted(gift);
        assertEquals(CheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals(cart, checkout.getStringExtra("saved_buy_now_cart_id"));
        JsonObject buyNow = call("GET", "users/current/carts/" + cart, c.token, null);
        assertTrue(buyNow.get("buyNow").getAsBoolean());
        assertEquals("GC_BIRTHDAY", buyNow.getAsJsonArray("entries").get(0).getAsJsonObject()
                .getAsJsonObject("product").get("code").getAsString());
    }

    @Test
    public void aGuestsBuyNowPutsTheCardInTheBuyNowCart() {
        launchApp();
        GiftCard gift = openGiftCards();

        fill(gift, "friend@example.com", "Sara", "Happy birthday");
        gift.findViewById(R.id.appCompatButton2).performClick();

        waitUntil(() -> !prefs().getString("saved_buy_now_cart_id", "").isEmpty());
        String cart = prefs().getString("saved_buy_now_cart_id", "");
        assertEquals(CheckoutActivity.class.getName(), nextStarted(gift).getComponent().getClassName());
        assertEquals("GC_BIRTHDAY", onlyEntry(null, cart).getAsJsonObject("product").get("code").getAsString());
    }

    @Test
    public void eachMissingOrWrongFieldIsReportedInTurn() {
        launchApp();
        GiftCard gift = openGiftCards();
        View add = gift.findViewById(R.id.addToCartButton);

        // Each click reports only the first failing check. The order is: to-email empty, to-email
        // malformed, from name empty, message empty. Each fill repairs one more field.
        add.performClick();
        assertEquals(string(R.string.to_email), ShadowToast.getTextOfLatestToast());
        fill(gift, "friend", "", "");
        add.performClick();
        assertEquals(string(R.string.label_email_error_text), ShadowToast.getTextOfLatestToast());
        fill(gift, "friend@example.com", "", "");
        add.performClick();
        assertEquals(string(R.string.name_empty), ShadowToast.getTextOfLatestToast());
        fill(gift, "friend@example.com", "Sara", "");
        add.performClick();
        assertEquals(string(R.string.message_empty), ShadowToast.getTextOfLatestToast());
    }

    /** Opens the gift card screen as the home page's gift card item does, once its lists load. */
    private static GiftCard openGiftCards() {
        GiftCard gift = start(GiftCard.class, new Intent(RuntimeEnvironment.getApplication(), GiftCard.class));
        RecyclerView amounts = gift.findViewById(R.id.gift_amount_recycler);
        RecyclerView designs = gift.findViewById(R.id.gift_recycler);
        // The screen is returned only once both lists have adapters, so callers can tap their rows
        // straight away.
        waitUntil(() -> amounts.getAdapter() != null && designs.getAdapter() != null);
        return gift;
    }

    /**
     * The from field takes a sender name, which the cart stores as fromName.
     */
    private static void fill(Activity gift, String to, String from, String message) {
        ((EditText) gift.findViewById(R.id.toEmailField)).setText(to);
        ((EditText) gift.findViewById(R.id.fromEmailField)).setText(from);
        ((EditText) gift.findViewById(R.id.messageField)).setText(message);
    }

    private static JsonObject onlyEntry(Customer c, String cart) {
        // A null customer reads the cart as the anonymous user with no token; otherwise it is read
        // as the current user with the customer's token.
        String user = c == null ? "anonymous" : "current";
        JsonArray entries = call("GET", "users/" + user + "/carts/" + cart, c == null ? null : c.token, null)
                .getAsJsonArray("entries");
        assertEquals(1, entries.size());
        return entries.get(0).getAsJsonObject();
    }
}
