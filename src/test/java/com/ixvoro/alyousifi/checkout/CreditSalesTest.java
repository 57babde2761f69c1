/*
 * Checks the credit-sales path, where the review screen's confirm opens the application form.
 * Submitting the form either places an order and starts the confirmation, or reports an error as a
 * toast. form() gives the cart an address and the creditsales mode, then passes through review. It
 * starts the form from the intent that review fired, so each test begins on a loaded form.
 */
package com.ixvoro.alyousifi.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CreditSales;
import com.ixvoro.alyousifi.ui.OrderConfirmation;
import com.ixvoro.alyousifi.ui.ReviewActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Credit sales: review opens the application form, which places the order. */
public class CreditSalesTest extends CartTestBase {
    static CreditSales form(Shopper s) {
        deliveryAddress(s);
        paymentMode(s, "creditsales");
        ReviewActivity review = openReview(s.cart);
        tap(review.findViewById(R.id.confirm));
        // The form is started from the exact intent review fired, then given 1.5 s so that its
        // loading finishes.
        CreditSales form = start(CreditSales.class, started(review, CreditSales.class));
        settle(1500);
        return form;
    }

    @Test
    public void applicationPlacesTheOrderOnCredit() {
        Shopper s = withCart(signedIn(), "P1001");
        CreditSales form = form(s);

        type(form, R.id.civilId, "290010112345");
        type(form, R.id.income, "900");
        tap(form.findViewById(R.id.Submit));

        Intent next = started(form, OrderConfirmation.class);
        assertNotNull(next);
        OrderConfirmation done = start(OrderConfirmation.class, next);
        settle(1500);
        String text = visibleText(done.getWindow().getDecorView());
        assertTrue(text, text.contains("Your credit sales request"));
        assertEquals(1, api("GET", s.user() + "/orders", s.token, null).getAsJsonArray("orders").size());
    }

    @Test
    public void shortCivilIdShowsTheErrorAndPlacesNothing() {
        Shopper s = withCart(signedIn(), "P1001");
        CreditSales form = form(s);

        // Seven digits, short of the twelve that the toast asks for.
        type(form, R.id.civilId, "2900101");
        type(form, R.id.income, "900");
        tap(form.findViewById(R.id.Submit));

        assertEquals("Please enter your 12-digit civil ID.", toast());
        assertNull(started(form, OrderConfirmation.class));
    }

    @Test
    public void missingCartShowsTheServersMessage() {
        signedIn();
        // The user is signed in but has no cart, and the form is opened directly, so the toast
        // carries the message the server answers with.
        start(CreditSales.class, new Intent(RuntimeEnvironment.getApplication(), CreditSales.class));
        settle(1500);

        assertEquals("Cart not found.", toast());
    }
}
