/*
 * Exercises the payment list of the checkout screen: choosing a mode by its radio, redeeming an
 * e-wallet amount and redeeming loyalty points. mode finds a payment row by its visible text. Each
 * test then taps inside that row and reads the result back from the cart JSON through amount,
 * which unwraps the number of a money field.
 */
package com.ixvoro.alyousifi.checkout;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.google.gson.JsonObject;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import org.junit.Test;

/** Payment mode, e-wallet and loyalty points on the checkout screen. */
public class PaymentModeTest extends CartTestBase {
    /** The payment row with this name. */
    static View mode(CheckoutActivity c, String text) {
        // Only rows that the layout manager has laid out are checked, and a position with no view
        // yet is skipped. A name that matches no row fails with the list's text in the message.
        androidx.recyclerview.widget.RecyclerView list = c.findViewById(R.id.paymentModeRecycler);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.getLayoutManager().findViewByPosition(i);
            if (row != null && visibleText(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no payment row " + text + " in " + visibleText(list));
    }

    static double amount(JsonObject cart, String field) {
        // Money fields are JSON objects whose number sits in their value member.
        return cart.getAsJsonObject(field).get("value").getAsDouble();
    }

    @Test
    public void radioChoosesThePaymentMode() {
        Shopper s = withCart(signedIn(), "P1001");
        CheckoutActivity checkout = openCheckout();

        tap(mode(checkout, "Credit / Debit Card").findViewById(R.id.paymentItemRadio));

        assertEquals("creditcard", s.cart().get("paymentMode").getAsString());
    }

    @Test
    public void walletAmountIsRedeemedUpToTheBalance() {
        Shopper s = withCart(signedIn(), "P3103");
        api("POST", s.user() + "/addMoney?couponCode=WALLET10", s.token, null); // KWD 10
        CheckoutActivity checkout = openCheckout();
        View wallet = mode(checkout, "Available balance");

        // The row's wallet view is tapped before the amount is typed into the row's couponCode
        // field and update is tapped.
        tap(wallet.findViewById(R.id.wallet));
        type(wallet, R.id.couponCode, "12");
        tap(wallet.findViewById(R.id.update));
        // 12 is above the 10 added by WALLET10, so it is refused and the cart still redeems 0.
        assertEquals("amount should not exceed the balance", toast());
        assertEquals(0.0, amount(s.cart(), "redeemEwalletAmount"), 0.0);
        type(wallet, R.id.couponCode, "4");
        tap(wallet.findViewById(R.id.update));

        JsonObject cart = s.cart();
        assertEquals(4.0, amount(cart, "redeemEwalletAmount"), 0.001);
        assertEquals(11.9, amount(cart, "orderTotal"), 0.001); // 14.900 + 1.000 delivery - 4
    }

    @Test
    public void anEmptyWalletAmountIsRefused() {
        Shopper s = withCart(signedIn(), "P3103");
        api("POST", s.user() + "/addMoney?couponCode=WALLET10", s.token, null);
        CheckoutActivity checkout = openCheckout();
        View wallet = mode(checkout, "Available balance");

        tap(wallet.findViewById(R.id.wallet));
        // Tapping update with the field left empty gives the valid-amount toast and changes
        // nothing.
        tap(wallet.findViewById(R.id.update));

        assertEquals("enter a valid amount", toast());
        assertEquals(0.0, amount(s.cart(), "redeemEwalletAmount"), 0.0);
    }

    @Test
    public void loyaltyPointsAreRedeemed() {
        Shopper s = withCart(signedIn(), "P1001");
        placePaidOrder(s); // earns 289 points
        // A second cart holding P3103 is made for the same shopper after the first one was paid
        // for.
        withCart(s, "P3103");
        CheckoutActivity checkout = openCheckout();
        View loyalty = mode(checkout, "Loyalty Points");

        tap(loyalty.findViewById(R.id.wallet));
        type(loyalty, R.id.couponCode, "200");
        tap(loyalty.findViewById(R.id.update));

        // 200 points at 0.010 each come to 2.000 on the cart.
        assertEquals(2.0, amount(s.cart(), "appliedLoyaltyPoints"), 0.001); // KWD 0.010 a point
    }
}
