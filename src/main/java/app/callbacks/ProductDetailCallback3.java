/*
 * Handles the reply to a product-page request that carries no body, and acts only on an HTTP 401.
 * In that case the stored session and cart keys are each saved as null, the ProductDetailPage is
 * finished and LoginActivity is started from it. Every other status is ignored. A transport
 * failure shows the exception message in a toast, and any exception raised while handling the
 * reply is swallowed.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.ProductDetailPage;

import kotlin.jvm.internal.Intrinsics;
import pf.Call;
import pf.Callback;
import pf.Response;
import kotlin.Unit;
import util.PrefsHelper;

public final class ProductDetailCallback3 implements Callback<Void> {
    public final ProductDetailPage $activity;

    public ProductDetailCallback3(ProductDetailPage page) {
        this.$activity = page;
    }

    @Override // pf.Callback
    public final void onFailure(Call<Void> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // String.valueOf shows "null" when the throwable has no message.
        Toast.makeText(this.$activity, String.valueOf(t.getMessage()), 0).show();
    }

    @Override // pf.Callback
    public final void onResponse(Call<Void> call, Response<Void> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            if (response.code() == 401) {
                Activity activity = this.$activity;
                Intrinsics.checkNotNullParameter(activity, "activity");
                PrefsHelper.save(activity, "access_token", null);
                PrefsHelper.save(activity, "customer_id", null);
                PrefsHelper.save(activity, "user_uid", null);
                PrefsHelper.save(activity, "user_name", null);
                PrefsHelper.save(activity, "guest_user_cart_gui", null);
                PrefsHelper.save(activity, "saved_buy_now_cart_id", null);
                PrefsHelper.save(activity, "saved_user_cart_id", null);
                Intent intent = new Intent(activity, LoginActivity.class);
                // The page is finished before the login screen starts, so leaving login does not
                // return to it.
                activity.finish();
                intent.setFlags(268435456);
                activity.startActivity(intent);
                Unit unit = Unit.INSTANCE;
            }
        } catch (Exception unused) {
        }
    }
}
