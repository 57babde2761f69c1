/*
 * Handles the reply to a profile request and, on success, swaps two views on the profile screen.
 * Transport failures show their message in a toast. A 401 reply clears the stored session keys and
 * opens the login screen. A 200 reply shows the body message, and if the body status is also 200
 * it changes the visibility of the layout and the button passed in. Other codes, and exceptions
 * while handling a reply, change nothing.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.MyProfileActivity;

import app.model.EmailUpdateModel;
import app.session.PrefsHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pf.Call;
import pf.Callback;
import pf.Response;

public final class ProfileVisibilityCallback implements Callback<EmailUpdateModel> {
    public final MyProfileActivity activity;
    public final Button button;
    public final LinearLayoutCompat layout;

    /**
     * The layout and button are the views that the success path changes. They are held from the
     * time the request is made until its reply arrives.
     */
    public ProfileVisibilityCallback(MyProfileActivity myProfileActivity, LinearLayoutCompat linearLayoutCompat, Button button2) {
        this.activity = myProfileActivity;
        this.layout = linearLayoutCompat;
        this.button = button2;
    }

    @Override
    public final void onFailure(Call<EmailUpdateModel> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        Toast.makeText(this.activity, String.valueOf(th.getMessage()), 0).show();
    }

    @Override
    public final void onResponse(Call<EmailUpdateModel> call, Response<EmailUpdateModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            if (response.rawResponse.code == 401) {
                // Session expired: clear the stored session and go back to login
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "activity");
                PrefsHelper.putString(activity, "access_token", null);
                PrefsHelper.putString(activity, "customer_id", null);
                PrefsHelper.putString(activity, "user_uid", null);
                PrefsHelper.putString(activity, "user_name", null);
                PrefsHelper.putString(activity, "guest_user_cart_gui", null);
                PrefsHelper.putString(activity, "saved_buy_now_cart_id", null);
                PrefsHelper.putString(activity, "saved_user_cart_id", null);
                Intent intent = new Intent(activity, LoginActivity.class);
                // finish runs before the login screen is started from the same activity.
                activity.finish();
                intent.setFlags(268435456);
                activity.startActivity(intent);
                Unit unit = Unit.INSTANCE;
            }
            if (response.rawResponse.code == 200) {
                EmailUpdateModel body = response.body;
                // A 200 reply with no body changes nothing.
                if (body != null) {
                    Integer num = body.status;
                    // A null status counts as failure: the message is shown and the views stay as
                    // they are.
                    if (num == null || num.intValue() != 200) {
                        Toast.makeText(this.activity, String.valueOf(body.message), 0).show();
                        return;
                    }
                    Toast.makeText(this.activity, String.valueOf(body.message), 0).show();
                    // The two views get different visibility values, so one replaces the other on
                    // screen.
                    this.layout.setVisibility(0);
                    this.button.setVisibility(8);
                }
            }
        } catch (Exception unused) {
        }
    }
}
