/*
 * Handles the store-list reply during checkout and hands the chosen store back to a function
 * supplied by the caller. On a 200 with a body, the point-of-service list is stored as the
 * activity's deliveryModes and shown in a popup. The popup's selection passes through
 * CheckoutStoreLambda to that function. A 401 goes to SessionManager.handleUnauthorized. Any other
 * code, a transport failure or an exception while handling shows its text in a toast.
 */
package app.callbacks;

import android.widget.Toast;

import com.ixvoro.alyousifi.ui.CheckoutActivity;

import java.util.ArrayList;

import api.model2.StoreModel;
import app.model.PointOfServicesModel;
import app.model.StoreListModel;
import ce.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import pf.Call;
import pf.Callback;
import pf.Response;
import util.AuthConstants;
import util.AuthConstants.SessionManager;

public final class CheckoutResponseCallback3 implements Callback<StoreListModel> {
    /**
     * Receives the StoreModel picked in the popup; the constructor stores the StoreSelectAction
     * here as this function type.
     */
    public final Function1<StoreModel, Unit> $callback;
    public final CheckoutActivity $activity;

    public CheckoutResponseCallback3(CheckoutActivity checkoutActivity, StoreSelectAction storeSelectedHandler) {
        this.$activity = checkoutActivity;
        this.$callback = storeSelectedHandler;
    }

    @Override // pf.Callback
    public final void onFailure(Call<StoreListModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Toast.makeText(this.$activity, t.toString(), 1).show();
    }

    @Override // pf.Callback
    public final void onResponse(Call<StoreListModel> call, Response<StoreListModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            if (response.code() == 401) {
                int flags = AuthConstants.flags;
                SessionManager.INSTANCE.handleUnauthorized(this.$activity);
            }
            if (response.code() == 200) {
                StoreListModel storeListModel = response.body();
                // A 200 with a null body is ignored: no popup and no error toast.
                if (storeListModel != null) {
                    CheckoutActivity activity = this.$activity;
                    ArrayList<PointOfServicesModel> pointOfServices = storeListModel.pointOfServices;
                    activity.getClass();
                    // A null list fails this check; the exception is caught below and its text is
                    // shown in a toast.
                    Intrinsics.checkNotNullParameter(pointOfServices, "<set-?>");
                    activity.deliveryModes = pointOfServices;
                    this.$activity.showDeliveryModePopup(storeListModel.pointOfServices, new CheckoutStoreLambda(this.$callback));
                }
            } else if (response.code() != 401) {
                Toast.makeText(this.$activity, "Request failed: " + response.code(), 1).show();
            }
        } catch (Exception e) {
            Toast.makeText(this.$activity, e.toString(), 1).show();
        }
    }
}
