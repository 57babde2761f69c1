/*
 * Handles the reply to a request made from the product page that returns no body. A transport
 * failure shows its message in a short toast. A 401 reply clears the stored session keys and
 * restarts at the login screen. Every other reply is ignored, and so are exceptions thrown while
 * handling a reply.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.ProductDetailPage;

import app.session.PrefsHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pf.Call;
import pf.Callback;
import pf.Response;

public final class LogoutCallback implements Callback<Void> {
    public final ProductDetailPage page;

    public LogoutCallback(ProductDetailPage productDetailPage) {
        this.page = productDetailPage;
    }

    @Override
    public final void onFailure(Call<Void> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        // A null message is shown as the text "null".
        Toast.makeText(this.page, String.valueOf(th.getMessage()), 0).show();
    }

    @Override
    public final void onResponse(Call<Void> call, Response<Void> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            if (response.rawResponse.code == 401) {
                // Session expired: clear the stored session and go back to login
                Activity activity = this.page;
                Intrinsics.checkNotNullParameter(activity, "activity");
                // The stored cart ids are cleared along with the login details, so the login
                // screen starts without any of them.
                PrefsHelper.putString(activity, "access_token", null);
                PrefsHelper.putString(activity, "customer_id", null);
                PrefsHelper.putString(activity, "user_uid", null);
                PrefsHelper.putString(activity, "user_name", null);
                PrefsHelper.putString(activity, "guest_user_cart_gui", null);
                PrefsHelper.putString(activity, "saved_buy_now_cart_id", null);
                PrefsHelper.putString(activity, "saved_user_cart_id", null);
                Intent intent = new Intent(activity, LoginActivity.class);
                // finish runs before the login screen is started, using this activity as the
                // context.
                activity.finish();
                intent.setFlags(268435456);
                activity.startActivity(intent);
                Unit unit = Unit.INSTANCE;
            }
        } catch (Exception unused) {
        }
    }
}
