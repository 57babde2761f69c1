/*
 * Retrofit callback for a user cart request from the gift-card screen. A 401 clears seven stored
 * session and cart keys, finishes the screen and opens login; a 200 or 201 with a non-null code
 * saves it as the user cart id and passes it to addToCart. Other codes are parsed through
 * CommonUtilsKt.parseErrorBody and the first error's message is toasted. There is no try block, so
 * an exception here, such as a missing success body, leaves onResponse uncaught. A transport
 * failure toasts the throwable's message.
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
import unnamed.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserCartCallback implements Callback<CurrentCartResponse> {
    public final GiftCard context;
    public final GiftCard activity;

    @Override
    public final void onResponse(Call<CurrentCartResponse> call, Response<CurrentCartResponse> response) {
        okhttp3.Response raw = response.raw();
        int code = raw.code();

        if (code == 401) {
            // Unauthorized - logout
            GiftCard safeActivity = activity;

            // Same seven keys as the other cart callbacks clear on 401.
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
            // Throws if a success response has no body, since nothing here catches it.
            Intrinsics.checkNotNull(body);

            // A null code skips both saving and the addToCart call.
            String cartId = body.code;
            if (cartId != null) {
                PrefsHelper.save(activity, "saved_user_cart_id", cartId);

                GiftCard giftCard = activity;
                // Passes the saved cart id, where the other two cart callbacks pass an empty
                // argument.
                giftCard.addToCart(cartId);
            }

        } else {
            // Error
            Gson gson = new Gson();
            // The parsed result is cast to the response type; a null result leads to a null
            // message below.
            CurrentCartResponse errorResponse = (CurrentCartResponse) CommonUtilsKt.parseErrorBody(
                    response.errorBody(),
                    gson,
                    CurrentCartResponse.class
            );

            ArrayList<Error> errors = errorResponse != null ? errorResponse.errors : null;
            // The isEmpty check makes an empty errors list give a null message, shown in the toast
            // as "null", instead of throwing.
            Error firstError = (errors != null && !errors.isEmpty()) ? errors.get(0) : null;
            String errorMessage = (firstError != null) ? firstError.message : null;

            Toast.makeText(context, String.valueOf(errorMessage), Toast.LENGTH_SHORT).show();
        }
    }

    public UserCartCallback(GiftCard context, GiftCard activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<CurrentCartResponse> call, Throwable t) {
        String errorMessage = t.getMessage();
        // String.valueOf shows a null message as the text "null".
        Toast.makeText(context, String.valueOf(errorMessage), Toast.LENGTH_SHORT).show();
    }
}
