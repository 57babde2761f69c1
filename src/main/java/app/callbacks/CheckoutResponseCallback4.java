/*
 * Handles the reply to a LoginWithOtpResponse request made for CheckoutActivity. A 401 clears the
 * stored session keys and restarts at the login screen. A 200 runs the supplied success action
 * only when the body's own status string is also "200", then toasts the body message. Any other
 * code parses the error body with Gson and toasts the first error message. Transport failures go
 * to a shared error-toast helper.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import api.model.LoginWithOtpResponse;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;
import app.model.Error;
import kotlin.jvm.internal.Intrinsics;
import prefs.PrefsHelper;
import unnamed.CommonUtilsKt;

import java.util.ArrayList;

public final class CheckoutResponseCallback4 implements pf.Callback<LoginWithOtpResponse> {
    public final CheckoutActivity activity;
    /**
     * Invoked through s() only when an HTTP 200 reply also carries body status "200". A 200 with
     * any other status skips it and only shows the message.
     */
    public final ce.a_2<kotlin.Unit> successAction;

    @Override
    public void onResponse(pf.Call<LoginWithOtpResponse> call, pf.Response<LoginWithOtpResponse> response) {
        String message = null;
        int code;
        String str = null;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        code = response.code();
        if (code == 401) {
            // session expired: clear the stored session and return to login
            Activity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Every session-related key is cleared, including the guest cart id and both saved
            // cart ids, so no stale user or cart identity stays in preferences.
            PrefsHelper.put(activity, "access_token", null);
            PrefsHelper.put(activity, "customer_id", null);
            PrefsHelper.put(activity, "user_uid", null);
            PrefsHelper.put(activity, "user_name", null);
            PrefsHelper.put(activity, "guest_user_cart_gui", null);
            PrefsHelper.put(activity, "saved_buy_now_cart_id", null);
            PrefsHelper.put(activity, "saved_user_cart_id", null);
            Intent intent = new Intent(activity, LoginActivity.class);
            // The current activity is finished before the login screen is started, so it is
            // removed from the back stack.
            activity.finish();
            intent.setFlags(268435456);
            activity.startActivity(intent);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }
        code = response.code();
        if (code == 200) {
            LoginWithOtpResponse body = response.body();
            Intrinsics.checkNotNull(body);
            String status = body.status;
            // The HTTP code and the body status are checked separately. For example, HTTP 200 with
            // body status "500" skips successAction but still toasts body.message.
            if (status != null && status.equals("200")) {
                this.successAction.s();
            }
            Activity activity = this.activity;
            if (body != null) {
                message = body.message;
            }
            Toast.makeText(activity, message, 0).show();
        } else {
            za.Gson gson = new za.Gson();
            // resolveDependency turns the error body into a LoginWithOtpResponse with gson. If the
            // result is null, its errors list is null or empty, or the first error is null, str
            // stays null and the toast below gets null text.
            LoginWithOtpResponse errorResponse = (LoginWithOtpResponse) CommonUtilsKt.resolveDependency(response.errorBody(), gson, LoginWithOtpResponse.class);
            if (errorResponse != null) {
                ArrayList<Error> errors = errorResponse.errors;
                if (errors != null && !errors.isEmpty()) {
                    Error error = errors.get(0);
                    if (error != null) {
                        str = error.message;
                    }
                }
            }
            Toast.makeText(this.activity, str, 0).show();
        }
    }

    @Override
    public void onFailure(pf.Call<LoginWithOtpResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Transport-level failures reach this method instead of onResponse. The helper shows the
        // throwable as a toast on the activity.
        CommonUtilsKt.showErrorToastFromActivity(t, this.activity, 0);
    }

    public CheckoutResponseCallback4(CheckoutActivity checkoutActivity, CheckoutHideAction action) {
        this.activity = checkoutActivity;
        this.successAction = action;
    }
}
