/*
 * Drives the coupon field of the checkout screen and checks both the screen and the cart JSON
 * afterwards. Each test builds a cart holding P1001, opens checkout, then types a code and taps
 * apply, or taps a coupon's remove icon. vouchers counts the coupons on the cart. For the limit
 * and removal cases, a coupon is applied through the API before checkout opens.
 */
package com.ixvoro.alyousifi.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import org.junit.Test;

/** Coupons on the checkout screen. */
public class CouponTest extends CartTestBase {
    /**
     * Counts the entries in appliedVouchers of the cart JSON that s.cart() returns, so 0 means no
     * coupon is on the cart.
     */
    static int vouchers(Shopper s) {
        return s.cart().getAsJsonArray("appliedVouchers").size();
    }

    @Test
    public void couponLowersTheTotalAndIsListed() {
        Shopper s = withCart(signedIn(), "P1001");
        CheckoutActivity checkout = openCheckout();

        type(checkout, R.id.couponCode, "SAVE10");
        tap(checkout.findViewById(R.id.applyCoupon));

        assertEquals("SAVE10", s.cart().getAsJsonArray("appliedVouchers").get(0).getAsJsonObject().get("code").getAsString());
        // The expected figures work out as 289.900 less 28.990, and 28.990 is ten percent of
        // 289.900. Each shown text is expected with a trailing line break.
        assertEquals("KWD 260.910\n", visibleText(checkout.findViewById(R.id.grandTotal)));
        assertEquals("- KWD 28.990\n", visibleText(checkout.findViewById(R.id.discountAmount)));
        assertTrue(visibleText(checkout.findViewById(R.id.couponRecyclerView)).contains("SAVE10"));
    }

    @Test
    public void unknownCouponShowsTheErrorAndChangesNothing() {
        Shopper s = withCart(signedIn(), "P1001");
        CheckoutActivity checkout = openCheckout();

        type(checkout, R.id.couponCode, "NOPE");
        tap(checkout.findViewById(R.id.applyCoupon));

        assertEquals(View.VISIBLE, checkout.findViewById(R.id.errorCouponCode).getVisibility());
        assertEquals("Coupon code invalid\n", visibleText(checkout.findViewById(R.id.errorCouponCode)));
        // The error must leave no voucher on the cart, so the count stays 0.
        assertEquals(0, vouchers(s));
    }

    @Test
    public void secondCouponShowsTheCouponLimit() {
        Shopper s = withCart(signedIn(), "P1001");
        // Applying SAVE10 over the API before checkout opens makes the typed KD5OFF a second
        // coupon.
        api("POST", s.user() + "/carts/" + s.cart + "/vouchers?voucherId=SAVE10", s.token, null);
        CheckoutActivity checkout = openCheckout();

        type(checkout, R.id.couponCode, "KD5OFF");
        tap(checkout.findViewById(R.id.applyCoupon));

        assertEquals(text(R.string.max_coupon_limit_reached) + "\n", visibleText(checkout.findViewById(R.id.errorCouponCode)));
        // Only the first voucher stays, and the refused code adds nothing.
        assertEquals(1, vouchers(s));
    }

    @Test
    public void removingTheCouponRestoresTheTotal() {
        Shopper s = withCart(signedIn(), "P1001");
        api("POST", s.user() + "/carts/" + s.cart + "/vouchers?voucherId=SAVE10", s.token, null);
        CheckoutActivity checkout = openCheckout();

        // Row 0 of the coupon list is the voucher added over the API, and its remove icon takes it
        // off, so the total goes back to the undiscounted 289.900.
        tap(row(checkout, R.id.couponRecyclerView, 0).findViewById(R.id.removeCouponImg));

        assertEquals(0, vouchers(s));
        assertEquals("KWD 289.900\n", visibleText(checkout.findViewById(R.id.grandTotal)));
    }

    @Test
    public void guestCouponIsAppliedWithTheClientToken() {
        Shopper s = guestWithCart("P1001");
        CheckoutActivity checkout = openCheckout();

        type(checkout, R.id.couponCode, "SAVE10");
        tap(checkout.findViewById(R.id.applyCoupon));

        // The guest has no sign-in, yet the coupon still lands on the cart and the applied toast
        // shows.
        assertEquals(text(R.string.coupon_applied), toast());
        assertEquals(1, vouchers(s));
    }
}
