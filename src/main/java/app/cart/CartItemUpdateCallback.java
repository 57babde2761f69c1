/*
 * Handles the server reply to a cart-entry update. On 401 it clears the stored session and opens
 * LoginActivity. On 200 it runs the caller's onUpdated callback, reloads the signed-in cart and
 * shows a success toast; otherwise it parses the error body as ApiError and toasts the first
 * error's message. The activity is read from a Ref.ObjectRef when the reply arrives, so whatever
 * the holder points to at that moment is used. Exceptions thrown while handling, and network
 * failures, go to CommonUtilsKt.showErrorToast.
 */
package app.cart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import api.model2.ApiError;

import app.model.Error;

import com.ixvoro.alyousifi.ui.LoginActivity;

import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.CommonUtilsKt;

import util.PrefsHelper;

public final class CartItemUpdateCallback implements Callback<ApiError> {
    /**
     * Shared holder for the activity used as toast context; element is read only when the reply or
     * failure arrives.
     */
    public final Ref.ObjectRef<FragmentActivity> activityRef;
    public final CartFragment cartFragment;
    /**
     * Invoked on a 200 reply, before loadCart.
     */
    public final Function0<Unit> onUpdated;

    public CartItemUpdateCallback(Ref.ObjectRef<FragmentActivity> activityRef, CartFragment fragment, Function0<Unit> callback) {
        this.activityRef = activityRef;
        this.cartFragment = fragment;
        this.onUpdated = callback;
    }

    @Override
    public final void onResponse(Call<ApiError> call, Response<ApiError> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // context and str stay null unless a branch below sets them.
            Context context = null;
            String str = null;
            // Not exclusive with the branches below: a 401 reply still reaches the error-body
            // branch and its toast.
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
            String text;
            if (response.raw().code() == 200) {
                this.onUpdated.invoke();
                // Only the signed-in cart is reloaded here, whatever the fragment's loggedIn flag.
                this.cartFragment.loadCart(false);
                context = this.activityRef.element;
                text = "Item Updated Successfully";
            } else {
                Gson gson = new Gson();
                ResponseBody errorBody = response.errorBody();
                Intrinsics.checkNotNull(errorBody);
                ApiError errorModel = gson.fromJson(errorBody.string(), ApiError.class);
                if (errorModel != null) {
                    ArrayList<Error> arrayList = errorModel.errors;
                    if (arrayList != null) {
                        Error error = arrayList.get(0);
                        if (error != null) {
                            str = error.message;
                        }
                    }
                }
                context = this.activityRef.element;
                // String.valueOf turns a missing message into the text "null", for example when
                // the body has no errors list.
                text = String.valueOf(str);
            }
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(context, text, 1).show();
        } catch (Exception exception) {
            // Parse or UI errors inside the try end up here and are shown as an error toast on the
            // same activity.
            CommonUtilsKt.showErrorToast(exception, this.activityRef.element, 0);
        }
    }

    @Override
    public final void onFailure(Call<ApiError> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Network failures use the same error toast helper.
        CommonUtilsKt.showErrorToast(t, this.activityRef.element, 0);
    }
}
