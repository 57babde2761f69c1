/*
 * Checks that once the server has revoked the app's token, opening My Orders finishes that screen,
 * starts LoginActivity and clears the stored user id and saved cart id.
 */
package com.ixvoro.alyousifi.orders;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.LoginActivity;
import org.junit.Test;

/** A 401 from the server (the session ended) signs the user out and opens the login screen. */
public class SessionExpiryTest extends OrdersShopTest {
    @Test
    public void ordersListAfterTheSessionEndedOpensLogin() {
        signIn(newCustomer());
        // Revokes the access token the app stored at sign-in, so the screen's next request is
        // answered as an ended session.
        expireAppSession();

        Activity orders = openFromAccount(R.id.myOrdersLink);

        waitUntil(orders::isFinishing);
        assertSignedOutTo(orders);
    }

    private static void assertSignedOutTo(Activity screen) {
        Intent next = nextStarted(screen);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", prefs().getString("user_uid", ""));
        assertEquals("", prefs().getString("saved_user_cart_id", ""));
    }
}
