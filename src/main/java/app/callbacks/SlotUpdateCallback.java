/*
 * Handles the response to a slot update requested from CheckoutActivity. A 200 reloads the cart,
 * choosing the user or guest load by the screen's login flag, and confirms with a short toast. Any
 * other status shows the first server error, or a fallback text, in a long toast. A 401 first
 * clears the stored session and opens login. Exceptions in this handling are dropped silently, and
 * network failures go to the shared error toast helper.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;

import java.util.ArrayList;

import api.model2.ErrorResponse;
import app.model.Error;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import prefs.PrefsHelper;
import unnamed.CommonUtilsKt;

public final class SlotUpdateCallback implements Callback<Void> {

    /**
     * Source of the login flag, the guest cart id and the cart reload methods, and the Context for
     * preferences and toasts.
     */
    public final CheckoutActivity activity;

    public SlotUpdateCallback(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        try {
            // Handle unauthorized response - clear user data and redirect to login
            if (response.raw().code() == 401) {
                // Wipes the token, user identity and saved cart ids, finishes checkout and starts
                // login.
                Activity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "activity");
                PrefsHelper.setPref(activity2, "access_token", null);
                PrefsHelper.setPref(activity2, "customer_id", null);
                PrefsHelper.setPref(activity2, "user_uid", null);
                PrefsHelper.setPref(activity2, "user_name", null);
                PrefsHelper.setPref(activity2, "guest_user_cart_gui", null);
                PrefsHelper.setPref(activity2, "saved_buy_now_cart_id", null);
                PrefsHelper.setPref(activity2, "saved_user_cart_id", null);
                Intent intent = new Intent(activity2, LoginActivity.class);
                activity2.finish();
                intent.setFlags(268435456);
                activity2.startActivity(intent);
            }

            // Handle success or error response
            Toast toast;
            if (response.raw().code() == 200) {
                // Reload cart based on user login status
                CheckoutActivity checkoutActivity = this.activity;
                // Logged-in users reload their account cart, and guests reload by the screen's
                // stored guestCartId; the boolean arguments of the two calls differ and are passed
                // as written.
                if (checkoutActivity.isLoggedIn) {
                    checkoutActivity.loadUserCart(true, false);
                } else {
                    checkoutActivity.loadGuestCart(
                        checkoutActivity.guestCartId, 
                        false, 
                        true
                    );
                }
                toast = Toast.makeText(this.activity, "Slot updated successfully", Toast.LENGTH_SHORT);
            } else {
                // Parse error response
                Gson parser = new Gson();
                // A missing error body throws at the null check and ends in the outer catch, so no
                // toast appears then.
                ResponseBody errorBody = response.errorBody();
                Intrinsics.checkNotNull(errorBody);

                // Only the first error's message is shown. An empty errors list or an unreadable
                // body falls back to a generic message.
                ErrorResponse errorResponse = null;
                try {
                    errorResponse = parser.fromJson(errorBody.string(), ErrorResponse.class);
                } catch (Exception parseError) {
                }
                
                String errorMessage = null;
                if (errorResponse != null) {
                    ArrayList<Error> errors = errorResponse.errors;
                    if (errors != null && !errors.isEmpty()) {
                        Error firstError = errors.get(0);
                        if (firstError != null) {
                            errorMessage = firstError.message;
                        }
                    }
                }
                // A missing message is replaced by a generic one. Unlike the other callbacks, it is
                // not turned into "null".
                if (errorMessage == null) {
                    errorMessage = "Slot update failed";
                }
                // Errors get a long toast, while success gets a short one.
                toast = Toast.makeText(this.activity, errorMessage, Toast.LENGTH_LONG);
            }
            toast.show();

        } catch (Exception ignored) {
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");

        // Connection-level failures skip all status handling and go straight to the shared helper
        // with the activity.
        CommonUtilsKt.showErrorToastFromActivity(t, this.activity, Toast.LENGTH_SHORT);
    }
}
