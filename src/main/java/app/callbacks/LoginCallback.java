/*
 * Completes a login request for LoginActivity. A 401 wipes the saved session keys and restarts
 * LoginActivity. A 200 or 201 stores the access token given to the constructor together with the
 * customer id, uid, name and type from the reply body, then runs the mobile verification check and
 * hands an FcmTokenListener for the activity to Firebase Messaging. Any other status shows the
 * server's first error message, and exceptions from either path show their message in a long
 * toast.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import api.model.UserDataModel;
import app.model.Error;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import pf.Call;
import pf.Callback;
import pf.Response;
import util.PrefsHelper;
import za.Gson;
import ze.ResponseBody;

public final class LoginCallback implements Callback<UserDataModel> {
    public final LoginActivity loginActivity;
    /**
     * Token saved as access_token on success; it comes from the caller, not from the reply body.
     */
    public final String accessToken;

    @Override
    public void onFailure(Call<UserDataModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Toast.makeText(this.loginActivity, String.valueOf(t.getMessage()), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Call<UserDataModel> call, Response<UserDataModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            int code = response.rawResponse.code;
            // customerID is reused to hold the error message in the failure branch, and stays null
            // if no message is found.
            String customerID = null;
            if (code == 401) {
                // Session expired: clear the stored user data and go back to login
                Activity activity = this.loginActivity;
                PrefsHelper.putString(activity, "access_token", null);
                PrefsHelper.putString(activity, "customer_id", null);
                PrefsHelper.putString(activity, "user_uid", null);
                PrefsHelper.putString(activity, "user_name", null);
                PrefsHelper.putString(activity, "guest_user_cart_gui", null);
                PrefsHelper.putString(activity, "saved_buy_now_cart_id", null);
                PrefsHelper.putString(activity, "saved_user_cart_id", null);
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.finish();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }

            UserDataModel userModel = response.body;
            // The 401 branch does not return, so the code is read again and a 401 also reaches the
            // error branch, showing its message after the login screen has been started.
            code = response.rawResponse.code;
            if (code != 200 && code != 201) {
                ResponseBody errorBody = response.errorBody;
                Intrinsics.checkNotNull(errorBody);
                // The error body is parsed as a UserDataModel only to reach its errors list. Only
                // the first message is used, and an empty list throws into the catch, which shows
                // the exception message.
                UserDataModel errorModel = new Gson().fromJson(errorBody.string(), UserDataModel.class);
                if (errorModel != null) {
                    ArrayList<Error> errors = errorModel.errors;
                    if (errors != null) {
                        Error error = errors.get(0);
                        if (error != null) {
                            customerID = error.message;
                        }
                    }
                }

                // A null message is shown as the text "null".
                Toast.makeText(this.loginActivity, String.valueOf(customerID), Toast.LENGTH_LONG).show();
            } else {
                PrefsHelper.putString(this.loginActivity, "access_token", this.accessToken);
                // A null body on success still stores the token, with the four user fields stored
                // as null.
                PrefsHelper.putString(this.loginActivity, "customer_id", userModel != null ? userModel.customerId : null);
                PrefsHelper.putString(this.loginActivity, "user_uid", userModel != null ? userModel.uid : null);

                PrefsHelper.putString(this.loginActivity, "user_name", userModel != null ? userModel.name : null);

                PrefsHelper.putString(this.loginActivity, "user_type", userModel != null ? userModel.type : null);

                Toast.makeText(this.loginActivity, this.loginActivity.getString(R.string.user_logged_in), Toast.LENGTH_LONG).show();
                // checkMobileVerification receives the same body, which may be null.
                LoginActivity.checkMobileVerification(this.loginActivity, userModel);
                LoginActivity activity = this.loginActivity;
                activity.getClass();
                FirebaseMessaging messaging;
                synchronized (FirebaseMessaging.class) {
                    messaging = FirebaseMessaging.getInstance(q8.e.c());
                }
                // An FcmTokenListener built on the login activity is passed on as the listener for
                // the messaging call's result.
                messaging.c().c(new FcmTokenListener(activity));
            }
        } catch (Exception e) {
            // Exceptions from parsing or from the success steps surface here as a long toast of
            // their message, which may read "null".
            Toast.makeText(this.loginActivity, String.valueOf(e.getMessage()), Toast.LENGTH_LONG).show();
        }
    }

    public LoginCallback(LoginActivity loginActivity, String accessToken) {
        this.loginActivity = loginActivity;
        this.accessToken = accessToken;
    }
}
