package com.ixvoro.alyousifi.checkout;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.ReviewActivity;
import org.junit.Test;

public class ExploreTest extends CartTestBase {
    static void show(String what, CheckoutActivity c, Shopper s) {
        System.out.println("=== " + what + " toast=" + toast());
        com.google.gson.JsonObject cart = s.cart();
        StringBuilder b = new StringBuilder();
        for (com.google.gson.JsonElement e : cart.getAsJsonArray("entries")) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            b.append(" mode=").append(o.get("deliveryMode")).append(" wrap=").append(o.get("isGiftWrap")).append(" msg=").append(o.get("giftWrapMessage"))
                .append(" pos=").append(o.get("deliveryPointOfService") == null ? null : o.getAsJsonObject("deliveryPointOfService").get("name"))
                .append(" info=").append(o.get("deliveryInfo")).append(" civil=").append(o.get("civilIdForPickup")).append("\n");
        }
        for (String k : new String[]{"deliveryAddress", "paymentMode", "appliedVouchers", "guestEmail", "redeemEwalletAmount", "appliedLoyaltyPoints", "orderTotal"}) {
            b.append(k).append('=').append(cart.get(k)).append("\n");
        }
        System.out.println(b);
    }

    @Test
    public void guestContact() {
        Shopper s = guestWithCart("P1001");
        CheckoutActivity c = openCheckout();
        type(c, R.id.enterEmail, "guest1@example.com");
        type(c, R.id.phoneNumber, "51112222");
        tap(c.findViewById(R.id.nextBtn));
        Dialog d = dialog();
        System.out.println("dialog " + (d == null ? null : visibleText(d.getWindow().getDecorView())));
        String otp = backend.lastOtp("51112222");
        System.out.println("otp " + otp);
        View v = d.getWindow().getDecorView();
        type(v, R.id.otpField1, otp.substring(0, 1));
        type(v, R.id.otpField2, otp.substring(1, 2));
        type(v, R.id.otpField3, otp.substring(2, 3));
        type(v, R.id.otpField4, otp.substring(3, 4));
        tap(v.findViewById(R.id.submitButton));
        settle(3000);
        System.out.println("basic done " + c.isBasicInfoDone);
        show("guest", c, s);
        type(c, R.id.firstNameField, "Sara");
        type(c, R.id.lastNameField, "Ali");
        type(c, R.id.avenueField, "3");
        type(c, R.id.buildingField, "12");
        type(c, R.id.floorField, "2");
        type(c, R.id.streetField, "Gulf Road");
        type(c, R.id.flatField, "7");
        type(c, R.id.phoneNumberField, "55512345");
        tap(c.findViewById(R.id.saveAddress));
        settle(2000);
        show("guest address", c, s);
        tap(row(c, R.id.paymentModeRecycler, 0).findViewById(R.id.paymentItemRadio));
        show("guest pay", c, s);
        tap(c.findViewById(R.id.proceedToReview));
        Intent next = started(c, ReviewActivity.class);
        System.out.println("review " + (next == null ? null : next.getExtras()));
    }

    @Test
    public void coupons() {
        Shopper s = withCart(signedIn(), "P1001");
        CheckoutActivity c = openCheckout();
        type(c, R.id.couponCode, "NOPE");
        tap(c.findViewById(R.id.applyCoupon));
        System.out.println("bad: toast=" + toast() + " err=" + visibleText(c.findViewById(R.id.errorCouponCode)));
        type(c, R.id.couponCode, "SAVE10");
        tap(c.findViewById(R.id.applyCoupon));
        settle(2000);
        show("coupon", c, s);
        System.out.println(visibleText(c.getWindow().getDecorView()));
        View couponRow = row(c, R.id.couponRecyclerView, 0);
        tap(couponRow.findViewById(R.id.removeCouponImg));
        settle(2000);
        show("removed", c, s);
    }

    @Test
    public void guestCoupon() {
        Shopper s = guestWithCart("P1001");
        CheckoutActivity c = openCheckout();
        type(c, R.id.couponCode, "SAVE10");
        tap(c.findViewById(R.id.applyCoupon));
        settle(2000);
        show("guest coupon", c, s);
    }

    @Test
    public void giftWrapAndMessage() {
        Shopper s = withCart(signedIn(), "P1001");
        CheckoutActivity c = openCheckout();
        View item = row(c, R.id.mStandardRecyclerView, 0);
        System.out.println(visibleText(item));
        tap(item.findViewById(R.id.checkBox3));
        settle(1500);
        show("wrap", c, s);
        item = row(c, R.id.mStandardRecyclerView, 0);
        tap(item.findViewById(R.id.addMessage));
        Dialog d = dialog();
        System.out.println("dialog " + (d == null ? null : visibleText(d.getWindow().getDecorView())));
    }

    @Test
    public void modeRowsAndPickupInCheckout() {
        Shopper s = withCart(signedIn(), "P1001", "P3001");
        CheckoutActivity c = openCheckout();
        View item = row(c, R.id.mStandardRecyclerView, 0);
        androidx.recyclerview.widget.RecyclerView modes = item.findViewById(R.id.deliveryModesRecyclerView);
        System.out.println("modes " + modes.getAdapter().getItemCount() + " " + visibleText(modes));
        tap(modes.getLayoutManager().findViewByPosition(1).findViewById(R.id.deliveryModeRadio));
        show("mode row 1", c, s);
        item = row(c, R.id.mStandardRecyclerView, 0);
        modes = item.findViewById(R.id.deliveryModesRecyclerView);
        tap(modes.getLayoutManager().findViewByPosition(2).findViewById(R.id.deliveryModeRadio));
        Dialog d = dialog();
        System.out.println("pickup dialog " + (d == null ? null : visibleText(d.getWindow().getDecorView())));
        androidx.recyclerview.widget.RecyclerView stores = d.findViewById(R.id.storeNameAddressRecyclerView);
        tap(stores.getLayoutManager().findViewByPosition(1).findViewById(R.id.storeNameAddressSelectedRadio));
        System.out.println("confirm vis " + d.findViewById(R.id.confirmButton).getVisibility());
        tap(d.findViewById(R.id.confirmButton));
        settle(1500);
        show("pickup", c, s);
        item = row(c, R.id.mStandardRecyclerView, 0);
        System.out.println(visibleText(item));
        type(item, R.id.civilIdNo, "290010112345");
        ((android.widget.Spinner) item.findViewById(R.id.person)).setSelection(1);
        tap(item.findViewById(R.id.addPickupPerson));
        show("person", c, s);
        View tv = row(c, R.id.mStandardRecyclerView, 1);
        modes = tv.findViewById(R.id.deliveryModesRecyclerView);
        System.out.println("tv modes " + visibleText(modes));
        tap(modes.getLayoutManager().findViewByPosition(0).findViewById(R.id.deliveryModeRadio));
        d = dialog();
        System.out.println("slot dialog " + (d == null ? null : visibleText(d.getWindow().getDecorView())));
        show("tv", c, s);
    }

    @Test
    public void giftMessageSave() {
        Shopper s = withCart(signedIn(), "P1001");
        api("POST", s.user() + "/carts/" + s.cart + "/entries/0/giftWrap?giftWrap=true", s.token, null);
        CheckoutActivity c = openCheckout();
        View item = row(c, R.id.mStandardRecyclerView, 0);
        tap(item.findViewById(R.id.addMessage));
        Dialog d = dialog();
        System.out.println(visibleText(d.getWindow().getDecorView()));
        android.view.ViewGroup root = (android.view.ViewGroup) d.getWindow().getDecorView();
        java.util.List<View> edits = new java.util.ArrayList<>();
        collectEdits(root, edits);
        for (View e : edits) System.out.println("edit " + e.getResources().getResourceEntryName(e.getId()));
        ((android.widget.EditText) edits.get(0)).setText("Happy birthday");
        tap(d.findViewById(R.id.submitButton) != null ? d.findViewById(R.id.submitButton) : d.findViewById(R.id.submiutton));
        settle(1500);
        show("message", c, s);
    }

    static void collectEdits(View v, java.util.List<View> out) {
        if (v instanceof android.widget.EditText) out.add(v);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collectEdits(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void modesInCheckout() {
        Shopper s = withCart(signedIn(), "P1001", "P3001");
        CheckoutActivity c = openCheckout();
        View item = row(c, R.id.mStandardRecyclerView, 0);
        tap(item.findViewById(R.id.expressRadio));
        show("express", c, s);
        System.out.println(visibleText(c.findViewById(R.id.mStandardRecyclerView)));
    }

    @Test
    public void walletAndNewsletter() {
        Shopper s = withCart(signedIn(), "P3103");
        api("POST", s.user() + "/addMoney?couponCode=WALLET10", s.token, null);
        CheckoutActivity c = openCheckout();
        System.out.println(visibleText(c.findViewById(R.id.paymentModeRecycler)));
        androidx.recyclerview.widget.RecyclerView pm = c.findViewById(R.id.paymentModeRecycler);
        System.out.println("pm count " + pm.getAdapter().getItemCount());
        for (int i = 0; i < pm.getAdapter().getItemCount(); i++) {
            View r = pm.getLayoutManager().findViewByPosition(i);
            System.out.println(i + ": " + (r == null ? null : visibleText(r)));
        }
        View walletRow = pm.getLayoutManager().findViewByPosition(2);
        if (walletRow != null) {
            tap(walletRow.findViewById(R.id.wallet));
            show("wallet", c, s);
        }
        ((CheckBox) c.findViewById(R.id.subscribeNewsletter)).setChecked(true);
        settle(1500);
        System.out.println("newsletter toast " + toast());
    }
}
