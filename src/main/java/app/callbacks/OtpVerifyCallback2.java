/*
 * The two OtpScreen references have separate roles: otpScreen is only the context for toasts, and
 * otpScreenActivity serves preferences, navigation and the merge step. A 401 clears the session
 * keys and restarts at the login screen. A 200 or 201 with a cart code saves it, then the stored
 * guest cart id decides between merging and going home. Other codes toast the first error parsed
 * from the error body, and transport failures toast the throwable's message.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import api.model2.CurrentCartResponse;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.OtpScreen;
import app.model.Error;
import kotlin.jvm.internal.Intrinsics;
import prefs.PrefsHelper;

import java.util.ArrayList;

/**
 * Handles the current-cart response after OTP login. It stores the user cart code, then either
 * merges in a stored guest cart or goes home. Any exception inside p is caught and shown as a
 * toast.
 */
public final class OtpVerifyCallback2 implements pf.Callback<CurrentCartResponse> {
    public final OtpScreen otpScreen;
    public final OtpScreen otpScreenActivity;
    /**
     * Passed to mergeCarts alongside the response guid and the stored guest cart id.
     */
    public final String cartId;

    @Override
    public final void onResponse(pf.Call<CurrentCartResponse> call, pf.Response<CurrentCartResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // The 401 handling returns, so a 401 does not reach the error branch below.
            if (response.code() == 401) {
                // session expired: clear the stored session and return to login
                Activity activity = this.otpScreenActivity;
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
                return;
            }
            // 201 is accepted as success alongside 200.
            if (response.code() == 200 || response.code() == 201) {
                CurrentCartResponse body = response.body();
                Intrinsics.checkNotNull(body);
                String code = body.code;
                // A success body with a null code does nothing: no preference is written and no
                // navigation happens.
                if (code != null) {
                    String guid = body.guid;

                    // The user cart code is saved before the guest-cart check, so it is kept
                    // whether or not a merge follows.
                    PrefsHelper.put(this.otpScreenActivity, "saved_user_cart_id", code);

                    Context context = this.otpScreenActivity;
                    Intrinsics.checkNotNullParameter(context, "context");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("App_PREF", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
                    String string = sharedPreferences.getString("guest_user_cart_gui", "");
                    Intrinsics.checkNotNull(string);
                    // An empty stored guest cart id means there is nothing to merge, so the user
                    // goes straight home. Any non-empty id, for example "abc", leads to mergeCarts
                    // instead.
                    if (string.length() > 0) {
                        OtpScreen.mergeCarts(this.otpScreenActivity, this.cartId, guid, string);
                    } else {
                        OtpScreen.openHome(this.otpScreenActivity);
                    }

                }
            } else {
                za.Gson gson = new za.Gson();
                ze.b0_2 errorBody = response.errorBody();
                Intrinsics.checkNotNull(errorBody);
                // The error body is parsed directly with gson. A null error body fails
                // checkNotNull above, and the resulting exception is caught below and shown as a
                // toast.
                CurrentCartResponse currentCartResponse45 = gson.fromJson(errorBody.c(), CurrentCartResponse.class);
                String message = null;
                if (currentCartResponse45 != null) {
                    ArrayList<Error> errors = currentCartResponse45.errors;
                    if (errors != null && !errors.isEmpty()) {
                        Error error = errors.get(0);
                        if (error != null) {
                            message = error.message;
                        }
                    }
                }
                // String.valueOf turns a missing message into the text "null".
                Toast.makeText(this.otpScreen, String.valueOf(message), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any exception raised in the try block, such as a JSON parse failure, is shown as its
            // message text instead of propagating.
            Toast.makeText(this.otpScreen, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }

    public OtpVerifyCallback2(OtpScreen otpScreen, OtpScreen otpScreenActivity, String str, String str2) {
        this.otpScreen = otpScreen;
        this.otpScreenActivity = otpScreenActivity;
        this.cartId = str;
    }

    @Override
    public final void onFailure(pf.Call<CurrentCartResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Transport-level failures land here instead of onResponse. A throwable without a message
        // is shown as "null".
        Toast.makeText(this.otpScreen, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
