/*
 * Handles the reply to a checkout request that returns a SubscribeModel and reports the outcome on
 * the CheckoutActivity it was built with. A transport failure goes to showErrorToastFromActivity.
 * An HTTP 401 clears the stored session and cart keys, closes checkout and opens LoginActivity. A
 * 200 or 201 shows the server's message in a toast. Any exception raised while handling a reply is
 * swallowed.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;

import app.checkout.model.SubscribeModel;
import kotlin.jvm.internal.Intrinsics;
import pf.Call;
import pf.Callback;
import pf.Response;
import kotlin.Unit;
import unnamed.CommonUtilsKt;
import util.PrefsHelper;

public final class CheckoutOrderCallback implements Callback<SubscribeModel> {
    public final CheckoutActivity activity;

    public CheckoutOrderCallback(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override // pf.Callback
    public final void onFailure(Call<SubscribeModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        CommonUtilsKt.showErrorToastFromActivity(t, this.activity, 0);
    }

    @Override // pf.Callback
    public final void onResponse(Call<SubscribeModel> call, Response<SubscribeModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // On 401 each of the seven session and cart keys is saved as null before the login
            // screen is opened.
            if (response.code() == 401) {
                Activity sessionActivity = this.activity;
                Intrinsics.checkNotNullParameter(sessionActivity, "activity");
                PrefsHelper.save(sessionActivity, "access_token", null);
                PrefsHelper.save(sessionActivity, "customer_id", null);
                PrefsHelper.save(sessionActivity, "user_uid", null);
                PrefsHelper.save(sessionActivity, "user_name", null);
                PrefsHelper.save(sessionActivity, "guest_user_cart_gui", null);
                PrefsHelper.save(sessionActivity, "saved_buy_now_cart_id", null);
                PrefsHelper.save(sessionActivity, "saved_user_cart_id", null);
                Intent intent = new Intent(sessionActivity, LoginActivity.class);
                sessionActivity.finish();
                intent.setFlags(268435456);
                sessionActivity.startActivity(intent);
                Unit unit = Unit.INSTANCE;
            }
            // A 401 also reaches this check but matches neither success code, so no toast follows
            // the logout.
            int code = response.code();
            if (code == 200 || code == 201) {
                CheckoutActivity checkoutActivity = this.activity;
                SubscribeModel body = response.body();
                // A success reply with no body makes checkNotNull throw; the empty catch below
                // absorbs it, so no toast is shown.
                Intrinsics.checkNotNull(body);
                Toast.makeText(checkoutActivity, body.message, 0).show();
            }
        } catch (Exception unused) {
        }
    }
}
