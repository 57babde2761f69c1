/*
 * Exercises the profile screen against the backend. openProfile registers a user with a fresh
 * mobile number, signs in with a token issued for that e-mail and password, and waits until the
 * form shows the account's first name. Tests then change the name, password, mobile and e-mail
 * through the screen and its dialogs. Each change, or each refusal, is confirmed both on screen
 * and in the profile the server returns for a newly issued token.
 */
package com.ixvoro.alyousifi.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.MyProfileActivity;
import com.ixvoro.alyousifi.ui.OrderListActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends AccountSupport {
    /**
     * Set by openProfile; tests read these fields only after calling it.
     */
    private String email;
    private String mobile;

    private MyProfileActivity openProfile() {
        mobile = freshMobile();
        email = newUser(mobile, "Secret@123");
        signIn(email, token(email, "Secret@123"));
        MyProfileActivity profile = start(MyProfileActivity.class, new Intent());
        // Waiting for the first name Sara shows the profile has arrived from the server before any
        // field is read or typed into.
        waitUntil(() -> text(profile, R.id.profileFirstName).equals("Sara"));
        return profile;
    }

    private static String text(MyProfileActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Sets the EditText directly with no wait afterwards, so callers wait on the outcome of the
     * following click themselves.
     */
    private static void typeIn(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /** A new cart of the signed-in user holding the product; returns its code. */
    private static String cartWith(String product) {
        // Creates a cart with the stored access token and reads its code from the response body.
        // It then posts one unit of the product to that cart. The entry JSON is built by string
        // concatenation, so the product code must contain no quote or backslash.
        String carts = "/occ/v2/shop/users/current/carts";
        String cart = http("POST", carts, pref("access_token"), null).getAsJsonObject("body").get("code").getAsString();
        http("POST", carts + "/" + cart + "/entries", pref("access_token"), "{\"product\":{\"code\":\"" + product + "\"},\"quantity\":1}");
        return cart;
    }

    @Test
    public void editedNameIsSaved() {
        MyProfileActivity profile = openProfile();
        assertEquals(email, text(profile, R.id.profileEmail));
        assertEquals(mobile, text(profile, R.id.profileMobileNumber));
        type(profile, R.id.profileFirstName, "Mona");
        tap(profile, R.id.saveProfileButton);
        // Saving sends the user to the bottom-navigation screen, opened on the account tab through
        // the fragmentToLoad extra.
        Intent next = awaitNext(profile);
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        assertEquals(BottomNavigationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("MY_ACCOUNT", next.getStringExtra("fragmentToLoad"));
        // A fresh token reads the server's copy of the profile, so the check does not depend on
        // the screen's own state.
        assertEquals("Mona", profile(token(email, "Secret@123")).get("firstName").getAsString());
    }

    @Test
    public void passwordIsChangedWithTheSwitchOn() {
        MyProfileActivity profile = openProfile();
        tap(profile, R.id.changePasswordSwitch);
        // The switch reveals the password fields by giving their container a nonzero height.
        assertNotEquals(0, profile.findViewById(R.id.changePassowrdView).getLayoutParams().height);
        type(profile, R.id.profileCurrentPassword, "Secret@123");
        type(profile, R.id.profileNewPassword, "Fresh@5678");
        type(profile, R.id.profileConfirmPassword, "Fresh@5678");
        tap(profile, R.id.saveProfileButton);
        awaitNext(profile);
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        // Only a successful change lets the new password produce a token.
        assertNotNull(token(email, "Fresh@5678"));
    }

    @Test
    public void wrongCurrentPasswordIsRefused() {
        MyProfileActivity profile = openProfile();
        tap(profile, R.id.changePasswordSwitch);
        type(profile, R.id.profileCurrentPassword, "Wrong@123");
        type(profile, R.id.profileNewPassword, "Fresh@5678");
        type(profile, R.id.profileConfirmPassword, "Fresh@5678");
        assertEquals(profile.getString(R.string.failed_to_update_password),
                toastAfter(() -> tap(profile, R.id.saveProfileButton)));
        // The old password still yields a token, so nothing changed on the server.
        assertNotNull(token(email, "Secret@123"));
    }

    @Test
    public void mobileIsChangedWithTheSmsCode() {
        MyProfileActivity profile = openProfile();
        tap(profile, R.id.profileMobileNumber);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String fresh = freshMobile();
        typeIn(dialog, R.id.newMobileField, fresh);
        typeIn(dialog, R.id.passwordField, "Secret@123");
        dialog.findViewById(R.id.submitButton).performClick();
        // The first submit checks the password and sends a code to the new number. The code box
        // becomes visible only once that succeeds.
        waitUntil(() -> dialog.findViewById(R.id.otpBox).getVisibility() == View.VISIBLE);
        typeIn(dialog, R.id.otpField, backend.lastOtp(fresh));
        // The same submit button now sends the code instead of the password.
        dialog.findViewById(R.id.submitButton).performClick();
        waitUntil(() -> text(profile, R.id.profileMobileNumber).equals(fresh));
        // A successful change closes the dialog.
        assertFalse(dialog.isShowing());
        assertEquals(fresh, profile(token(email, "Secret@123")).get("mobile").getAsString());
    }

    @Test
    public void mobileChangeShowsTheServersMessageForAWrongPasswordOrCode() {
        MyProfileActivity profile = openProfile();
        tap(profile, R.id.profileMobileNumber);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String fresh = freshMobile();
        View submit = dialog.findViewById(R.id.submitButton);
        typeIn(dialog, R.id.newMobileField, fresh);
        typeIn(dialog, R.id.passwordField, "Wrong@123");
        // With a wrong password the server's message is toasted and the code box stays hidden, so
        // the code step never opens.
        assertEquals("The password is not correct.", toastAfter(submit::performClick));
        assertEquals(View.GONE, dialog.findViewById(R.id.otpBox).getVisibility());

        typeIn(dialog, R.id.passwordField, "Secret@123");
        submit.performClick();
        waitUntil(() -> dialog.findViewById(R.id.otpBox).getVisibility() == View.VISIBLE);
        // Same trick as elsewhere: type whichever fixed code differs from the real one.
        typeIn(dialog, R.id.otpField, "0000".equals(backend.lastOtp(fresh)) ? "1111" : "0000");
        assertEquals("Invalid or expired OTP", toastAfter(submit::performClick));
        // Neither refusal changes the number, either on screen or on the server.
        assertEquals(mobile, text(profile, R.id.profileMobileNumber));
        assertEquals(mobile, profile(token(email, "Secret@123")).get("mobile").getAsString());
    }

    @Test
    public void emailIsChangedWithTheCodesSentToPhoneAndNewAddress() {
        MyProfileActivity profile = openProfile();
        String token = pref("access_token");
        // Before the e-mail change, the account gets an order placed from one cart, paid from a
        // wallet topped up with a coupon. A second open cart is also created. The test later
        // checks that both survive the change of uid.
        String paid = cartWith("P5001");
        http("POST", "/occ/v2/shop/users/current/addMoney?couponCode=WALLET10", token, null);
        http("POST", "/occ/v2/shop/users/current/carts/" + paid + "/updatePayment", token, "{\"useEwallet\":true}");
        http("POST", "/occ/v2/shop/users/current/orders?cartId=" + paid, token, null);
        // Saves the second cart's code under the key the app reads for the user's current cart in
        // the App_PREF preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("App_PREF", 0).edit().putString("saved_user_cart_id", cartWith("P3103")).commit();
        tap(profile, R.id.profileEmail);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog otpDialog = ShadowDialog.getLatestDialog();
        // The first dialog takes the code sent to the account's current mobile number.
        typeIn(otpDialog, R.id.otpPlainInput, backend.lastOtp(mobile));
        otpDialog.findViewById(R.id.submitButton).performClick();
        // The e-mail dialog replaces the code dialog, so the test waits for the latest dialog to
        // change.
        waitUntil(() -> ShadowDialog.getLatestDialog() != otpDialog);
        Dialog emailDialog = ShadowDialog.getLatestDialog();
        String fresh = freshEmail();
        typeIn(emailDialog, R.id.newEmailField, fresh);
        emailDialog.findViewById(R.id.getOTP).performClick();
        waitUntil(() -> emailDialog.findViewById(R.id.otpView).getVisibility() == View.VISIBLE);
        // This second code is the one sent to the new address, not to the phone.
        typeIn(emailDialog, R.id.otp, backend.lastOtp(fresh));
        emailDialog.findViewById(R.id.submit).performClick();
        waitUntil(() -> text(profile, R.id.profileEmail).equals(fresh));
        assertEquals("E-mail updated", ShadowToast.getTextOfLatestToast());

        BottomNavigationActivity cartTab = start(BottomNavigationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BottomNavigationActivity.class).putExtra("fragmentToLoad", "MY_CART"));
        // The saved cart's product must still show on the cart tab, and the placed order must
        // still be listed exactly once.
        waitUntil(() -> visibleText(cartTab.getWindow().getDecorView()).contains("JBL Tune 520BT Wireless On-Ear Headphones"));
        RecyclerView orders = start(OrderListActivity.class, new Intent()).findViewById(R.id.orderListCardRecyclerView);
        waitUntil(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 1);

        // The old address no longer signs in. The new one does with the unchanged password and
        // becomes the stored user_uid.
        assertEquals("Bad credentials", toastAfter(() -> signInWith(new Intent(), email, "Secret@123")));
        LoginActivity login = signInWith(new Intent(), fresh, "Secret@123");
        assertEquals(BottomNavigationActivity.class.getName(), awaitNext(login).getComponent().getClassName());
        assertEquals(fresh, pref("user_uid"));
        MyProfileActivity reopened = start(MyProfileActivity.class, new Intent());
        waitUntil(() -> text(reopened, R.id.profileEmail).equals(fresh));
    }

    @Test
    public void emailChangeShowsTheServersMessageForAWrongAddressOrCode() {
        MyProfileActivity profile = openProfile();
        tap(profile, R.id.profileEmail);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog otpDialog = ShadowDialog.getLatestDialog();
        View confirm = otpDialog.findViewById(R.id.submitButton);
        // A wrong code in the first dialog is refused before the e-mail dialog can open.
        typeIn(otpDialog, R.id.otpPlainInput, "0000".equals(backend.lastOtp(mobile)) ? "1111" : "0000");
        assertEquals("Invalid or expired OTP", toastAfter(confirm::performClick));
        typeIn(otpDialog, R.id.otpPlainInput, backend.lastOtp(mobile));
        confirm.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != otpDialog);
        Dialog emailDialog = ShadowDialog.getLatestDialog();
        typeIn(emailDialog, R.id.newEmailField, "not-an-address");
        // A malformed address is refused with a message, and no code is sent.
        assertEquals("Please enter a valid e-mail address.", toastAfter(emailDialog.findViewById(R.id.getOTP)::performClick));
        String fresh = freshEmail();
        typeIn(emailDialog, R.id.newEmailField, fresh);
        emailDialog.findViewById(R.id.getOTP).performClick();
        waitUntil(() -> emailDialog.findViewById(R.id.otpView).getVisibility() == View.VISIBLE);
        typeIn(emailDialog, R.id.otp, "0000".equals(backend.lastOtp(fresh)) ? "1111" : "0000");
        assertEquals("Invalid or expired OTP", toastAfter(emailDialog.findViewById(R.id.submit)::performClick));
        // Neither refusal changes the e-mail, either on screen or on the server.
        assertEquals(email, text(profile, R.id.profileEmail));
        assertEquals(email, profile(token(email, "Secret@123")).get("email").getAsString());
    }

    @Test
    public void expiredSessionOnTheProfileSignsOut() {
        // Uses a token the server does not accept. Opening the profile must send the user to
        // sign-in and clear both the stored token and uid.
        signIn("someone@example.com", "expired0token");
        MyProfileActivity profile = start(MyProfileActivity.class, new Intent());
        assertEquals(LoginActivity.class.getName(), awaitNext(profile).getComponent().getClassName());
        assertNull(pref("access_token"));
        assertNull(pref("user_uid"));
    }
}
