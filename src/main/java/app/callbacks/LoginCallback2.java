/*
 * Ends the login flow after the current-cart request. A network failure and any non-401 reply both
 * lead to LoginActivity.navigateAfterLogin. A 401 instead wipes the stored session and cart keys
 * and restarts LoginActivity. The sessionExpired flag is the only state linking the try block to
 * the finally block.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.ixvoro.alyousifi.ui.LoginActivity;

import api.model2.CurrentCartResponse;
import app.prefs.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Post-login cart callback. Unless a 401 restarted login, and even if an exception is caught, the
 * finally block calls navigateAfterLogin.
 */
public final class LoginCallback2 implements pf.Callback<CurrentCartResponse> {

    public final LoginActivity activity;

    public LoginCallback2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(pf.Call<CurrentCartResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // A network failure still goes on to navigation; the cart request is not retried.
        LoginActivity.navigateAfterLogin(this.activity);
    }

    @Override
    public final void onResponse(pf.Call<CurrentCartResponse> call, pf.Response<CurrentCartResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        boolean sessionExpired = false;
        try {
            // On 401 the session and cart keys are cleared and LoginActivity is restarted, and the
            // finally block does not run navigateAfterLogin.
            if (response.code() == 401) {
                // The flag is set before the prefs are cleared. Even if clearing or restarting
                // throws, finally still skips navigateAfterLogin.
                sessionExpired = true;
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "activity");
                PrefsHelper.put(activity, "access_token", null);
                PrefsHelper.put(activity, "customer_id", null);
                PrefsHelper.put(activity, "user_uid", null);
                PrefsHelper.put(activity, "user_name", null);
                PrefsHelper.put(activity, "guest_user_cart_gui", null);
                PrefsHelper.put(activity, "saved_buy_now_cart_id", null);
                PrefsHelper.put(activity, "saved_user_cart_id", null);
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.finish();
                intent.setFlags(268435456);
                activity.startActivity(intent);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }

            int code = response.code();
            // Codes other than 401, 200 and 201 trigger no action in the try block, but navigation
            // in finally still happens.
            if (code == 200 || code == 201) {
                CurrentCartResponse body = response.body();
            }
        } catch (Exception ignored) {
        } finally {
            // On every non-401 path, navigation runs exactly once per reply, whether the try block
            // completed or threw.
            if (!sessionExpired) {
                LoginActivity.navigateAfterLogin(this.activity);
            }
        }
    }
}
