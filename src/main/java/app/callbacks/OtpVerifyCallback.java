/*
 * Handles the reply to OTP verification on the OTP screen. On 200 or 201 it stores the token given
 * at construction, along with the returned customer id, uid, name and type. It then starts a cart
 * fetch with that token, confirms the login, asks Firebase Messaging for its token and routes the
 * result to a handler for the screen, and opens home. A 401 clears every session key and
 * relaunches login. Other codes show the first error message from the error body, and exceptions
 * and network failures show their message.
 */
package app.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.OtpScreen;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;

import api.model.UserDataModel;
import app.model.Error;
import kotlin.jvm.internal.Intrinsics;
import session.PrefsHelper;

public final class OtpVerifyCallback implements pf.Callback<UserDataModel> {
    public final OtpScreen screen;
    /**
     * This token is stored as the access token on success and used for the cart fetch. It is the
     * value passed in, not one read from the response.
     */
    public final String token;

    public OtpVerifyCallback(OtpScreen otpScreen, String token) {
        this.screen = otpScreen;
        this.token = token;
    }

    @Override
    public final void onResponse(pf.Call<UserDataModel> call, pf.Response<UserDataModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            int code = response.code();
            String errorMessage = null;
            if (code == 401) {
                // Session expired: clear the stored credentials and go back to login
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
            // The 401 branch does not return, so the body and status are still read after the
            // login screen has been started.
            UserDataModel userDataModel = response.body();
            int responseCode = response.code();
            if (responseCode == 200 || responseCode == 201) {
                PrefsHelper.putPref(this.screen, "access_token", this.token);
                PrefsHelper.putPref(this.screen, "customer_id", userDataModel != null ? userDataModel.customerId : null);
                PrefsHelper.putPref(this.screen, "user_uid", userDataModel != null ? userDataModel.uid : null);
                PrefsHelper.putPref(this.screen, "user_name", userDataModel != null ? userDataModel.name : null);
                // errorMessage is still null here, so a missing body stores a null user type, just
                // as it does for the other fields.
                PrefsHelper.putPref(this.screen, "user_type", userDataModel != null ? userDataModel.type : errorMessage);
                OtpScreen otpScreen2 = this.screen;
                String bearerToken = this.token;
                // The cart fetch needs the uid, so a success without a body throws here and the
                // catch shows the exception message. The preferences above are already written by
                // then.
                Intrinsics.checkNotNull(userDataModel);
                OtpScreen.fetchCartWithBearer(otpScreen2, bearerToken, userDataModel.uid);
                Toast.makeText(this.screen, "User logged In successfully", 1).show();
                OtpScreen otpScreen3 = this.screen;

                com.google.firebase.messaging.a_2 messagingField = FirebaseMessaging.l_2;
                FirebaseMessaging pushClient;
                synchronized (FirebaseMessaging.class) {
                    // getInstance is called while holding the FirebaseMessaging class lock.
                    pushClient = FirebaseMessaging.getInstance(q8.e.c());
                }
                // The token task's result is handed to TaskResultHandler for the screen. Home
                // opens right after, without waiting for that result.
                pushClient.c().c(new TaskResultHandler(otpScreen3, 0));
                OtpScreen.openHome(this.screen);

            } else {
                za.Gson parser = new za.Gson();
                ze.b0_2 responseBody = response.errorBody();
                Intrinsics.checkNotNull(responseBody);
                UserDataModel errorModel = parser.fromJson(responseBody.c(), UserDataModel.class);
                if (errorModel != null) {
                    ArrayList<Error> errors = errorModel.errors;
                    if (errors != null && !errors.isEmpty()) {
                        Error error = errors.get(0);
                        if (error != null) {
                            errorMessage = error.message;
                        }
                    }
                }
                // String.valueOf shows the text "null" when no message was found.
                Toast.makeText(this.screen, String.valueOf(errorMessage), 1).show();
            }
        } catch (Exception e) {
            Toast.makeText(this.screen, String.valueOf(e.getMessage()), 1).show();
        }
    }

    @Override
    public final void onFailure(pf.Call<UserDataModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Toast.makeText(this.screen, String.valueOf(t.getMessage()), 1).show();
    }
}
