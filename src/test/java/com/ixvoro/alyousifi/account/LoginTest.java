/*
 * Exercises the sign-in screen against the in-process backend. It covers sign-in by e-mail or
 * mobile number with a password, the server's error messages, checks made on the screen, merging
 * of a guest cart, the follow-up dialogs for an unverified or missing mobile number, a banner
 * link, and a mail verification link. Most tests call signInWith and wait for the next started
 * screen. They then check the preferences the app stored and ask the backend over HTTP what it now
 * holds for that token. SMS and mail codes come from backend.lastOtp.
 */
package com.ixvoro.alyousifi.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import com.google.gson.JsonObject;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.WalletActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AccountSupport {
    @Test
    public void signInWithEmailAndPasswordOpensHome() {
        // Uses the account the backend seeds for demos, so no registration is needed.
        LoginActivity login = signInWith(new Intent(), "demo@example.com", "Demo@1234");
        Intent next = awaitNext(login);
        assertEquals(BottomNavigationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("You are signed in", ShadowToast.getTextOfLatestToast());
        assertEquals("demo@example.com", pref("user_uid"));
        // The profile is fetched with the stored token, which proves that the saved token is
        // accepted by the server.
        assertEquals("Demo User", profile(pref("access_token")).get("name").getAsString());
        JsonObject carts = http("GET", "/occ/v2/shop/users/current/carts", pref("access_token"), null).getAsJsonObject("body");
        // The cart id the app saved must equal the code of the first cart the backend lists for
        // this user.
        assertEquals(carts.getAsJsonArray("carts").get(0).getAsJsonObject().get("code").getAsString(), pref("saved_user_cart_id"));
    }

    @Test
    public void signInRegistersThisDeviceForPushMessages() {
        String email = newUser(freshMobile(), "Secret@123");
        LoginActivity login = signInWith(new Intent(), email, "Secret@123");
        awaitNext(login);
        // The device may be registered after home has opened, so awaitDevices polls until the list
        // is not empty.
        JsonObject device = awaitDevices(pref("access_token")).get(0).getAsJsonObject();
        assertEquals("android", device.get("deviceType").getAsString());
        assertEquals("1.0", device.get("version").getAsString());
        assertFalse(device.get("deviceId").getAsString().isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = signInWith(new Intent(), "demo@example.com", "Wrong@1234");
        waitUntil(() -> ShadowToast.shownToastCount() > 0);
        // The toast carries the server's own error text, and a failed sign-in stores no token and
        // starts no screen.
        assertEquals("Bad credentials", ShadowToast.getTextOfLatestToast());
        assertNull(pref("access_token"));
        assertNull(nextStarted(login));
    }

    @Test
    public void emptyNameOrShortPasswordIsRefusedOnTheScreen() {
        // The error view is checked straight after the click with no waiting, so the empty-name
        // check runs synchronously on the screen.
        LoginActivity login = signInWith(new Intent(), "", "Demo@1234");
        assertEquals(View.VISIBLE, login.findViewById(R.id.errorEmailText).getVisibility());
        type(login, R.id.loginMailEnter, "demo@example.com");
        type(login, R.id.loginPassword, "x");
        tap(login, R.id.loginButton);
        // The second try has a valid name but a one-character password. The e-mail error is hidden
        // again and the password error is shown.
        assertEquals(View.GONE, login.findViewById(R.id.errorEmailText).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.errorPasswordText).getVisibility());
        // Half a second on the looper with no toast shows that neither invalid try reached the
        // server.
        settle(500);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void signInWithMobileNumberMergesTheGuestCartIntoANewCart() {
        String mobile = freshMobile();
        String email = newUser(mobile, "Secret@123");
        // Builds a guest cart over HTTP with two units of P1004 and stores its guid under
        // guest_user_cart_gui, the key the app reads at sign-in.
        JsonObject guest = http("POST", "/occ/v2/shop/users/anonymous/carts", null, null).getAsJsonObject("body");
        String guid = guest.get("guid").getAsString();
        http("POST", "/occ/v2/shop/users/anonymous/carts/" + guid + "/entries", null, "{\"product\":\"P1004\",\"quantity\":2}");
        RuntimeEnvironment.getApplication().getSharedPreferences("App_PREF", 0).edit().putString("guest_user_cart_gui", guid).commit();

        // Signs in with the mobile number instead of the e-mail. The uid stored afterwards must
        // still be the account's e-mail.
        LoginActivity login = signInWith(new Intent(), mobile, "Secret@123");
        assertEquals(BottomNavigationActivity.class.getName(), awaitNext(login).getComponent().getClassName());
        assertEquals(email, pref("user_uid"));
        // Reads the cart under the saved id. An entry of P1004 with quantity 2 shows the guest
        // entries were carried over.
        JsonObject cart = http("GET", "/occ/v2/shop/users/current/carts/" + pref("saved_user_cart_id"), pref("access_token"), null)
                .getAsJsonObject("body");
        JsonObject entry = cart.getAsJsonArray("entries").get(0).getAsJsonObject();
        assertEquals("P1004", entry.getAsJsonObject("product").get("code").getAsString());
        assertEquals(2, entry.get("quantity").getAsInt());
    }

    @Test
    public void unverifiedMobileIsVerifiedWithTheSmsCodeAfterSignIn() {
        String email = newUser(freshMobile(), "Secret@123");
        String mobile = freshMobile();
        // Setting a new phone through PUT leaves the account with an unverified mobile number,
        // which should raise the verification dialog after sign-in.
        http("PUT", "/occ/v2/shop/users/current", token(email, "Secret@123"),
                "{\"firstName\":\"Sara\",\"lastName\":\"Ahmad\",\"phone\":\"" + mobile + "\"}");

        LoginActivity login = signInWith(new Intent(), email, "Secret@123");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The code the backend sent to the new number, typed one digit per box.
        typeOtp(dialog, backend.lastOtp(mobile));
        dialog.findViewById(R.id.submitButton).performClick();
        assertEquals(BottomNavigationActivity.class.getName(), awaitNext(login).getComponent().getClassName());
        // The profile flag confirms the server accepted the code, not just the dialog.
        assertTrue(profile(pref("access_token")).get("isMobileNoVerified").getAsBoolean());
    }

    @Test
    public void closingTheVerificationDialogStillOpensHome() {
        String email = newUser(freshMobile(), "Secret@123");
        http("PUT", "/occ/v2/shop/users/current", token(email, "Secret@123"),
                "{\"firstName\":\"Sara\",\"lastName\":\"Ahmad\",\"phone\":\"" + freshMobile() + "\"}");
        LoginActivity login = signInWith(new Intent(), email, "Secret@123");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Closing the dialog without a code still leads home, and the number stays unverified.
        dialog.findViewById(R.id.imageViewDialogCloseBtn).performClick();
        assertEquals(BottomNavigationActivity.class.getName(), awaitNext(login).getComponent().getClassName());
        assertFalse(dialog.isShowing());
        assertFalse(profile(pref("access_token")).get("isMobileNoVerified").getAsBoolean());
    }

    @Test
    public void accountWithoutMobileIsAskedForOneAfterSignIn() {
        // The seeded legacy account has no mobile number. The dialog asks for one together with
        // the password, then shows a code box.
        LoginActivity login = signInWith(new Intent(), "legacy@example.com", "Legacy@1234");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String mobile = freshMobile();
        ((EditText) dialog.findViewById(R.id.newMobileField)).setText(mobile);
        ((EditText) dialog.findViewById(R.id.passwordField)).setText("Legacy@1234");
        dialog.findViewById(R.id.submitButton).performClick();
        // The code box only appears after the backend answers the first submit, so the test polls
        // for it to become visible.
        waitUntil(() -> dialog.findViewById(R.id.otpBox).getVisibility() == View.VISIBLE);
        ((EditText) dialog.findViewById(R.id.otpField)).setText(backend.lastOtp(mobile));
        dialog.findViewById(R.id.submitButton).performClick();
        assertEquals(BottomNavigationActivity.class.getName(), awaitNext(login).getComponent().getClassName());
        assertFalse(dialog.isShowing());
        JsonObject user = profile(pref("access_token"));
        assertEquals(mobile, user.get("mobile").getAsString());
        assertTrue(user.get("isMobileNoVerified").getAsBoolean());
    }

    @Test
    public void bannerLinkOpensItsScreenAfterSignIn() {
        // The navigationId extra "/ewallet" makes the login screen open WalletActivity after
        // sign-in instead of home.
        Intent intent = new Intent().putExtra("navigationId", "/ewallet");
        LoginActivity login = signInWith(intent, "demo@example.com", "Demo@1234");
        assertEquals(WalletActivity.class.getName(), awaitNext(login).getComponent().getClassName());
    }

    @Test
    public void verificationLinkFromMailVerifiesTheAccount() {
        String email = newUser(freshMobile(), "Secret@123");
        // The link carries the user id and the code the backend issued at registration, as the
        // verification mail would.
        Uri link = Uri.parse("https://www.shop.example/en/login/verify?userId=" + email + "&code=" + backend.lastOtp(email));
        start(LoginActivity.class, new Intent(Intent.ACTION_VIEW, link));
        waitUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("Your account has been verified. Please sign in.", ShadowToast.getTextOfLatestToast());
        assertTrue(profile(token(email, "Secret@123")).get("isEmailVerified").getAsBoolean());
        // Verifying the account does not sign the user in, so no uid is stored.
        assertNull(pref("user_uid"));
    }
}
