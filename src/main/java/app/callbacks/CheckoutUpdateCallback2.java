package app.callbacks;

import android.app.Activity;
import android.content.Intent;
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

/**
 * Handles the response to an item update on checkout. Toasts go to checkoutActivity, while session
 * clearing and the cart reload use activity.
 */
public final class CheckoutUpdateCallback2 implements Callback<ApiError> {

    public final CheckoutActivity checkoutActivity;
    public final CheckoutActivity activity;

    public CheckoutUpdateCallback2(CheckoutActivity activity, CheckoutActivity context) {
        this.checkoutActivity = activity;
        this.activity = context;
    }

    @Override
    public final void onResponse(Call<ApiError> call, Response<ApiError> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Any exception inside this block ends the handler with a generic error toast, including one
        // thrown while parsing or indexing below.
        try {
            int code = response.code();
            if (code == 401) {
                // Session expired: clear the stored user data and go back to the login screen
                Activity host = this.activity;
                Intrinsics.checkNotNullParameter(host, "activity");
                PrefsHelper.save(host, "access_token", null);
                PrefsHelper.save(host, "customer_id", null);
                PrefsHelper.save(host, "user_uid", null);
                PrefsHelper.save(host, "user_name", null);
                PrefsHelper.save(host, "guest_user_cart_gui", null);
                PrefsHelper.save(host, "saved_buy_now_cart_id", null);
                PrefsHelper.save(host, "saved_user_cart_id", null);
                Intent intent = new Intent(host, LoginActivity.class);
                host.finish();
                intent.setFlags(268435456);
                host.startActivity(intent);
                kotlin.Unit unit = Unit.INSTANCE;
                return;
            }

            ArrayList<Error> arrayList = null;
            // The 401 branch above returns, so only other codes reach this check; a failing code
            // goes on to the error-body handling below.
            if (response.code() == 200) {
                int index = CheckoutActivity.defaultIndex;
                this.activity.loadUserCart(Boolean.TRUE, false);
                Toast.makeText(this.checkoutActivity, "Item Updated Successfully", 1).show();
                return;
            }

            ApiError errorResponse = new za.Gson().fromJson(response.errorBody().c(), ApiError.class);
            if (errorResponse != null) {
                arrayList = errorResponse.errors;
            }

            // Only the first error is shown. An empty list throws here, and the catch below shows
            // a generic error toast.
            Error error = arrayList != null ? arrayList.get(0) : null;
            // When there is no message, String.valueOf produces the text "null".
            Toast.makeText(this.checkoutActivity, String.valueOf(error != null ? error.message : null), 1).show();
        } catch (Exception e) {
            CommonUtilsKt.showErrorToastFromActivity(e, this.checkoutActivity, 0);
        }
    }

    @Override
    public final void onFailure(Call<ApiError> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");

        // The failure path gets a Throwable instead of a response. Its toast also goes to
        // checkoutActivity.
        CommonUtilsKt.showErrorToastFromActivity(throwable, this.checkoutActivity, 0);
    }
}
