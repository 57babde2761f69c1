/*
 * Handles the current-cart reply after login and decides where the user goes next. On 200 or 201
 * it saves the cart code as the user cart id. It then either merges a stored guest cart into that
 * cart through LoginActivity.mergeCarts or moves on with navigateAfterLogin. Other codes toast the
 * first server error, and a 401 also wipes the session and restarts LoginActivity first.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.LoginActivity;

import java.util.ArrayList;

import api.model2.CurrentCartResponse;
import http.Call;
import http.Callback;
import http.Response;
import json.ApiErrorTypeToken;
import app.model.Error;
import kotlin.jvm.internal.Ref.ObjectRef;
import runtime.Intrinsics;
import session.PrefsHelper;
import transport.ResponseBody;

public final class LoginCartCallback implements Callback<CurrentCartResponse> {

    /**
     * Activity used for the failure and error toasts.
     */
    public final LoginActivity toastActivity;
    /**
     * Activity used for the session wipe, the saved preferences, the merge and navigation.
     */
    public final LoginActivity activity;
    /**
     * Holder whose element is passed to mergeCarts as the argument right after the activity.
     */
    public final ObjectRef<String> userRef;

    public LoginCartCallback(LoginActivity loginActivity, LoginActivity loginActivity2, ObjectRef<String> objectRef, String str) {
        toastActivity = loginActivity;
        activity = loginActivity2;
        this.userRef = objectRef;
    }

    @Override // http.Callback
    public void onFailure(Call<CurrentCartResponse> call, Throwable th) {
        LoginActivity loginActivity = toastActivity;

        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("t", th);
        // A throwable with no message shows the text "null".
        Toast.makeText(loginActivity, String.valueOf(th.getMessage()), 0).show();
    }

    @Override // http.Callback
    public void onResponse(Call<CurrentCartResponse> call, Response<CurrentCartResponse> response) {

        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("response", response);
        // Any exception below is reported with a toast.
        try {
            int i = response.rawResponse.code;
            String str2 = null;
            // No return follows the wipe, so a 401 also reaches the error-body branch below.
            if (i == 401) {
                Activity loginActivity = activity;
                Intrinsics.checkNotNullParameter("activity", loginActivity);
                PrefsHelper.saveString(loginActivity, "access_token", null);
                PrefsHelper.saveString(loginActivity, "customer_id", null);
                PrefsHelper.saveString(loginActivity, "user_uid", null);
                PrefsHelper.saveString(loginActivity, "user_name", null);
                PrefsHelper.saveString(loginActivity, "guest_user_cart_gui", null);
                PrefsHelper.saveString(loginActivity, "saved_buy_now_cart_id", null);
                PrefsHelper.saveString(loginActivity, "saved_user_cart_id", null);
                Intent intent = new Intent(loginActivity, LoginActivity.class);
                loginActivity.finish();
                intent.setFlags(268435456);
                loginActivity.startActivity(intent);
            }
            LoginActivity loginActivity2 = toastActivity;
            int i2 = response.rawResponse.code;
            // 200 and 201 both count as success. A null body fails the check and is reported.
            if (i2 == 200 || i2 == 201) {
                LoginActivity loginActivity3 = activity;
                CurrentCartResponse currentCartResponse = response.body;
                Intrinsics.checkNotNull(currentCartResponse);
                String str = currentCartResponse.code;
                // A reply without a cart code does nothing: no preference is saved and no
                // navigation happens.
                if (str != null) {
                    String guid = currentCartResponse.guid;
                    PrefsHelper.saveString(loginActivity3, "saved_user_cart_id", str);
                    String string = loginActivity3.getSharedPreferences("App_PREF", 0).getString("guest_user_cart_gui", "");
                    Intrinsics.checkNotNull(string);
                    // For example, a stored guest guid "g7" leads to mergeCarts(activity,
                    // userRef.element, guid, "g7"), while an empty stored value goes straight to
                    // navigateAfterLogin.
                    if (string.length() > 0) {
                        LoginActivity.mergeCarts(loginActivity3, userRef.element, guid, string);
                    } else {
                        LoginActivity.navigateAfterLogin(loginActivity3);
                    }
                }
            } else {
                ApiErrorTypeToken apiErrorTypeToken = new ApiErrorTypeToken();
                ResponseBody responseBody = response.errorBody;
                Intrinsics.checkNotNull(responseBody);
                // The error body is parsed into the same CurrentCartResponse type to read its
                // errors list. An empty list makes get(0) throw, and the catch then toasts the
                // exception message instead.
                CurrentCartResponse currentCartResponse2 = apiErrorTypeToken.parseError(responseBody.string(), CurrentCartResponse.class);

                if (currentCartResponse2 != null) {
                    ArrayList<Error> list = currentCartResponse2.errors;
                    if (list != null) {
                        Error error = list.get(0);
                        if (error != null) {
                            str2 = error.message;
                        }
                    }
                }
                // With no parsed body, no list or a null first error, the toast reads "null".
                Toast.makeText(loginActivity2, String.valueOf(str2), 0).show();
            }
        } catch (Exception e) {
            Toast.makeText(toastActivity, String.valueOf(e.getMessage()), 0).show();
        }
    }
}
