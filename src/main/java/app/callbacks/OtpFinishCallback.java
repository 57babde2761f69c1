package app.callbacks;

import android.content.Intent;

import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.OtpScreen;

import api.model2.CurrentCartResponse;
import kotlin.jvm.internal.Intrinsics;
import session.PrefsHelper;

/**
 * Last step of OTP login: the home screen opens unless the cart response reports an expired session.
 */
public final class OtpFinishCallback implements pf.Callback<CurrentCartResponse> {
    public final OtpScreen screen;

    public OtpFinishCallback(OtpScreen otpScreen) {
        this.screen = otpScreen;
    }

    @Override
    public final void onFailure(pf.Call<CurrentCartResponse> call, Throwable t) {
        // A failed request still opens home, as the user is already signed in.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        OtpScreen.openHome(this.screen);
    }

    @Override
    public final void onResponse(pf.Call<CurrentCartResponse> call, pf.Response<CurrentCartResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        boolean sessionExpired = false;
        try {
            // After a 401 the login screen is started and home is not opened.
            if (response.code() == 401) {
                // Session expired: clear the stored credentials and go back to login
                sessionExpired = true;
                OtpScreen otpScreen = this.screen;
                Intrinsics.checkNotNullParameter(otpScreen, "activity");
                PrefsHelper.putPref(otpScreen, "access_token", null);
                PrefsHelper.putPref(otpScreen, "customer_id", null);
                PrefsHelper.putPref(otpScreen, "user_uid", null);
                PrefsHelper.putPref(otpScreen, "user_name", null);
                PrefsHelper.putPref(otpScreen, "guest_user_cart_gui", null);
                PrefsHelper.putPref(otpScreen, "saved_buy_now_cart_id", null);
                PrefsHelper.putPref(otpScreen, "saved_user_cart_id", null);
                Intent intent = new Intent(otpScreen, LoginActivity.class);
                otpScreen.finish();
                intent.setFlags(268435456);
                otpScreen.startActivity(intent);
            }
            int code = response.code();
            if (code == 200 || code == 201) {
                CurrentCartResponse body = response.body();
            }
        } catch (Exception unused) {
        } finally {
            // Home is opened unless the session expired and login was started
            if (!sessionExpired) {
                OtpScreen.openHome(this.screen);
            }
        }
    }
}
