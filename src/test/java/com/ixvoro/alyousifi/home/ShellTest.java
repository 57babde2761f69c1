/*
 * Exercises the bottom-navigation activity that hosts the app's tabs. Each test prepares state
 * before openApp: a language choice, a signed-in user, a cart built on the server through call and
 * addEntry with its id saved in preferences, or a broken token or uid. It then reads the badge,
 * the current tab, the next intent or the stored preferences. A guest cart is named by
 * guest_user_cart_gui and a user's cart by saved_user_cart_id.
 */
package com.ixvoro.alyousifi.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import app.account.AccountFragment;
import app.callbacks.MoreFragment;
import app.cart.CartFragment;
import app.home.HomeFragment;
import com.google.gson.JsonObject;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The main shell: its tabs, the cart badge, the session check and the first-run language choice. */
public class ShellTest extends HomeSupport {

    @Test
    public void tabsShowTheirPagesAndBackReturnsHome() {
        chooseEnglish();
        BottomNavigationActivity shell = openApp();
        assertTrue(tab(shell) instanceof HomeFragment);

        // Tab changes take effect after the click, so each one is followed by a short settle
        // before the tab is checked.
        shell.findViewById(R.id.cart).performClick();
        settle(300);
        assertTrue(tab(shell) instanceof CartFragment);
        shell.findViewById(R.id.myAccount).performClick();
        settle(300);
        assertTrue(tab(shell) instanceof AccountFragment);
        shell.findViewById(R.id.more).performClick();
        settle(300);
        assertTrue(tab(shell) instanceof MoreFragment);

        // Back from the more tab goes to home and reselects its menu item; back from home then
        // finishes the activity.
        shell.onBackPressed();
        settle(300);
        assertTrue(tab(shell) instanceof HomeFragment);
        assertEquals(R.id.home, shell.getBottomNavigation().getSelectedItemId());
        shell.onBackPressed();
        assertTrue(shell.isFinishing());
    }

    @Test
    public void badgeCountsTheGuestCartsEntries() {
        chooseEnglish();
        // The guest cart is created for the anonymous user with no token. For guests the app
        // stores the cart's guid, not its code.
        String guid = call("POST", "/occ/v2/shop/users/anonymous/carts", null, "{}").get("guid").getAsString();
        addEntry("anonymous", guid, null, "P1001");
        addEntry("anonymous", guid, null, "P3102");
        prefs().edit().putString("guest_user_cart_gui", guid).commit();

        BottomNavigationActivity shell = openApp();

        waitUntil(() -> shell.findViewById(R.id.cartCountCard).getVisibility() == View.VISIBLE);
        // Two entries of quantity 1 give a badge of 2.
        assertEquals("2", ((TextView) shell.findViewById(R.id.cartCount)).getText().toString());
    }

    @Test
    public void badgeCountsTheSignedInUsersCart() {
        chooseEnglish();
        User user = signIn();
        // A user's cart is created under the user's uid with the user's token, and its code is
        // what gets saved.
        String code = call("POST", "/occ/v2/shop/users/" + user.uid + "/carts", user.token, "{}").get("code").getAsString();
        addEntry(user.uid, code, user.token, "P1001");
        addEntry(user.uid, code, user.token, "P2001");
        addEntry(user.uid, code, user.token, "P3102");
        prefs().edit().putString("saved_user_cart_id", code).commit();

        BottomNavigationActivity shell = openApp();

        waitUntil(() -> shell.findViewById(R.id.cartCountCard).getVisibility() == View.VISIBLE);
        assertEquals("3", ((TextView) shell.findViewById(R.id.cartCount)).getText().toString());
    }

    @Test
    public void anExpiredSessionEndsAndOpensSignIn() {
        chooseEnglish();
        User user = signIn();
        // The signed-in user's token is replaced with one the server rejects, so the session check
        // fails at launch.
        prefs().edit().putString("access_token", "expired-token").commit();

        BottomNavigationActivity shell = openApp();

        assertEquals(LoginActivity.class.getName(), nextOf(shell).getComponent().getClassName());
        // A failed check clears both the stored uid and the token, and the shell sends the user to
        // sign-in.
        assertNull(prefs().getString("user_uid", null));
        assertNull(prefs().getString("access_token", null));
    }

    @Test
    public void aRefusedHomePageHidesTheLoader() {
        chooseEnglish();
        signIn();
        // The token stays valid, but the stored uid now names another user, so the home request is
        // refused.
        prefs().edit().putString("user_uid", "someone.else@example.com").commit();

        HomeFragment home = (HomeFragment) tab(openApp());
        settle(1500);

        // Even after the refusal, the loader has to end up hidden.
        assertEquals(View.GONE, home.mProgressLoader.getVisibility());
    }

    @Test
    public void firstRunAsksForTheLanguageOnceAndKeepsTheChoice() {
        // No chooseEnglish here, so the language dialog appears on this first launch.
        BottomNavigationActivity shell = openApp();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.cardViewArabicBtn).performClick();
        // Choosing Arabic restarts the shell; the intent it started is launched as the new
        // instance.
        settle(600);
        BottomNavigationActivity restarted = start(BottomNavigationActivity.class, nextOf(shell));

        assertEquals("ar", prefs().getString("Language", ""));
        // The latest dialog is still the one from the first launch, so the restarted shell did not
        // ask again.
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
        assertEquals(BottomNavigationActivity.class, restarted.getClass());
    }

    /**
     * Adds one unit of a product to a cart on the server and checks that the response names the
     * same product. token is null for an anonymous cart.
     */
    private static void addEntry(String uid, String cart, String token, String product) {
        JsonObject entry = call("POST", "/occ/v2/shop/users/" + uid + "/carts/" + cart + "/entries", token,
                "{\"product\":{\"code\":\"" + product + "\"},\"quantity\":1}");
        assertEquals(product, entry.getAsJsonObject("entry").getAsJsonObject("product").get("code").getAsString());
    }
}
