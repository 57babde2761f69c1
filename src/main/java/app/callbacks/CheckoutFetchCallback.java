/*
 * Receives the list of delivery regions for the checkout screen. A transport failure is reported
 * through the shared error toast helper. A 401 reply clears the stored session keys and restarts
 * at the login screen. A 200 reply stores the regions on the activity, fills the area spinner from
 * them and then refreshes the cart. Exceptions raised while handling the reply are caught and
 * ignored.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;

import java.util.ArrayList;

import app.address.RegionArrayModel;
import app.address.RegionModel;
import app.session.PrefsHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pf.Call;
import pf.Callback;
import pf.Response;
import unnamed.CommonUtilsKt;

public final class CheckoutFetchCallback implements Callback<RegionArrayModel> {
    public final CheckoutActivity activity;

    public CheckoutFetchCallback(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onFailure(Call<RegionArrayModel> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        CommonUtilsKt.showErrorToast(th, this.activity, 0);
    }

    @Override
    public final void onResponse(Call<RegionArrayModel> call, Response<RegionArrayModel> response) {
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
                // The activity is finished before the login screen starts, so checkout is not left
                // on the back stack behind it.
                activity.finish();
                intent.setFlags(268435456);
                activity.startActivity(intent);
                Unit unit = Unit.INSTANCE;
            }
            // The 401 branch does not return, so this check still runs; for a 401 it is false and
            // nothing more happens.
            if (response.rawResponse.code == 200) {
                CheckoutActivity checkoutActivity = this.activity;
                RegionArrayModel regionArrayModel = response.body;
                Intrinsics.checkNotNull(regionArrayModel);
                ArrayList<RegionModel> arrayList = regionArrayModel.regions;
                // A missing region list throws here and the catch drops it, so areaList keeps its
                // previous value.
                Intrinsics.checkNotNull(arrayList);
                // populateAreaSpinner receives only the activity, so the list has to be stored on
                // it before the spinner is filled.
                checkoutActivity.areaList = arrayList;
                CheckoutActivity.populateAreaSpinner(this.activity);
                // The cart refresh runs only after the spinner is filled, and it is given null and
                // 3 as they stand.
                CheckoutActivity.refreshCartWithDefaults(this.activity, null, 3);
            }
        } catch (Exception unused) {
        }
    }
}
