/*
 * Handles the reply to removing a coupon on the checkout screen. A transport failure and any
 * exception while reading the reply are both reported by the shared error toast helper. A 401
 * reply clears the stored session keys and opens the login screen. A 200 reply confirms the
 * removal, refreshes the cart and reloads the payment modes. Any other reply shows the first error
 * message parsed from the error body.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

import api.model2.ErrorResponse;
import app.model.Error;
import app.session.PrefsHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import pf.Call;
import pf.Callback;
import pf.Response;
import unnamed.CommonUtilsKt;

public final class CouponRemoveCallback implements Callback<ResponseBody> {
    public final CheckoutActivity activity;

    public CouponRemoveCallback(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        CommonUtilsKt.showErrorToast(th, this.activity, 0);
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // str stays null unless an error message is found, and String.valueOf then shows it as
            // the text "null".
            String str = null;
            if (response.rawResponse.code == 401) {
                // Session expired: clear the stored session and go back to login
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "activity");
                PrefsHelper.putString(activity, "access_token", null);
                PrefsHelper.putString(activity, "customer_id", null);
                PrefsHelper.putString(activity, "user_uid", null);
                PrefsHelper.putString(activity, "user_name", null);
                PrefsHelper.putString(activity, "guest_user_cart_gui", null);
                PrefsHelper.putString(activity, "saved_buy_now_cart_id", null);
                PrefsHelper.putString(activity, "saved_user_cart_id", null);
                Intent intent = new Intent(activity, LoginActivity.class);
                // The activity is finished before the login screen starts, so checkout is not left
                // behind it.
                activity.finish();
                intent.setFlags(268435456);
                activity.startActivity(intent);
                Unit unit = Unit.INSTANCE;
            }
            ResponseBody responseBody = response.body;
            // A 401 reply also reaches this check. Because it is not 200, it goes on to parse the
            // error body as well.
            if (response.rawResponse.code == 200) {
                CheckoutActivity checkoutActivity = this.activity;
                Toast.makeText(checkoutActivity, checkoutActivity.getString(R.string.label_coupon_removed), 0).show();
                // The cart is refreshed with Boolean.FALSE and 2 before the payment modes are
                // fetched. The return then skips the error-body handling below.
                CheckoutActivity.refreshCartWithDefaults(this.activity, Boolean.FALSE, 2);
                CheckoutActivity.fetchPaymentModes(this.activity);
                return;
            }
            Gson gson = new Gson();
            ResponseBody responseBody2 = response.errorBody;
            // An error response without a body throws here, and the catch shows an error toast
            // instead.
            Intrinsics.checkNotNull(responseBody2);
            ErrorResponse errorResponse = gson.fromJson(responseBody2.string(), ErrorResponse.class);
            if (errorResponse != null) {
                ArrayList<Error> arrayList = errorResponse.errors;
                if (arrayList != null) {
                    // Only the first error is used. An empty list makes get(0) throw, and that is
                    // reported by the catch too.
                    Error error = arrayList.get(0);
                    if (error != null) {
                        str = error.message;
                    }
                }
            }
            // The toast is short and shows either the parsed message or the text "null" when none
            // was found.
            Toast.makeText(this.activity, String.valueOf(str), 0).show();
        } catch (Exception e) {
            // Parse failures, a missing error body and an empty error list all end up here.
            CommonUtilsKt.showErrorToast(e, this.activity, 0);
        }
    }
}
