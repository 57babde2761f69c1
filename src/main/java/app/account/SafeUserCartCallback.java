/*
 * Retrofit callback for a user cart request made from the gift-card screen, with every response
 * path wrapped in one try block. A 401 clears seven stored session and cart keys, finishes the
 * screen and opens login. A 200 or 201 with a non-null code saves it as the user cart id and calls
 * addToCart. Any other code parses the error body with Gson and toasts the first error's message.
 * Any exception in these steps, such as a null body, unparsable JSON or an empty errors list, is
 * swallowed with no toast; a transport failure toasts the throwable's message.
 */
package app.account;

import android.content.Intent;
import android.widget.Toast;

import com.ixvoro.alyousifi.GiftCard;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

import api.model2.CurrentCartResponse;
import app.model.Error;
import app.prefs.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SafeUserCartCallback implements Callback<CurrentCartResponse> {
    public final GiftCard context;
    public final GiftCard activity;

    @Override
    public final void onResponse(Call<CurrentCartResponse> call, Response<CurrentCartResponse> response) {
        try {
            okhttp3.Response raw = response.raw();
            int code = raw.code();

            if (code == 401) {
                // Unauthorized - logout
                GiftCard safeActivity = activity;

                // Same seven keys as in the other cart callbacks, so each 401 path leaves
                // identical stored state.
                PrefsHelper.save(safeActivity, "access_token", null);
                PrefsHelper.save(safeActivity, "customer_id", null);
                PrefsHelper.save(safeActivity, "user_uid", null);
                PrefsHelper.save(safeActivity, "user_name", null);
                PrefsHelper.save(safeActivity, "guest_user_cart_gui", null);
                PrefsHelper.save(safeActivity, "saved_buy_now_cart_id", null);
                PrefsHelper.save(safeActivity, "saved_user_cart_id", null);

                Intent loginIntent = new Intent(safeActivity, LoginActivity.class);
                safeActivity.finish();
                loginIntent.setFlags(268435456);
                safeActivity.startActivity(loginIntent);

            } else if (code == 200 || code == 201) {
                // Success
                CurrentCartResponse body = response.body();
                Intrinsics.checkNotNull(body);

                // The body's code field serves as the cart id; a null code skips both the save and
                // the retry.
                String cartId = body.code;
                if (cartId != null) {
                    PrefsHelper.save(activity, "saved_user_cart_id", cartId);

                    GiftCard giftCard = activity;
                    // Passes an empty argument, not the id just saved.
                    giftCard.addToCart("");
                }

            } else {
                // Error
                Gson gson = new Gson();
                ResponseBody errorBody = response.errorBody();
                Intrinsics.checkNotNull(errorBody);

                // The error body is read into a string once and parsed from that string, since the
                // stream cannot be read twice.
                String jsonString = errorBody.string();
                // Parsed into the same response type so its errors list can be used.
                CurrentCartResponse errorResponse = gson.fromJson(jsonString, CurrentCartResponse.class);

                ArrayList<Error> errors = errorResponse != null ? errorResponse.errors : null;
                // A null errors list gives a null message, which the toast shows as "null"; an
                // empty list throws here and the catch below ends the method silently.
                Error firstError = (errors != null) ? errors.get(0) : null;
                String errorMessage = (firstError != null) ? firstError.message : null;

                Toast.makeText(context, String.valueOf(errorMessage), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
            // Failures while handling the response are ignored
        }
    }

    public SafeUserCartCallback(GiftCard context, GiftCard activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<CurrentCartResponse> call, Throwable t) {
        // A null message is shown as the text "null".
        String errorMessage = t.getMessage();
        Toast.makeText(context, String.valueOf(errorMessage), Toast.LENGTH_SHORT).show();
    }
}
