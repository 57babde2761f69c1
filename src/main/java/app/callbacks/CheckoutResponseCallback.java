/*
 * Handles a checkout-step reply whose body uses the OTP-login response shape. A 200 whose body
 * status is the string "200" lets the activity reserve stock and go to review. A 200 with any
 * other status shows the body's message instead. Other codes show the first error message parsed
 * from the error body through a shared helper, and a network failure goes to a shared error-toast
 * helper.
 */
package app.callbacks;

import android.widget.Toast;

import com.ixvoro.alyousifi.ui.CheckoutActivity;

import java.util.ArrayList;

import api.model.LoginWithOtpResponse;
import app.model.Error;
import kotlin.jvm.internal.Intrinsics;
import session.AuthConstants.SessionManager;
import unnamed.CommonUtilsKt;

public final class CheckoutResponseCallback implements pf.Callback<LoginWithOtpResponse> {
    public final CheckoutActivity activity;

    public CheckoutResponseCallback(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onResponse(pf.Call<LoginWithOtpResponse> call, pf.Response<LoginWithOtpResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Handling continues after a 401, so the error-body branch below also runs and shows a
        // toast.
        if (response.code() == 401) {
            SessionManager.instance.handleUnauthorized(this.activity);
        }
        if (response.code() == 200) {
            LoginWithOtpResponse loginWithOtpResponse = response.body();
            // The status is compared as text, so a body with status "201" shows its message
            // instead of proceeding.
            if (Intrinsics.areEqual(loginWithOtpResponse != null ? loginWithOtpResponse.status : null, "200")) {
                CheckoutActivity checkoutActivity = this.activity;
                int defaultIndex = CheckoutActivity.defaultIndex;
                checkoutActivity.reserveStockAndReview();
                return;
            }
            Toast.makeText(this.activity, loginWithOtpResponse != null ? loginWithOtpResponse.message : null, 0).show();
            return;
        }
        za.Gson parser = new za.Gson();
        LoginWithOtpResponse errorResponse = (LoginWithOtpResponse) CommonUtilsKt.resolveDependency(response.errorBody(), parser, LoginWithOtpResponse.class);
        // The message stays null when the error body yields no errors list or only a null first
        // entry.
        String message = null;
        if (errorResponse != null) {
            ArrayList<Error> errors = errorResponse.errors;
            if (errors != null && !errors.isEmpty()) {
                Error error = errors.get(0);
                if (error != null) {
                    message = error.message;
                }
            }
        }
        Toast.makeText(this.activity, message, 0).show();
    }

    @Override
    public final void onFailure(pf.Call<LoginWithOtpResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        CommonUtilsKt.showErrorToastFromActivity(t, this.activity, 0);
    }
}
