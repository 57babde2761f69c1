/*
 * Handles the server reply to a cart-entry delete request made from CartFragment. A 401 reply
 * clears the stored session keys and sends the user to LoginActivity. A 200 reply refreshes the
 * cart, through loadCart for signed-in users or loadGuestCart with the fragment's guestCartId
 * otherwise, passing false in both cases. Any other status parses the error body with Gson as an
 * ErrorResponse. The callback keeps no state beyond the fragment reference, which must still be
 * attached when a 401 arrives because requireActivity is used.
 */
package app.cart;

import android.app.Activity;
import android.content.Intent;

import api.model2.ApiError;
import api.model2.ErrorResponse;

import app.model.Error;

import com.ixvoro.alyousifi.ui.LoginActivity;

import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.PrefsHelper;

public final class CartDeleteCallback implements Callback<ApiError> {
    /**
     * Fragment whose login flag, guest cart id and reload methods decide what happens after a
     * successful delete.
     */
    public final CartFragment cartFragment;

    public CartDeleteCallback(CartFragment fragment) {
        this.cartFragment = fragment;
    }

    @Override
    public final void onResponse(Call<ApiError> call, Response<ApiError> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // Checked apart from the 200 test below, so a 401 reply also goes on to the non-200
            // branch after the login screen is started.
            if (response.raw().code() == 401) {
                // Session expired: clear the stored session and return to the login screen.
                Activity activity = this.cartFragment.requireActivity();
                // Each key is set to null through PrefsHelper, so no token, customer, user or
                // saved cart ids remain for the next screen.
                PrefsHelper.putString(activity, "access_token", null);
                PrefsHelper.putString(activity, "customer_id", null);
                PrefsHelper.putString(activity, "user_uid", null);
                PrefsHelper.putString(activity, "user_name", null);
                PrefsHelper.putString(activity, "guest_user_cart_gui", null);
                PrefsHelper.putString(activity, "saved_buy_now_cart_id", null);
                PrefsHelper.putString(activity, "saved_user_cart_id", null);
                Intent i = new Intent(activity, LoginActivity.class);
                activity.finish();
                // NEW_TASK starts the login screen in a new task while the current activity is
                // finished.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(i);
            }
            if (response.raw().code() == 200) {
                ApiError body = response.body();
                // loggedIn picks the reload path: the signed-in cart, or the guest cart named by
                // guestCartId.
                if (this.cartFragment.loggedIn) {
                    this.cartFragment.loadCart(false);
                } else {
                    this.cartFragment.loadGuestCart(this.cartFragment.guestCartId, false);
                }
            } else {
                Gson gson = new Gson();
                ResponseBody errorBody = response.errorBody();
                // Throws if the non-200 reply carries no error body, and the surrounding try
                // catches it.
                Intrinsics.checkNotNull(errorBody);
                ErrorResponse errorModel = gson.fromJson(errorBody.string(), ErrorResponse.class);
                if (errorModel != null) {
                    ArrayList<Error> arrayList = errorModel.errors;
                    if (arrayList != null) {
                        Error error = arrayList.get(0);
                    }
                }
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public final void onFailure(Call<ApiError> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
    }
}
