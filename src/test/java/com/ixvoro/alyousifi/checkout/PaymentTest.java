/*
 * Covers the pay-and-confirm path: the review screen, the KNET or card payment page that review
 * opens, marking the transaction paid at the backend, and the order confirmation that follows. pay
 * taps review's confirm and starts the payment page from the intent that review fired.
 * Billing.setPaid then marks the cart's last transaction paid, and settling gives the page time to
 * notice and start the confirmation. Orders are checked through the user's orders endpoint, and
 * the stored cart ids through prefs.
 */
package com.ixvoro.alyousifi.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;
import backend.Billing;
import com.google.gson.JsonArray;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.OrderConfirmation;
import com.ixvoro.alyousifi.ui.PaymentBrowserView;
import com.ixvoro.alyousifi.ui.ReviewActivity;
import org.junit.Test;
import org.robolectric.Shadows;

/** Review, the KNET and card payment pages, and the order confirmation. */
public class PaymentTest extends CartTestBase {
    /**
     * The user's placed orders as the API lists them, empty until a paid cart is confirmed.
     */
    static JsonArray orders(Shopper s) {
        return api("GET", s.user() + "/orders", s.token, null).getAsJsonArray("orders");
    }

    /** The payment page that review's confirm button opens, started as the app starts it. */
    static PaymentBrowserView pay(ReviewActivity review) {
        tap(review.findViewById(R.id.confirm));
        Intent next = started(review, PaymentBrowserView.class);
        assertNotNull(next);
        PaymentBrowserView page = start(PaymentBrowserView.class, next);
        // One second lets the page load before the test reads its WebView.
        settle(1000);
        return page;
    }

    @Test
    public void reviewShowsAddressPaymentAndItems() {
        Shopper s = withCart(signedIn(), "P1001");
        deliveryAddress(s);
        paymentMode(s, "knet");

        ReviewActivity review = openReview(s.cart);

        String text = visibleText(review.getWindow().getDecorView());
        // Either text passes, so the check holds whichever way the screen renders the address.
        assertTrue(text, text.contains("Gulf Road") || text.contains("12, 7, Hawalli"));
        assertTrue(text, text.contains("knet"));
        assertTrue(text, text.contains("Apple iPhone 15 128GB Black"));
        // The label and the amount are expected as consecutive texts, with a line break between
        // them.
        assertTrue(text, text.contains("Total\nKWD 289.900"));
    }

    @Test
    public void paidKnetPaymentConfirmsTheOrder() {
        Shopper s = withCart(signedIn(), "P1001");
        deliveryAddress(s);
        paymentMode(s, "knet");
        PaymentBrowserView page = pay(openReview(s.cart));
        String tx = backend.lastTransaction(s.cart);
        // For KNET the WebView loads a backend page whose path ends in the transaction id that the
        // backend reports for this cart.
        assertEquals(backend.url() + "/billing/knet/" + tx,
                Shadows.shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        Billing.setPaid(backend, tx);
        // Six seconds give the page time to poll the transaction and see it paid.
        settle(6000);

        Intent next = started(page, OrderConfirmation.class);
        assertEquals(s.cart, next.getStringExtra("cartid"));
        OrderConfirmation done = start(OrderConfirmation.class, next);
        settle(1500);
        String code = orders(s).get(0).getAsJsonObject().get("code").getAsString();
        assertTrue(visibleText(done.getWindow().getDecorView()).contains("Your order " + code + " is placed"));
        // Once the order is placed, the stored user cart id no longer points at the paid cart.
        assertNotEquals(s.cart, prefs().getString("saved_user_cart_id", null));
    }

    @Test
    public void unpaidPaymentConfirmsNothing() {
        Shopper s = withCart(signedIn(), "P1001");
        deliveryAddress(s);
        paymentMode(s, "knet");
        PaymentBrowserView page = pay(openReview(s.cart));

        settle(12000); // two polls of the transaction

        assertNull(started(page, OrderConfirmation.class));
        assertEquals(0, orders(s).size());
    }

    @Test
    public void confirmationOfAnUnpaidCartPlacesNoOrder() {
        Shopper s = withCart(signedIn(), "P1001");
        deliveryAddress(s);
        paymentMode(s, "knet");
        // The confirmation is opened directly for a cart that was never paid, so it must place no
        // order and show no placed message.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OrderConfirmation.class);
        intent.putExtra("cartid", s.cart);

        OrderConfirmation done = start(OrderConfirmation.class, intent);
        settle(1500);

        assertEquals(0, orders(s).size());
        assertFalse(visibleText(done.getWindow().getDecorView()).contains("is placed"));
    }

    @Test
    public void paidCardPaymentConfirmsTheOrder() {
        Shopper s = withCart(signedIn(), "P1001");
        deliveryAddress(s);
        paymentMode(s, "creditcard");
        PaymentBrowserView page = pay(openReview(s.cart));
        String tx = backend.lastTransaction(s.cart);
        // The config carries a transaction type, so the signed form is posted and no page load
        // replaces it.
        assertNull(Shadows.shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        Billing.setPaid(backend, tx);
        settle(6000);

        assertNotNull(started(page, OrderConfirmation.class));
    }

    @Test
    public void guestPaysAndTheOrderIsPlaced() {
        Shopper s = guestWithCart("P1001");
        // The guest's contact details come first, then the same address and KNET steps as for a
        // signed-in user.
        guestContact(s, "guest.four@example.com", "51115555");
        deliveryAddress(s);
        paymentMode(s, "knet");
        PaymentBrowserView page = pay(openReview(s.cart));
        Billing.setPaid(backend, backend.lastTransaction(s.cart));
        settle(6000);

        OrderConfirmation done = start(OrderConfirmation.class, started(page, OrderConfirmation.class));
        settle(1500);

        assertTrue(visibleText(done.getWindow().getDecorView()).contains("is placed"));
        // The stored guest cart id is cleared once the guest's order is placed.
        assertNull(prefs().getString("guest_user_cart_gui", null));
    }
}
