/*
 * Handles a token reply on the search screen. A failed call shows the exception message as a
 * toast. A 401 clears the stored session and cart keys, finishes the screen and starts
 * LoginActivity. A reply with a body has a "bearer " string built from its token and null-checked.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.Search_layout;

import app.model.CartCountResponse;
import app.prefs.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SearchAuthCallback implements pf.Callback<CartCountResponse> {

    public final Search_layout layout;

    public SearchAuthCallback(Search_layout layout) {
        this.layout = layout;
    }

    @Override
    public final void onFailure(pf.Call<CartCountResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Toast.makeText(layout, String.valueOf(t.getMessage()), 1).show();
    }

    @Override
    public final void onResponse(pf.Call<CartCountResponse> call, pf.Response<CartCountResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        // All exceptions thrown while handling the reply are caught and dropped, so the screen
        // stays as it was.
        try {
            if (response.code() == 401) {
                Activity activity = this.layout;
                Intrinsics.checkNotNullParameter(activity, "activity");
                PrefsHelper.put(activity, "access_token", null);
                PrefsHelper.put(activity, "customer_id", null);
                PrefsHelper.put(activity, "user_uid", null);
                PrefsHelper.put(activity, "user_name", null);
                PrefsHelper.put(activity, "guest_user_cart_gui", null);
                PrefsHelper.put(activity, "saved_buy_now_cart_id", null);
                PrefsHelper.put(activity, "saved_user_cart_id", null);
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.finish();
                intent.setFlags(268435456);
                activity.startActivity(intent);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }

            // This check still runs after a 401, since that branch does not return. A null body
            // skips the token step.
            CartCountResponse body = response.body();
            if (body != null) {
                Search_layout searchLayout = this.layout;
                // Example: token "abc" gives "bearer abc". A null token gives "bearer null",
                // because string concatenation turns null into that text.
                String token = "bearer " + body.token;
                searchLayout.getClass();
                Intrinsics.checkNotNullParameter(token, "<set-?>");
            }

        } catch (Exception ignored) {
        }
    }
}
