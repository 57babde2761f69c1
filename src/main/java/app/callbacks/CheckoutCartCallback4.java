/*
 * Handles the reply to a checkout request whose body is a ResetPasswordResponse and, on success,
 * starts the next step of the checkout chain. A 200 reply with status 200 fetches the cart count
 * and hands the result to CheckoutEmailCallback, which shares an ObjectRef holder with this step.
 * A 200 reply with any other status toasts the server message, and any other code toasts the first
 * error from the error body. A 401 first wipes the stored session and reopens LoginActivity.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;

import java.util.ArrayList;

import api.model.ResetPasswordResponse;
import api.ApiClient;
import appstate.AppContextHolder;
import api.model2.ErrorResponse;
import http.Call;
import http.Callback;
import http.Response;
import json.ApiErrorTypeToken;
import app.model.CartCountResponse;
import app.model.Error;
import kotlin.jvm.internal.Ref.ObjectRef;
import runtime.Intrinsics;
import session.PrefsHelper;
import transport.ResponseBody;
import unnamed.CommonUtilsKt;

public final class CheckoutCartCallback4 implements Callback<ResetPasswordResponse> {

    /**
     * Activity that receives the toasts and, on a 401, is finished and replaced by the login
     * screen.
     */
    public final CheckoutActivity activity;

    public CheckoutCartCallback4(CheckoutActivity checkoutActivity) {
        activity = checkoutActivity;
    }

    @Override // http.Callback
    public void onFailure(Call<ResetPasswordResponse> call, Throwable th) {
        CheckoutActivity checkoutActivity = activity;

        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("t", th);
        // Network failures show an error toast through the shared helper, with 0 as its last
        // argument.
        CommonUtilsKt.showErrorToastFromActivity(th, checkoutActivity, 0);
    }

    @Override // http.Callback
    public void onResponse(Call<ResetPasswordResponse> call, Response<ResetPasswordResponse> response) {

        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("response", response);
        // Every exception in this method, from a bad status string to an empty error list, is
        // swallowed without any message.
        try {
            String string = null;
            // A 401 nulls the seven session keys, finishes this screen and starts LoginActivity
            // with FLAG_ACTIVITY_NEW_TASK (268435456). There is no return, so the non-200 branch
            // below still runs and toasts the error body.
            if (response.rawResponse.code == 401) {
                Activity checkoutActivity = activity;
                Intrinsics.checkNotNullParameter("activity", checkoutActivity);
                PrefsHelper.saveString(checkoutActivity, "access_token", null);
                PrefsHelper.saveString(checkoutActivity, "customer_id", null);
                PrefsHelper.saveString(checkoutActivity, "user_uid", null);
                PrefsHelper.saveString(checkoutActivity, "user_name", null);
                PrefsHelper.saveString(checkoutActivity, "guest_user_cart_gui", null);
                PrefsHelper.saveString(checkoutActivity, "saved_buy_now_cart_id", null);
                PrefsHelper.saveString(checkoutActivity, "saved_user_cart_id", null);
                Intent intent = new Intent(checkoutActivity, LoginActivity.class);
                checkoutActivity.finish();
                intent.setFlags(268435456);
                checkoutActivity.startActivity(intent);
            }
            Toast toast;

            CheckoutActivity checkoutActivity2 = activity;
            if (response.rawResponse.code == 200) {
                ResetPasswordResponse resetPasswordResponse = response.body;
                if (resetPasswordResponse == null) {
                    return;
                }
                // status is a string, so a non-numeric value throws here and the catch ends the
                // method silently.
                if (Integer.parseInt(resetPasswordResponse.status) == 200) {
                    Context context = AppContextHolder.appContext;
                    if (context != null) {
                        string = context.getSharedPreferences("App_PREF", 0).getString("access_token", "");
                    }
                    // If no application context is held, string stays null, this check throws and
                    // the cart-count request is never sent.
                    Intrinsics.checkNotNull(string);
                    ObjectRef<CartCountResponse> objectRef = new ObjectRef<>();
                    // Placeholder value that CheckoutEmailCallback replaces with the real response
                    // body on a 200.
                    objectRef.element = new CartCountResponse(0);
                    Call<CartCountResponse> callFetchCartCount = ApiClient.getService().fetchCartCount();
                    if (callFetchCartCount != null) {
                        callFetchCartCount.enqueue(new CheckoutEmailCallback(checkoutActivity2, objectRef));
                    }
                    return;
                }
                toast = Toast.makeText(checkoutActivity2, resetPasswordResponse.message, 0);
            } else {
                ApiErrorTypeToken apiErrorTypeToken = new ApiErrorTypeToken();
                ResponseBody responseBody = response.errorBody;
                Intrinsics.checkNotNull(responseBody);
                // An empty errors list makes get(0) throw, so no toast appears. A null first error
                // leaves the toast text null.
                ErrorResponse errorResponse = apiErrorTypeToken.parseError(responseBody.string(), ErrorResponse.class);

                if (errorResponse != null) {
                    ArrayList<Error> list = errorResponse.errors;
                    if (list != null) {
                        Error error = list.get(0);
                        if (error != null) {
                            string = error.message;
                        }
                    }
                }
                toast = Toast.makeText(checkoutActivity2, string, 0);
            }

            toast.show();
        } catch (Exception unused) {
        }
    }
}
