/*
 * Covers account creation started from the sign-in screen. fillForm opens the form from the
 * register button and fills every field. It takes the e-mail, mobile and password confirmation as
 * arguments, while the names and password stay fixed. Tests submit the form and then follow the
 * SMS code step or check a refusal. token shows whether the account now exists on the server.
 */
package com.ixvoro.alyousifi.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CreateAccountActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.OtpScreen;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RegisterTest extends AccountSupport {
    private static CreateAccountActivity fillForm(String email, String mobile, String confirm) {
        LoginActivity login = start(LoginActivity.class, new Intent());
        tap(login, R.id.registerBtnButton);
        CreateAccountActivity form = start(CreateAccountActivity.class, nextStarted(login));
        type(form, R.id.createFirstName, "Sara");
        type(form, R.id.createLastName, "Ahmad");
        type(form, R.id.createEmail, email);
        type(form, R.id.createPassword, "Secret@123");
        type(form, R.id.createConfirmPassword, confirm);
        type(form, R.id.createMobileNo, mobile);
        return form;
    }

    @Test
    public void registerWithSmsCodeCreatesTheAccount() {
        String email = freshEmail();
        String mobile = freshMobile();
        CreateAccountActivity form = fillForm(email, mobile, "Secret@123");
        tap(form, R.id.submit);
        OtpScreen otp = start(OtpScreen.class, awaitNext(form));
        assertEquals("OTP sent", ShadowToast.getTextOfLatestToast());
        typeOtp(otp, backend.lastOtp(mobile));
        tap(otp, R.id.confirm);
        // A correct code ends on the sign-in screen with the verification-link notice, and the
        // password already yields a token for the address.
        assertEquals(LoginActivity.class.getName(), awaitNext(otp).getComponent().getClassName());
        assertEquals("A verification link has been sent to your e-mail", ShadowToast.getTextOfLatestToast());
        assertNotNull(token(email, "Secret@123"));
    }

    @Test
    public void wrongSmsCodeCreatesNoAccount() {
        String email = freshEmail();
        String mobile = freshMobile();
        CreateAccountActivity form = fillForm(email, mobile, "Secret@123");
        tap(form, R.id.submit);
        OtpScreen otp = start(OtpScreen.class, awaitNext(form));
        // Types whichever of the two fixed codes differs from the one sent, so the code is always
        // wrong.
        typeOtp(otp, "0000".equals(backend.lastOtp(mobile)) ? "1111" : "0000");
        assertEquals("Invalid or expired OTP", toastAfter(() -> tap(otp, R.id.confirm)));
        assertNull(nextStarted(otp));
        // No token for the address means no account was created.
        assertNull(token(email, "Secret@123"));
    }

    @Test
    public void takenEmailShowsTheServersMessage() {
        // The address is already registered, so the server's message is shown and no screen
        // follows.
        CreateAccountActivity form = fillForm("demo@example.com", freshMobile(), "Secret@123");
        assertEquals("User already exists: demo@example.com", toastAfter(() -> tap(form, R.id.submit)));
        assertNull(nextStarted(form));
    }

    @Test
    public void mismatchedConfirmationIsRefusedOnTheScreen() {
        // The confirmation differs from the password by its last character, so the check fails on
        // the device before any request is sent.
        CreateAccountActivity form = fillForm(freshEmail(), freshMobile(), "Secret@124");
        tap(form, R.id.submit);
        TextView error = form.findViewById(R.id.errorConfirmPasswordText);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(form.getString(R.string.password_confirm_same), error.getText().toString());
        // Waits half a second so that a screen started late would also be caught, not just one
        // started at once.
        settle(500);
        assertNull(nextStarted(form));
    }
}
