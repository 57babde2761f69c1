/*
 * Handles a reply carrying a CartCountResponse during OTP sign-up by passing the body's cartId to
 * OtpScreen.registerUser. A 401 clears the session first. The status code is not otherwise
 * checked, so any reply with a non-null body triggers registration, whatever its code.
 */
package app.callbacks;

import android.widget.Toast;

import com.ixvoro.alyousifi.ui.OtpScreen;

import http.Call;
import http.Callback;
import http.Response;
import app.model.CartCountResponse;
import runtime.Intrinsics;
import session.AuthConstants;
import session.AuthConstants.SessionManager;

public final class OtpTokenCallback implements Callback<CartCountResponse> {

    public final OtpScreen screen;

    public OtpTokenCallback(OtpScreen otpScreen) {
        screen = otpScreen;
    }

    @Override // http.Callback
    public void onFailure(Call<CartCountResponse> call, Throwable th) {
        OtpScreen otpScreen = screen;

        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("t", th);
        // Network failures show the throwable's message in a long toast, or "null" if it has none.
        Toast.makeText(otpScreen, String.valueOf(th.getMessage()), 1).show();
    }

    @Override // http.Callback
    public void onResponse(Call<CartCountResponse> call, Response<CartCountResponse> response) {
        OtpScreen otpScreen = screen;

        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("response", response);
        // Exceptions from the session clear or from registration are swallowed without a message.
        try {
            if (response.rawResponse.code == 401) {
                int i = AuthConstants.authCode;
                SessionManager.instance.clearSession(otpScreen);
            }
            CartCountResponse cartCountResponse = response.body;
            if (cartCountResponse != null) {
                OtpScreen.registerUser(otpScreen, cartCountResponse.cartId);
            }
        } catch (Exception unused) {
        }
    }
}
