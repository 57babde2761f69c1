/*
 * Callback for a LoginWithOtpResponse on checkout. A 200 runs the CheckoutOtpSetup step and toasts
 * the server message, other codes toast the first error message parsed from the error body, and a
 * 401 also clears the stored session and opens LoginActivity. Network failures toast through
 * CommonUtilsKt.showErrorToastFromActivity.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;

import java.util.ArrayList;

import app.model.Error;
import api.model.LoginWithOtpResponse;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CommonUtilsKt;
import x3.PrefsHelper;

public final class CheckoutResponseCallback5 implements pf.Callback<LoginWithOtpResponse> {
    public final CheckoutActivity activity;
    /**
     * This is the CheckoutOtpSetup passed to the constructor, and its s() switches the dialog to
     * the verify step.
     */
    public final ce.a_2<kotlin.Unit> callback;

    @Override
    public final void onFailure(pf.Call<LoginWithOtpResponse> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        CommonUtilsKt.showErrorToastFromActivity(throwable, this.activity, 0);
    }

    @Override
    public final void onResponse(pf.Call<LoginWithOtpResponse> call, pf.Response<LoginWithOtpResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            if (response.code() == 401) {
                // Session expired: clear the stored session and return to login.
                Activity activity = this.activity;
                PrefsHelper.putString(activity, "access_token", null);
                PrefsHelper.putString(activity, "customer_id", null);
                PrefsHelper.putString(activity, "user_uid", null);
                PrefsHelper.putString(activity, "user_name", null);
                PrefsHelper.putString(activity, "guest_user_cart_gui", null);
                PrefsHelper.putString(activity, "saved_buy_now_cart_id", null);
                PrefsHelper.putString(activity, "saved_user_cart_id", null);
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.finish();
                intent.setFlags(268435456);
                activity.startActivity(intent);
            }
            // The 401 branch does not return. After the activity is finished, the code below still
            // runs, takes the non-200 path and tries to toast the parsed error.
            int i2 = response.code();
            Toast toast = null;
            if (i2 == 200) {
                LoginWithOtpResponse loginWithOtpResponse = response.body();
                // s() runs before the body is checked, so the dialog switches to the verify step
                // even when the body is null. The null check then throws, and the catch only logs
                // it.
                this.callback.s();
                CheckoutActivity checkoutActivity = this.activity;
                Intrinsics.checkNotNull(loginWithOtpResponse);
                toast = Toast.makeText(checkoutActivity, loginWithOtpResponse.message, 0);
            } else {
                za.Gson gson = new za.Gson();
                ze.b0_2 responseBody = response.errorBody();
                Intrinsics.checkNotNull(responseBody);
                // The error body is parsed with Gson into the same response type. A null result, a
                // null errors list or a null first entry leaves the toast text null.
                LoginWithOtpResponse loginWithOtpResponse2 = gson.fromJson(responseBody.c(), LoginWithOtpResponse.class);
                ArrayList<Error> arrayList = null;
                Error error = null;
                String str = null;
                if (loginWithOtpResponse2 != null) {
                    arrayList = loginWithOtpResponse2.errors;
                }
                if (arrayList != null) {
                    // An empty errors list throws on get(0). The catch logs the message under the
                    // "LoginActivity" tag, and no toast is shown.
                    error = arrayList.get(0);
                }
                if (error != null) {
                    str = error.message;
                }
                toast = Toast.makeText(this.activity, str, 0);
            }
            toast.show();
        } catch (Exception e) {
            Log.d("LoginActivity", String.valueOf(e.getMessage()));
        }
    }

    public CheckoutResponseCallback5(CheckoutActivity checkoutActivity, CheckoutOtpSetup callback) {
        this.activity = checkoutActivity;
        this.callback = callback;
    }
}
