package com.ixvoro.alyousifi.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CreateAccountActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.OtpScreen;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RegisterTest extends AccountSupport {
    @Test
    public void registerWithSmsCodeCreatesTheAccount() {
        String email = freshEmail();
        String mobile = freshMobile();
        CreateAccountActivity form = start(CreateAccountActivity.class, new Intent());
        type(form, R.id.createFirstName, "Sara");
        type(form, R.id.createLastName, "Ahmad");
        type(form, R.id.createEmail, email);
        type(form, R.id.createPassword, "Secret@123");
        type(form, R.id.createConfirmPassword, "Secret@123");
        type(form, R.id.createMobileNo, mobile);
        tap(form, R.id.submit);
        waitUntil(() -> nextPeek(form) != null);
        Intent otpIntent = nextStarted(form);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " extras " + otpIntent.getExtras());
        OtpScreen otp = start(OtpScreen.class, otpIntent);
        String code = backend.lastOtp(mobile);
        for (int i = 0; i < 4; i++) {
            ((EditText) otp.findViewById(new int[] {R.id.otpField1, R.id.otpField2, R.id.otpField3, R.id.otpField4}[i]))
                    .setText(code.substring(i, i + 1));
        }
        tap(otp, R.id.confirm);
        waitUntil(() -> nextPeek(otp) != null);
        Intent next = nextStarted(otp);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(token(email, "Secret@123"));
    }

    static Intent nextPeek(android.app.Activity a) {
        return org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity();
    }
}
