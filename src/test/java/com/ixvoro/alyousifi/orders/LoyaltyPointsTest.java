package com.ixvoro.alyousifi.orders;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.ixvoro.alyousifi.R;
import org.junit.Test;

/** J6: the loyalty points earned with orders. */
public class LoyaltyPointsTest extends OrdersShopTest {
    @Test
    public void pointsEarnedWithAnOrderAreListed() throws InterruptedException {
        Customer c = newCustomer();
        String order = placeOrder(c, "P3103", "WALLET25");
        // The points expire to the second 365 days on; once a second has passed they are 364 whole
        // days away (in the same second the page shows 365).
        Thread.sleep(1000);
        signIn(c);

        Activity points = openFromAccount(R.id.invoicesLink);

        waitUntil(() -> visibleText(points.getWindow().getDecorView()).contains(order));
        String text = visibleText(points.getWindow().getDecorView());
        assertTrue(text, text.contains("15\n"));
        assertTrue(text, text.contains("+ 15 points"));
        assertTrue(text, text.contains("364"));
    }
}
