/*
 * Drives the mobile-number sign-in flow under Robolectric. requestCode walks from the sign-in
 * screen through number entry to the code screen. Each test then types the code the backend
 * recorded for that number, or a deliberately wrong one. It checks the screen started next, the
 * latest toast and the stored preferences. Success is also confirmed on the server through the
 * profile's uid and the registered device list, and every test uses a fresh mobile number so
 * accounts and codes from other tests cannot collide.
 */
package com.ixvoro.alyousifi.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.LoginByNumber;
import com.ixvoro.alyousifi.ui.OtpScreen;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OtpLoginTest extends AccountSupport {
    /** From the sign-in screen's mobile number button to the code screen. */
    private static OtpScreen requestCode(String mobile) {
        // Each screen is started by hand from the intent the previous one asked for, because
        // Robolectric records started activities instead of launching them.
        LoginActivity login = start(LoginActivity.class, new Intent());
        tap(login, R.id.loginByNumber);
        LoginByNumber entry = start(LoginByNumber.class, awaitNext(login));
        type(entry, R.id.mobileNumber, mobile);
        tap(entry, R.id.sendOtp);
        return start(OtpScreen.class, awaitNext(entry));
    }

    @Test
    public void signInWithMobileAndSmsCodeOpensHome() {
        String mobile = freshMobile();
        String email = newUser(mobile, "Secret@123");
        OtpScreen otp = requestCode(mobile);
        typeOtp(otp, backend.lastOtp(mobile));
        tap(otp, R.id.confirm);
        assertEquals(BottomNavigationActivity.class.getName(), awaitNext(otp).getComponent().getClassName());
        assertEquals("User logged In successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(email, pref("user_uid"));
        assertEquals(email, profile(pref("access_token")).get("uid").getAsString());
        // After sign-in the server's device list for the new token must show the app registered as
        // an Android device.
        assertEquals("android", awaitDevices(pref("access_token")).get(0).getAsJsonObject().get("deviceType").getAsString());
    }

    @Test
    public void wrongCodeIsRefusedAndResendSendsANewOne() {
        String mobile = freshMobile();
        newUser(mobile, "Secret@123");
        OtpScreen otp = requestCode(mobile);
        String first = backend.lastOtp(mobile);
        // Picks whichever of the two fixed codes differs from the one sent, so the typed code is
        // wrong in every case.
        typeOtp(otp, "0000".equals(first) ? "1111" : "0000");
        assertEquals("Bad credentials", toastAfter(() -> tap(otp, R.id.confirm)));
        assertNull(pref("access_token"));

        tap(otp, R.id.reSend);
        settle(500);
        // A resend tapped while the countdown is still running sends nothing: the last code for
        // the number is unchanged.
        assertEquals(first, backend.lastOtp(mobile));
        // After 30 seconds of simulated time the countdown reads 00, and only then does resend
        // toast the number and deliver a new code.
        settle(30000);
        assertEquals("00", ((TextView) otp.findViewById(R.id.timer)).getText().toString());
        assertEquals("OTP sent to " + mobile, toastAfter(() -> tap(otp, R.id.reSend)));
        typeOtp(otp, backend.lastOtp(mobile));
        tap(otp, R.id.confirm);
        assertEquals(BottomNavigationActivity.class.getName(), awaitNext(otp).getComponent().getClassName());
    }

    @Test
    public void eMailInsteadGoesBackToTheEmailSignIn() {
        String mobile = freshMobile();
        newUser(mobile, "Secret@123");
        OtpScreen otp = requestCode(mobile);

        tap(otp, R.id.loginByEmail);

        assertEquals(LoginActivity.class.getName(), awaitNext(otp).getComponent().getClassName());
        // Choosing e-mail also finishes the code screen, so it is not left under the sign-in
        // screen.
        assertTrue(otp.isFinishing());
    }

    @Test
    public void unknownNumberShowsTheServersMessage() {
        LoginByNumber entry = start(LoginByNumber.class, new Intent());
        type(entry, R.id.mobileNumber, freshMobile());
        assertEquals("No account is registered with this mobile number.", toastAfter(() -> tap(entry, R.id.sendOtp)));
        // Nothing is started, so the user stays on the number screen.
        assertNull(nextStarted(entry));
    }
}
