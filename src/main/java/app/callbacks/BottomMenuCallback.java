/*
 * Handles the response whose entry count drives the cart badge on the bottom navigation screen. A
 * failure shows the throwable's message as a toast. A 401 clears the stored session and cart keys
 * and restarts at LoginActivity. A 200 sets the badge to the number of entries in the body.
 * appContext serves only as the toast context, and activity is used for everything else. Every
 * error inside onResponse is swallowed by the outer catch, so a failed step just leaves the badge
 * as it was.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import api.model2.ErrorResponse;
import api.model2.OrderEntry;
import pf.Call;
import pf.Callback;
import pf.Response;
import prefs.PrefsHelper;

public final class BottomMenuCallback implements Callback<ErrorResponse> {
    public final BottomNavigationActivity appContext;
    public final BottomNavigationActivity activity;

    public BottomMenuCallback(BottomNavigationActivity appContext, BottomNavigationActivity activity) {
        this.appContext = appContext;
        this.activity = activity;
    }

    @Override // pf.Callback
    public final void onFailure(Call<ErrorResponse> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        // A null message becomes the text "null" through String.valueOf rather than failing.
        Toast.makeText(appContext, String.valueOf(th.getMessage()), 0).show();
    }

    @Override // pf.Callback
    public final void onResponse(Call<ErrorResponse> call, Response<ErrorResponse> response) {
        ArrayList<OrderEntry> arrayList;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // The 401 branch does not return, but with code 401 the 200 check below cannot match,
            // so nothing more happens after the login screen starts.
            if (response.rawResponse.code == 401) {
                // Session expired: clear the stored credentials and go back to the login screen.
                Activity activity = this.activity;
                PrefsHelper.saveString(activity, "access_token", null);
                PrefsHelper.saveString(activity, "customer_id", null);
                PrefsHelper.saveString(activity, "user_uid", null);
                PrefsHelper.saveString(activity, "user_name", null);
                PrefsHelper.saveString(activity, "guest_user_cart_gui", null);
                PrefsHelper.saveString(activity, "saved_buy_now_cart_id", null);
                PrefsHelper.saveString(activity, "saved_user_cart_id", null);
                Intent intent = new Intent(activity, LoginActivity.class);
                // The activity is finished before the login intent is launched, so it is removed
                // rather than kept under the login screen.
                activity.finish();
                intent.setFlags(268435456);
                activity.startActivity(intent);
            }
            if (response.rawResponse.code == 200) {
                ErrorResponse body = response.body;
                if (body != null) {
                    arrayList = body.entries;
                } else {
                    arrayList = null;
                }
                // A 200 with no body or a null entries list makes this throw; the outer catch
                // drops it and the badge is not touched.
                Intrinsics.checkNotNull(arrayList);
                Menu menu = this.activity.getBottomNavigation().getMenu();
                Intrinsics.checkNotNullExpressionValue(menu, "bottomNavigation.menu");
                menu.getItem(2).isChecked();
                Intrinsics.checkNotNullParameter(this.activity, "context");
                SharedPreferences sharedPreferences = this.activity.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
                sharedPreferences.getString("Language", "en");
                // The badge gets the list size, e.g. three entries give a badge of 3.
                int size3 = arrayList.size();
                View view3 = this.activity.mView;
                // An uninitialised mView throws here and is swallowed by the catch, again leaving
                // the badge unchanged.
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                    throw null;
                }
                BottomNavigationActivity.updateCartBadge(view3, size3);
            }
        } catch (Exception unused) {
        }
    }
}
