/*
 * Exercises the delivery controls on the cart tab's rows: express, pickup at a store chosen from a
 * popup list, a scheduled day and time slot, and adding and removing an extended warranty. Each
 * test builds a fresh cart, opens the tab and taps through a row's views. It then reads the entry
 * back from the backend with the entry and mode helpers, so the assertions check what the app sent
 * rather than what it draws.
 */
package com.ixvoro.alyousifi.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;
import app.cart.CartFragment;
import com.google.gson.JsonObject;
import com.ixvoro.alyousifi.R;
import org.junit.Test;

/** Delivery options of a cart entry, chosen on its row in the cart tab. */
public class CartDeliveryTest extends CartTestBase {
    /**
     * Refetches the whole cart on every call, so each read reflects the server state after the
     * last tap.
     */
    static JsonObject entry(Shopper s, int i) {
        return s.cart().getAsJsonArray("entries").get(i).getAsJsonObject();
    }

    /**
     * Throws if the entry has no deliveryMode object, which fails the test instead of returning a
     * default.
     */
    static String mode(Shopper s, int i) {
        return entry(s, i).getAsJsonObject("deliveryMode").get("code").getAsString();
    }

    static RecyclerView list(Dialog popup, int id) {
        return popup.findViewById(id);
    }

    @Test
    public void expressRadioSetsExpressDelivery() {
        Shopper s = withCart(signedIn(), "P1001");
        CartFragment cart = openCart();

        tap(row(cart, 0).findViewById(R.id.expressRadio));

        assertEquals("express-delivery", mode(s, 0));
    }

    /**
     * Same tap as the signed-in case, but through the anonymous user path with no bearer token, so
     * the radio must also work without a session.
     */
    @Test
    public void guestExpressRadioSetsExpressDelivery() {
        Shopper s = guestWithCart("P1001");
        CartFragment cart = openCart();

        tap(row(cart, 0).findViewById(R.id.expressRadio));

        assertEquals("express-delivery", mode(s, 0));
    }

    @Test
    public void guestDeliveryChangeSendsATokenTheServerIssued() {
        Shopper s = guestWithCart("P1001");
        CartFragment cart = openCart();

        // setDeliveryMode sends this value as a guest's Authorization. The guest contact step
        // answers 401 to a missing or unknown token, and 400 to a known one without an e-mail.
        String token = cart.fetchCustomerId();

        // 400 means the token was accepted as known but the request carried no e-mail. 401 would
        // mean fetchCustomerId gave a missing or unknown token. No e-mail is sent, so the cart is
        // left unchanged.
        assertEquals(400, request("PUT", "/occ/v2/shop/users/anonymous/carts/" + s.cart + "/email", token, "application/json", null).statusCode());
    }

    @Test
    public void pickingAStoreSetsPickupThere() {
        Shopper s = withCart(signedIn(), "P1001");
        CartFragment cart = openCart();

        tap(row(cart, 0).findViewById(R.id.collectRadio));
        Dialog popup = dialog();
        RecyclerView stores = list(popup, R.id.storeNameAddressRecyclerView);
        // Position 1 is the second store in the popup list; the final assertion expects that store
        // to be S03.
        tap(stores.getLayoutManager().findViewByPosition(1).findViewById(R.id.storeNameAddressSelectedRadio));

        // On the cart tab, choosing a store must close the popup by itself, with no confirm
        // button.
        assertFalse(popup.isShowing());
        assertEquals("pickup-in-store", mode(s, 0));
        assertEquals("S03", entry(s, 0).getAsJsonObject("deliveryPointOfService").get("name").getAsString());
    }

    @Test
    public void scheduledDeliveryBooksTheChosenDayAndSlot() {
        Shopper s = withCart(signedIn(), "P3001");
        CartFragment cart = openCart();

        tap(row(cart, 0).findViewById(R.id.scheduledDeliveryRadio));
        Dialog popup = dialog();
        // The day index comes from the backend's own slot list, so leading holidays are skipped
        // before a date card is tapped.
        int day = firstWorkingDay();
        RecyclerView days = list(popup, R.id.deliveryDateSlotRecyclerView);
        tap(days.getLayoutManager().findViewByPosition(day).findViewById(R.id.dateCardView));
        RecyclerView times = list(popup, R.id.deliveryTimeSlotRecyclerView);
        // Time slot 0 is the one expected to book as MORNING.
        tap(times.getLayoutManager().findViewByPosition(0).findViewById(R.id.pdpTimeSlotCard));
        tap(popup.findViewById(R.id.confirmButton));

        JsonObject slot = entry(s, 0).getAsJsonObject("deliveryInfo").getAsJsonObject("deliverySlot");
        assertEquals("MORNING", slot.get("deliverySlotCode").getAsString());
        // deliveryDay reads the same list again, so the date compared is the one at the tapped
        // index.
        assertEquals(deliveryDay(day), slot.get("date").getAsString());
    }

    @Test
    public void chosenWarrantyIsAddedToTheEntry() {
        Shopper s = withCart(signedIn(), "P1001");
        CartFragment cart = openCart();

        tap(row(cart, 0).findViewById(R.id.addExtendedWarranty));
        Dialog popup = dialog();
        // Grid position 1 is the option expected to store as W2Y.
        tap(list(popup, R.id.gridview).getLayoutManager().findViewByPosition(1));
        tap(popup.findViewById(R.id.submitButton));

        assertEquals("W2Y", entry(s, 0).getAsJsonObject("selectedWarranty").get("code").getAsString());
    }

    @Test
    public void removingTheWarrantyDropsIt() {
        Shopper s = withCart(signedIn(), "P1001");
        // The warranty is put on entry 0 through the API before the tab opens, so the row already
        // shows a remove control to tap.
        api("PATCH", s.user() + "/carts/" + s.cart + "/entries/0", s.token, "{\"warranty\":\"W1Y\"}");
        CartFragment cart = openCart();

        tap(row(cart, 0).findViewById(R.id.warrantyRemove));

        assertFalse(entry(s, 0).has("selectedWarranty"));
    }
}
