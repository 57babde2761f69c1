/*
 * Drives the account tab of the home screen against the in-process backend: what a signed-in user
 * and a guest see, where each row leads, and what sign-out does to the stored session and to the
 * server's token. The signed-in tests first register a fresh user over HTTP and fetch a
 * password-grant token. They store it with signIn, so the screen starts already signed in, and
 * open the tab through the fragmentToLoad extra.
 */
package com.ixvoro.alyousifi.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.DigitalCardsActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.LoyaltyPoints;
import com.ixvoro.alyousifi.ui.MyProfileActivity;
import com.ixvoro.alyousifi.ui.OrderListActivity;
import com.ixvoro.alyousifi.ui.SavedAddresses;
import com.ixvoro.alyousifi.ui.WalletActivity;
import com.ixvoro.alyousifi.ui.WishListActivity;
import org.junit.Test;

public class AccountTabTest extends AccountSupport {
    /**
     * Opens home directly on the account tab and runs the main looper for 200 ms so the fragment's
     * views exist before callers look them up. FingerprintTest and LanguageTest reuse this helper.
     */
    static BottomNavigationActivity accountTab() {
        BottomNavigationActivity home = start(BottomNavigationActivity.class,
                new Intent().putExtra("fragmentToLoad", "MY_ACCOUNT"));
        settle(200);
        return home;
    }

    static String text(BottomNavigationActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void accountTabShowsTheSignedInUser() {
        String email = newUser(freshMobile(), "Secret@123");
        signIn(email, token(email, "Secret@123"));
        BottomNavigationActivity home = accountTab();
        // The name comes from the backend's profile answer on another thread, so the test polls
        // until the view shows it instead of checking once.
        waitUntil(() -> text(home, R.id.myProfileName).equals("Sara Ahmad"));
        assertEquals(email, text(home, R.id.myProfileEmail));
        // The initials are the first letters of the first and last names that newUser registers.
        assertEquals("SA", text(home, R.id.nameInitial));
        assertEquals(View.VISIBLE, home.findViewById(R.id.logoutButton).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.loginButton).getVisibility());
    }

    @Test
    public void accountRowsOpenTheirScreens() {
        String email = newUser(freshMobile(), "Secret@123");
        signIn(email, token(email, "Secret@123"));
        BottomNavigationActivity home = accountTab();
        // rows and screens are paired by index: clicking rows[i] must start screens[i], so both
        // arrays must keep the same length and order. The invoices row is expected to lead to
        // LoyaltyPoints.
        int[] rows = {R.id.myOrdersLink, R.id.myWhishListLink, R.id.digitalCardsLink, R.id.editView, R.id.myWalletLink,
                R.id.savedAddressLink, R.id.invoicesLink};
        Class<?>[] screens = {OrderListActivity.class, WishListActivity.class, DigitalCardsActivity.class,
                MyProfileActivity.class, WalletActivity.class, SavedAddresses.class, LoyaltyPoints.class};
        // Takes one intent off the started queue, so the loop's first read returns the intent from
        // its own click and not one left over from opening the tab.
        nextStarted(home);
        for (int i = 0; i < rows.length; i++) {
            home.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted(home).getComponent().getClassName());
        }
    }

    @Test
    public void guestSeesOnlyTheLoginButton() {
        BottomNavigationActivity home = accountTab();
        // No session is stored, so after another half second the guest layout must still hide the
        // signed-in rows.
        settle(500);
        assertEquals(View.GONE, home.findViewById(R.id.logoutButton).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.editView).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.myOrdersLink).getVisibility());
        nextStarted(home);
        home.findViewById(R.id.loginButton).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void logoutRevokesTheTokenAndForgetsTheSession() {
        String email = newUser(freshMobile(), "Secret@123");
        String token = token(email, "Secret@123");
        signIn(email, token);
        BottomNavigationActivity home = accountTab();
        nextStarted(home);
        home.findViewById(R.id.logoutButton).performClick();
        // Sign-out calls the server before the login screen opens, so the test waits for the
        // intent instead of reading it right after the click.
        assertEquals(LoginActivity.class.getName(), awaitNext(home).getComponent().getClassName());
        assertNull(pref("access_token"));
        assertNull(pref("user_uid"));
        // A 401 for the old token shows that the token was revoked on the server, not only removed
        // from the preferences.
        assertEquals(401, http("GET", "/occ/v2/shop/users/current", token, null).get("status").getAsInt());
    }
}
