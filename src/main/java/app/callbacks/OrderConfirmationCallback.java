/*
 * Handles the cart response received on the order confirmation screen. A 200 or 201 stores the
 * returned cart's code in preferences under saved_user_cart_id. Any other status toasts the first
 * error message from the error body, and a 401 also clears the stored session and opens login.
 * Exceptions during handling are dropped silently, and network failures toast the throwable's
 * message.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.OrderConfirmation;

import java.util.ArrayList;

import api.model2.CurrentCartResponse;
import app.model.Error;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import prefs.PrefsHelper;

public final class OrderConfirmationCallback implements Callback<CurrentCartResponse> {

    /**
     * Used only as the Context for toasts.
     */
    public final OrderConfirmation confirmation;
    /**
     * Used for the session wipe, the login redirect and the cart id preference write.
     */
    public final OrderConfirmation savedCartConfirmation;

    public OrderConfirmationCallback(OrderConfirmation confirmation, OrderConfirmation savedCartConfirmation) {
        this.confirmation = confirmation;
        this.savedCartConfirmation = savedCartConfirmation;
    }

    @Override
    public void onResponse(Call<CurrentCartResponse> call, Response<CurrentCartResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        try {
            // Handle unauthorized response - clear user data and redirect to login
            if (response.raw().code() == 401) {
                Activity activity = this.savedCartConfirmation;
                Intrinsics.checkNotNullParameter(activity, "activity");
                PrefsHelper.setPref(activity, "access_token", null);
                PrefsHelper.setPref(activity, "customer_id", null);
                PrefsHelper.setPref(activity, "user_uid", null);
                PrefsHelper.setPref(activity, "user_name", null);
                PrefsHelper.setPref(activity, "guest_user_cart_gui", null);
                PrefsHelper.setPref(activity, "saved_buy_now_cart_id", null);
                PrefsHelper.setPref(activity, "saved_user_cart_id", null);
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.finish();
                intent.setFlags(268435456);
                activity.startActivity(intent);
            }

            // Handle successful response or error
            int responseCode = response.raw().code();
            // Both 200 and 201 count as success; every other code, 401 included, takes the error
            // branch.
            if (responseCode != 200 && responseCode != 201) {
                // Parse error response
                Gson parser = new Gson();
                ResponseBody errorBody = response.errorBody();
                Intrinsics.checkNotNull(errorBody);

                // Parsed as CurrentCartResponse only to read its errors list; the first error's
                // message is shown, and String.valueOf makes a missing one read "null".
                CurrentCartResponse errorResponse = parser.fromJson(errorBody.string(), CurrentCartResponse.class);
                
                String errorMessage = null;
                if (errorResponse != null) {
                    ArrayList<Error> errors = errorResponse.errors;
                    if (errors != null) {
                        Error firstError = errors.get(0);
                        if (firstError != null) {
                            errorMessage = firstError.message;
                        }
                    }
                }

                Toast.makeText(this.confirmation, String.valueOf(errorMessage), Toast.LENGTH_SHORT).show();
            } else {
                // Save the cart ID for future reference
                CurrentCartResponse cart = response.body();
                // A null body passes null as the value to store under the cart id key.
                String code = cart != null ? cart.code : null;
                PrefsHelper.setPref(this.savedCartConfirmation, "saved_user_cart_id", code);
            }

        } catch (Exception ignored) {
        }
    }

    @Override
    public void onFailure(Call<CurrentCartResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");

        Toast.makeText(this.confirmation, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();
    }

}
