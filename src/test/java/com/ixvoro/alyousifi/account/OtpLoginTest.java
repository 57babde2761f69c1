package com.ixvoro.alyousifi.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.LoginByNumber;
import com.ixvoro.alyousifi.ui.OtpScreen;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OtpLoginTest extends AccountSupport {
    @Test
    public void signInWithMobileAndSmsCodeOpensHome() {
        String mobile = freshMobile();
        String email = newUser(mobile, "Secret@123");
        LoginByNumber entry = start(LoginByNumber.class, new Intent());
        type(entry, R.id.mobileNumber, mobile);
        tap(entry, R.id.sendOtp);
        OtpScreen otp = start(OtpScreen.class, awaitNext(entry));
        typeOtp(otp, backend.lastOtp(mobile));
        tap(otp, R.id.confirm);
        Intent next = awaitNext(otp);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        assertEquals(BottomNavigationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(email, pref("user_uid"));
    }
}
