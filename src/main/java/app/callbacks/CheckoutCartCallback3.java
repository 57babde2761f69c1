/*
 * Handles the reply to a checkout cart update. A 401 clears the stored session and cart ids and
 * opens the login screen. A 200 reloads either the guest cart or the buy-now cart into the
 * checkout screen and confirms with a toast. Any reply other than 200 shows the first server error
 * message. Toasts go to toastActivity, while preferences, cart ids and the cart reload all go
 * through activity.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import api.model2.ApiError;
import app.model.Error;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pf.Call;
import pf.Callback;
import pf.Response;
import prefs.PrefsHelper;
import unnamed.CommonUtilsKt;

import java.util.ArrayList;

public final class CheckoutCartCallback3 implements Callback<ApiError> {

    /**
     * Receives every toast this callback shows: the success message, the server error text and the
     * failure message.
     */
    public final CheckoutActivity toastActivity;
    /**
     * Screen whose preferences, cart id fields and loadGuestCart are used, and the screen finished
     * on a 401.
     */
    public final CheckoutActivity activity;

    public CheckoutCartCallback3(CheckoutActivity toastActivity, CheckoutActivity context) {
        this.toastActivity = toastActivity;
        this.activity = context;
    }

    @Override
    public final void onResponse(Call<ApiError> call, Response<ApiError> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            int code = response.code();
            if (code == 401) {
                // Session expired: clear the stored user data and go back to the login screen
                Activity host = this.activity;
                Intrinsics.checkNotNullParameter(host, "activity");
                // All seven session and cart keys are written as null before the login screen is
                // started.
                PrefsHelper.save(host, "access_token", null);
                PrefsHelper.save(host, "customer_id", null);
                PrefsHelper.save(host, "user_uid", null);
                PrefsHelper.save(host, "user_name", null);
                PrefsHelper.save(host, "guest_user_cart_gui", null);
                PrefsHelper.save(host, "saved_buy_now_cart_id", null);
                PrefsHelper.save(host, "saved_user_cart_id", null);
                Intent intent = new Intent(host, LoginActivity.class);
                // The screen is finished before login is started, so back navigation from login
                // cannot return to this checkout screen.
                host.finish();
                intent.setFlags(268435456);
                host.startActivity(intent);
                kotlin.Unit unit = Unit.INSTANCE;
            }

            ArrayList<Error> arrayList = null;
            if (response.code() == 200) {
                ApiError cartResponse = (ApiError) response.body();
                Intrinsics.checkNotNull(cartResponse);

                CheckoutActivity context = this.activity;
                Intrinsics.checkNotNullParameter(context, "context");
                // Reads the guest cart id directly from the App_PREF file. A missing key gives the
                // "" default, which is why the not-null check below passes.
                SharedPreferences sharedPreferences = context.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
                String stringValue = sharedPreferences.getString("guest_user_cart_gui", "");

                Intrinsics.checkNotNull(stringValue);
                this.activity.guestCartId = stringValue;

                // A pending buy-now cart takes precedence over the guest cart
                if (this.activity.buyNowCartId != null && !Intrinsics.areEqual(this.activity.buyNowCartId, "")) {
                    // For example, guest id "g1" with buyNowCartId "b7" loads cart "b7". A null or
                    // "" buy-now id keeps "g1".
                    this.activity.guestCartId = this.activity.buyNowCartId;
                }

                // With neither id set, guestCartId stays "" and no cart is loaded, but the success
                // toast below is still shown.
                if (!Intrinsics.areEqual(this.activity.guestCartId, "")) {
                    this.activity.loadGuestCart(this.activity.guestCartId, false, Boolean.TRUE);
                }

                Toast.makeText(this.toastActivity, "Item Updated Successfully", 1).show();
                return;
            }

            // A non-200 reply has its error body read into an ApiError. If that gives null, the
            // list stays null and the toast text becomes "null".
            ApiError apiError = new za.Gson().fromJson(response.errorBody().c(), ApiError.class);
            if (apiError != null) {
                arrayList = apiError.errors;
            }

            // Only the first error is shown. An empty list throws here, and the empty catch then
            // ends the handler without any toast.
            Error error = arrayList != null ? arrayList.get(0) : null;
            Toast.makeText(this.toastActivity, String.valueOf(error != null ? error.message : null), 1).show();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onFailure(Call<ApiError> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");

        // A failed call is reported through the shared error-toast helper, hosted by
        // toastActivity.
        CommonUtilsKt.showErrorToastFromActivity(throwable, this.toastActivity, 0);
    }
}
