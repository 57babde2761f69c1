/*
 * Handles the reply to a request that sends an OTP during checkout. A 401 clears the saved session
 * and opens the login screen. A 200 confirms with a toast and opens the OTP dialog on the checkout
 * activity. Any other code toasts the first error message from the JSON error body. Exceptions and
 * call failures go to the shared error-toast helper, and unlike the delivery callback nothing here
 * restores the checkout body.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import api.model2.ErrorResponse;
import app.model.Error;
import app.utils.PrefsHelper;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.google.gson.Gson;
import kotlin.Unit;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.CommonUtilsKt;

import java.util.ArrayList;
import java.util.Objects;

public final class CheckoutOtpCallback implements Callback<Object> {
    public final CheckoutActivity checkoutActivity;
    public CheckoutOtpCallback(CheckoutActivity checkoutActivity, String phoneNumber) {
        this.checkoutActivity = checkoutActivity;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        try {
            // A 401 ends handling here once the login screen has been started.
            if (response.raw().code() == 401) {
                // Session expired: clear the stored session and return to the login screen.
                Activity activity = checkoutActivity;
                PrefsHelper.saveString(activity, "access_token", null);
                PrefsHelper.saveString(activity, "customer_id", null);
                PrefsHelper.saveString(activity, "user_uid", null);
                PrefsHelper.saveString(activity, "user_name", null);
                PrefsHelper.saveString(activity, "guest_user_cart_gui", null);
                PrefsHelper.saveString(activity, "saved_buy_now_cart_id", null);
                PrefsHelper.saveString(activity, "saved_user_cart_id", null);
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.finish();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                Unit unit = Unit.INSTANCE;
                return;
            }
            // The 401 branch has already returned, so 200 is the only success code and every other
            // code reaches the error branch.
            if (response.raw().code() == 200) {
                Toast.makeText(checkoutActivity, checkoutActivity.getString(R.string.otp_sent), Toast.LENGTH_SHORT).show();
                // The OTP dialog opens only after the sent toast has been shown.
                CheckoutActivity.showOtpDialog(checkoutActivity);
            } else {

                Gson apiErrorTypeToken = new Gson();
                ResponseBody errorBody = response.errorBody();
                Objects.requireNonNull(errorBody);
                // Gson throws on a body it cannot map to ErrorResponse, and an empty errors list
                // throws at get(0); both are reported by the catch.
                ErrorResponse errorResponse = apiErrorTypeToken.fromJson(errorBody.string(), ErrorResponse.class);

                String errorMsg = null;
                if (errorResponse != null) {
                    ArrayList<Error> errors = errorResponse.errors;
                    if (errors != null) {
                        Error error = errors.get(0);
                        if (error != null)
                            errorMsg = error.message;
                    }
                }
                // errorMsg is passed as it is, without String.valueOf, so it can be null at this
                // point.
                Toast.makeText(checkoutActivity, errorMsg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Exceptions, including a failed parse of the error body, are reported through the
            // shared helper.
            CommonUtilsKt.showErrorToastFromActivity(e, checkoutActivity, 0);
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        // Call failures use the same helper as the exceptions above.
        CommonUtilsKt.showErrorToastFromActivity(t, checkoutActivity, 0);
    }

}
