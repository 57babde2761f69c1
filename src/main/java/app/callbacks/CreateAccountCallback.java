/*
 * Handles the reply to an account-creation request. The progress loader is hidden first on both
 * the success and the failure path. A failed call shows the exception's message; a non-null body
 * passes its otp to CreateAccountActivity.verifyOtp; a null body shows a failure toast with the
 * status code. A 401 also clears the session and starts LoginActivity before the body is looked
 * at.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.CreateAccountActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;

import app.model.CartCountResponse;
import kotlin.Unit;
import runtime.Intrinsics;
import network.Call;
import network.Callback;
import network.Response;
import storage.PrefsHelper;

public final class CreateAccountCallback implements Callback<CartCountResponse> {

    public final CreateAccountActivity createAccountActivity;

    public  CreateAccountCallback(CreateAccountActivity createAccountActivity) {
        this.createAccountActivity = createAccountActivity;
    }

    public final void onFailure(Call call, Throwable th) {
        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("t", th);
        // If progressLoader is uninitialized, this throws an exception named "mProgressLoader";
        // here it is not inside a try.
        View view = this.createAccountActivity.progressLoader;
        if (view != null) {
            view.setVisibility(8);
            Toast.makeText(this.createAccountActivity, String.valueOf(th.getMessage()), 1).show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mProgressLoader");
        throw null;
    }

    public final void onResponse(Call call, Response response) {
        Object response2;
        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("response", response);
        View view = this.createAccountActivity.progressLoader;
        if (view != null) {
            view.setVisibility(8);
            try {
                // The 401 branch does not return, so the body check still runs after LoginActivity
                // starts. A 401 usually has a null body, so it also shows the failure toast.
                if (response.raw.code == 401) {
                    CreateAccountActivity activity = this.createAccountActivity;
                    Intrinsics.checkNotNullParameter("activity", activity);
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
                    response2 = Unit.INSTANCE;
                }
                CartCountResponse cartCountResponse = (CartCountResponse) response.body;
                // Only a non-null body leads to OTP verification; anything else is reported to the user.
                if (cartCountResponse != null) {
                    CreateAccountActivity.verifyOtp(this.createAccountActivity, cartCountResponse.otp);
                } else {
                    // For example, a 500 reply with no body shows "Account creation failed (500)".
                    Toast.makeText(this.createAccountActivity, "Account creation failed (" + response.raw.code + ")", 1).show();
                }
            } catch (Exception e) {
                // An exception with no message shows the text "null".
                Toast.makeText(this.createAccountActivity, String.valueOf(e.getMessage()), 1).show();
            }
        } else {
            // This throw sits outside the try, so it reaches the caller instead of becoming a
            // toast.
            Intrinsics.throwUninitializedPropertyAccessException("mProgressLoader");
            throw null;
        }
    }
}
