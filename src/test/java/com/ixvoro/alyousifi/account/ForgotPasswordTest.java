/*
 * Covers password reset in two steps. First, the request screen asks the backend to send a reset
 * link for an account. Then the same ForgotPassword activity, opened from a view intent carrying
 * the link's token, sets the new password. The token is read back from the backend with lastOtp,
 * standing for what the mail would deliver.
 */
package com.ixvoro.alyousifi.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import com.ixvoro.alyousifi.ForgotPassword;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.LoginActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ForgotPasswordTest extends AccountSupport {
    @Test
    public void resetLinkFromMailSetsTheNewPassword() {
        String email = newUser(freshMobile(), "Secret@123");
        LoginActivity login = start(LoginActivity.class, new Intent());
        tap(login, R.id.forgotPassword);
        // The screen is started from the intent the login screen asked for, which also checks that
        // the forgot-password link leads to ForgotPassword.
        ForgotPassword request = start(ForgotPassword.class, nextStarted(login));
        type(request, R.id.mobileEmailField, email);
        tap(request, R.id.confirm);
        // The screen finishing marks success, so the toast is only read after that.
        waitUntil(request::isFinishing);
        assertEquals("Reset link sent to mail successfully", ShadowToast.getTextOfLatestToast());

        ForgotPassword reset = start(ForgotPassword.class, resetLink(backend.lastOtp(email)));
        type(reset, R.id.newPasswordField, "Fresh@5678");
        type(reset, R.id.confirmPasswordField, "Fresh@5678");
        tap(reset, R.id.confirm);
        waitUntil(reset::isFinishing);
        assertEquals("Password updated successfully", ShadowToast.getTextOfLatestToast());
        // Both password checks are needed. token returns null for any non-200 answer, so these
        // lines prove the new password works and the old one is refused.
        assertNotNull(token(email, "Fresh@5678"));
        assertNull(token(email, "Secret@123"));
    }

    @Test
    public void unknownAddressAndSpentLinkShowTheServersMessage() {
        ForgotPassword request = start(ForgotPassword.class, new Intent());
        type(request, R.id.mobileEmailField, "nobody@example.com");
        tap(request, R.id.confirm);
        waitUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("No account found for nobody@example.com", ShadowToast.getTextOfLatestToast());
        // On a failed request the screen stays open, so the user can correct the address.
        assertTrue(!request.isFinishing());

        // A token the backend never issued.
        ForgotPassword reset = start(ForgotPassword.class, resetLink("0badc0de"));
        type(reset, R.id.newPasswordField, "Fresh@5678");
        type(reset, R.id.confirmPasswordField, "Fresh@5678");
        tap(reset, R.id.confirm);
        // The count must pass 1 because the first toast from this test is still counted.
        waitUntil(() -> ShadowToast.shownToastCount() > 1);
        assertEquals("The reset link is not valid or has expired.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds the view intent a tapped mail link would deliver. Only the token query parameter
     * varies between calls.
     */
    private static Intent resetLink(String token) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/en/login/pw/change?token=" + token));
    }
}
