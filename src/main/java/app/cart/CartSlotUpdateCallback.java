/*
 * Handles the reply to a delivery-slot update for a cart entry. A 401 clears the session and opens
 * LoginActivity. A 200 reloads the signed-in or guest cart, shows a short success toast and
 * returns. Any other status toasts the first message from the error body read as an ErrorResponse.
 * Toasts take their context from the fragment's myCartScreen view, which must be set before a
 * reply or failure arrives, or UninitializedPropertyAccessException is thrown.
 */
package app.cart;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.model.Error;

import api.model2.ErrorResponse;

import com.ixvoro.alyousifi.ui.LoginActivity;

import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.CommonUtilsKt;

import util.PrefsHelper;

public final class CartSlotUpdateCallback implements Callback<Void> {
    public final CartFragment cartFragment;

    public CartSlotUpdateCallback(CartFragment fragment) {
        this.cartFragment = fragment;
    }

    @Override
    public final void onFailure(Call<Void> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Failures also take their toast context from myCartScreen.
        View myCartScreen = this.cartFragment.myCartScreen;
        if (myCartScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myCartScreen");
            throw null;
        }
        CommonUtilsKt.showErrorToast(t, myCartScreen.getContext(), 0);
    }

    @Override
    public final void onResponse(Call<Void> call, Response<Void> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Falls through: a 401 reply is not 200, so it also reaches the error toast at the end.
        if (response.raw().code() == 401) {
            // Session expired: clear the stored session and return to the login screen.
            Activity activity = this.cartFragment.requireActivity();
            PrefsHelper.putString(activity, "access_token", null);
            PrefsHelper.putString(activity, "customer_id", null);
            PrefsHelper.putString(activity, "user_uid", null);
            PrefsHelper.putString(activity, "user_name", null);
            PrefsHelper.putString(activity, "guest_user_cart_gui", null);
            PrefsHelper.putString(activity, "saved_buy_now_cart_id", null);
            PrefsHelper.putString(activity, "saved_user_cart_id", null);
            Intent i = new Intent(activity, LoginActivity.class);
            activity.finish();
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(i);
        }
        String str = null;
        if (response.raw().code() == 200) {
            if (this.cartFragment.loggedIn) {
                this.cartFragment.loadCart(false);
            } else {
                this.cartFragment.loadGuestCart(this.cartFragment.guestCartId, false);
            }
            View myCartScreen = this.cartFragment.myCartScreen;
            if (myCartScreen == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myCartScreen");
                throw null;
            }
            Toast.makeText(myCartScreen.getContext(), "Slot updated successfully", 0).show();
            // Returning here keeps the error handling below for non-200 replies only.
            return;
        }
        Gson gson = new Gson();
        // The result of CommonUtilsKt.resolveDependency on the error body, cast to ErrorResponse,
        // which may be null.
        ErrorResponse errorModel = (ErrorResponse) CommonUtilsKt.resolveDependency(response.errorBody(), gson, ErrorResponse.class);
        if (errorModel != null) {
            ArrayList<Error> arrayList = errorModel.errors;
            // A missing or empty list leaves str null.
            if (arrayList != null && !arrayList.isEmpty()) {
                Error error = arrayList.get(0);
                if (error != null) {
                    str = error.message;
                }
            }
        }
        View myCartScreen = this.cartFragment.myCartScreen;
        if (myCartScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myCartScreen");
            throw null;
        }
        // Long toast with the first server message, or with a null str when none was found.
        Toast.makeText(myCartScreen.getContext(), str, 1).show();
    }
}
