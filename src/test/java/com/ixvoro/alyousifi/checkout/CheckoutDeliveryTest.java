/*
 * Drives the delivery choices of each entry on the checkout screen: the mode radio rows, pickup
 * with a store and a pickup person, a scheduled slot, gift wrap, and a gift message. Each test
 * builds the cart through the API, then opens checkout with no extras. It taps views found through
 * modeRow and item and reads the entry back from the backend, so every check confirms the request
 * the screen sent.
 */
package com.ixvoro.alyousifi.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import org.junit.Test;

/** The delivery options of each entry on the checkout screen. */
public class CheckoutDeliveryTest extends CartTestBase {
    /**
     * Refetches the cart on every call, so reads always follow the last tap's request.
     */
    static JsonObject entry(Shopper s, int i) {
        return s.cart().getAsJsonArray("entries").get(i).getAsJsonObject();
    }

    /** The delivery mode row of entry i on the checkout screen. */
    static View modeRow(CheckoutActivity c, int entry, int mode) {
        // Rows are found by layout position, so they must already be laid out; the settle in
        // openCheckout allows for that.
        RecyclerView modes = row(c, R.id.mStandardRecyclerView, entry).findViewById(R.id.deliveryModesRecyclerView);
        // Mode positions depend on the modes listed for that entry. The tests use 1 for express
        // and 2 for pickup on P1001, and 0 for scheduled on P3001.
        return modes.getLayoutManager().findViewByPosition(mode).findViewById(R.id.deliveryModeRadio);
    }

    static View item(Dialog popup, int list, int i) {
        return ((RecyclerView) popup.findViewById(list)).getLayoutManager().findViewByPosition(i);
    }

    @Test
    public void modeRowSetsTheEntrysDeliveryMode() {
        Shopper s = withCart(signedIn(), "P3103", "P1001");
        CheckoutActivity checkout = openCheckout();

        tap(modeRow(checkout, 1, 1)); // Express Delivery of the second entry

        assertEquals("express-delivery", entry(s, 1).getAsJsonObject("deliveryMode").get("code").getAsString());
        // Entry 0 staying on standard-delivery shows that the tap changed only its own entry.
        assertEquals("standard-delivery", entry(s, 0).getAsJsonObject("deliveryMode").get("code").getAsString());
    }

    @Test
    public void pickupRowOpensTheStoresAndTheChosenOneIsKept() {
        Shopper s = withCart(signedIn(), "P3103", "P1001");
        CheckoutActivity checkout = openCheckout();

        tap(modeRow(checkout, 1, 2)); // Pick up in store
        Dialog popup = dialog();
        tap(item(popup, R.id.storeNameAddressRecyclerView, 1).findViewById(R.id.storeNameAddressSelectedRadio));
        // Unlike the cart tab, the checkout pickup popup keeps the store only after the confirm
        // button is tapped.
        tap(popup.findViewById(R.id.confirmButton));

        assertEquals("pickup-in-store", entry(s, 1).getAsJsonObject("deliveryMode").get("code").getAsString());
        assertEquals("S03", entry(s, 1).getAsJsonObject("deliveryPointOfService").get("name").getAsString());
    }

    @Test
    public void pickupPersonNeedsACivilIdAndIsSaved() {
        Shopper s = withCart(signedIn(), "P1001");
        // The entry is put into pickup at S01 through the API first, so its row opens with the
        // pickup-person controls.
        api("POST", s.user() + "/carts/" + s.cart + "/entries/0/deliveryMode?deliveryMode=pickup-in-store", s.token, null);
        api("PATCH", s.user() + "/carts/" + s.cart + "/entries/0", s.token, "{\"deliveryPointOfService\":\"S01\"}");
        CheckoutActivity checkout = openCheckout();
        View entry = row(checkout, R.id.mStandardRecyclerView, 0);
        ((Spinner) entry.findViewById(R.id.person)).setSelection(1); // Others

        tap(entry.findViewById(R.id.addPickupPerson));
        // With "Others" chosen and no civil id, the tap is refused with this toast, whose text
        // ends in a space.
        assertEquals("Enter civil id ", toast());
        type(entry, R.id.civilIdNo, "290010112345");
        tap(entry.findViewById(R.id.addPickupPerson));

        // The same button, tapped again after typing the id, saves it on the entry as
        // civilIdForPickup.
        assertEquals("290010112345", entry(s, 0).get("civilIdForPickup").getAsString());
    }

    @Test
    public void scheduledDeliveryBooksTheChosenDayAndSlot() {
        Shopper s = withCart(signedIn(), "P3001");
        CheckoutActivity checkout = openCheckout();
        // Read before tapping, so a holiday at the start of the slot list is skipped.
        int day = firstWorkingDay();

        tap(modeRow(checkout, 0, 0)); // Scheduled Delivery
        Dialog popup = dialog();
        tap(item(popup, R.id.deliveryDateSlotRecyclerView, day).findViewById(R.id.dateCardView));
        tap(item(popup, R.id.deliveryTimeSlotRecyclerView, 0).findViewById(R.id.pdpTimeSlotCard));
        tap(popup.findViewById(R.id.confirmButton));

        JsonObject slot = entry(s, 0).getAsJsonObject("deliveryInfo").getAsJsonObject("deliverySlot");
        assertEquals("MORNING", slot.get("deliverySlotCode").getAsString());
        assertEquals(deliveryDay(day), slot.get("date").getAsString());
    }

    @Test
    public void giftWrapBoxWrapsTheEntry() {
        Shopper s = withCart(signedIn(), "P1001");
        CheckoutActivity checkout = openCheckout();

        tap(row(checkout, R.id.mStandardRecyclerView, 0).findViewById(R.id.checkBox3));

        // The toast text comes from the string resource, so the assertion follows the app's
        // current language.
        assertEquals(text(R.string.gift_wrap_added), toast());
        assertEquals(true, entry(s, 0).get("isGiftWrap").getAsBoolean());
        String grandTotal = visibleText(checkout.findViewById(R.id.grandTotal));
        assertEquals("KWD 290.900\n", grandTotal); // KWD 1 for the wrap
    }

    @Test
    public void giftMessageIsSavedAndAnEmptyOneIsRefused() {
        Shopper s = withCart(signedIn(), "P1001");
        // Gift wrap is switched on through the API, so the row shows the add-message control.
        api("POST", s.user() + "/carts/" + s.cart + "/entries/0/giftWrap?giftWrap=true", s.token, null);
        CheckoutActivity checkout = openCheckout();
        tap(row(checkout, R.id.mStandardRecyclerView, 0).findViewById(R.id.addMessage));
        Dialog popup = dialog();

        // Tapping submiutton with the message field empty must be refused.
        tap(popup.findViewById(R.id.submiutton));
        assertEquals("Gift message should not be empty", toast());
        // Gson returns null for a missing member, so this shows no message was stored.
        assertNull(entry(s, 0).get("giftWrapMessage"));
        type(popup.getWindow().getDecorView(), R.id.askQ, "Happy birthday");
        tap(popup.findViewById(R.id.submiutton));

        assertEquals("Happy birthday", entry(s, 0).get("giftWrapMessage").getAsString());
    }
}
