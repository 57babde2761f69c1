/*
 * Handles the reply to a subscribe request made from the checkout screen. A network failure goes
 * to showErrorToastFromActivity. A 401 clears the stored session and cart keys, finishes the
 * checkout screen and opens the login screen. A 200 or 201 shows the server's message in a toast.
 * Any exception thrown while handling a reply is caught and dropped.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import app.checkout.model.SubscribeModel;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import pf.Call;
import pf.Callback;
import pf.Response;
import unnamed.CommonUtilsKt;
import util.PrefsHelper;

public final class CheckoutCallback3 implements Callback<SubscribeModel> {

    public final CheckoutActivity activity;

    public CheckoutCallback3(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onFailure(Call<SubscribeModel> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        CommonUtilsKt.showErrorToastFromActivity(throwable, this.activity, 0);
    }

    @Override
    public final void onResponse(Call<SubscribeModel> call, Response<SubscribeModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            if (response.code() == 401) {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Each key is saved as null: the token, the user identity and all three saved cart
                // ids.
                PrefsHelper.save(activity, "access_token", null);
                PrefsHelper.save(activity, "customer_id", null);
                PrefsHelper.save(activity, "user_uid", null);
                PrefsHelper.save(activity, "user_name", null);
                PrefsHelper.save(activity, "guest_user_cart_gui", null);
                PrefsHelper.save(activity, "saved_buy_now_cart_id", null);
                PrefsHelper.save(activity, "saved_user_cart_id", null);
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.finish();
                intent.setFlags(268435456);
                activity.startActivity(intent);
                kotlin.Unit unit = Unit.INSTANCE;
            }
            // Handling goes on after a 401, but 401 is neither 200 nor 201, so no toast follows
            // the redirect.
            int code = response.code();
            if (code == 200 || code == 201) {
                CheckoutActivity checkoutActivity = this.activity;
                SubscribeModel subscribeModel = response.body();
                // A success code with no body fails this check, and the empty catch below swallows
                // the failure, so nothing is shown.
                Intrinsics.checkNotNull(subscribeModel);
                Toast.makeText(checkoutActivity, subscribeModel.message, 0).show();
            }
        } catch (Exception e) {
        }
    }
}
