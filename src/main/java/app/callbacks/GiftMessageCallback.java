/*
 * Callback for the gift-message request on checkout. A 200 shows a success toast, a 401 clears the
 * stored session and opens LoginActivity, and every response then calls
 * CheckoutActivity.refreshCart. Network failures toast through the context held in
 * AppContextHolder.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;

import kotlin.jvm.internal.Intrinsics;
import m6.AppContextHolder;
import unnamed.CommonUtilsKt;
import x3.PrefsHelper;

public final class GiftMessageCallback implements pf.Callback<Object> {
    public final CheckoutActivity activity;

    @Override
    public final void onFailure(pf.Call<Object> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        CommonUtilsKt.showErrorToast(th, AppContextHolder.context, 0);
    }

    @Override
    public final void onResponse(pf.Call<Object> call, pf.Response<Object> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // The empty catch below swallows any exception from this block, so a failure here shows
        // nothing and logs nothing.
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
            // This check is separate from the 401 check, so only a 200 shows the success message.
            // Other codes fall straight through to the refresh.
            if (response.code() == 200) {
                Toast.makeText(AppContextHolder.context, "Gift message added successfully", Toast.LENGTH_SHORT).show();
            }
            // This runs for every status code, including a 401 after the activity was finished
            // above, so the cart refresh is requested even when the update failed.
            CheckoutActivity.refreshCart(this.activity, Boolean.FALSE, 2);
        } catch (Exception unused) {
        }
    }

    public GiftMessageCallback(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }
}
