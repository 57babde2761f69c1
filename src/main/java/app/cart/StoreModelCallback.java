/*
 * Receives the store list for the cart, saves it on the fragment and opens the delivery mode popup
 * with those stores. The user's store choice comes back through StoreModelForwarder, which passes
 * the chosen StoreModel on to the onResult given at construction. A 401 is handed to
 * SessionManager. Transport failures toast the throwable's text using myCartScreen's Context.
 */
package app.cart;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import app.model.PointOfServicesModel;
import app.model.StoreListModel;
import api.model2.StoreModel;
import ce.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import pf.Call;
import pf.Callback;
import pf.Response;
import util.AuthConstants.SessionManager;

public final class StoreModelCallback implements Callback<StoreListModel> {
    public final CartFragment cartFragment;
    public final Function1<StoreModel, Unit> onResult;

    public StoreModelCallback(CartFragment cartFragment, StoreModelCallback2 viewModel) {
        this.cartFragment = cartFragment;
        this.onResult = viewModel;
    }

    @Override
    public final void onFailure(Call<StoreListModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        View myCartScreen = this.cartFragment.myCartScreen;
        if (myCartScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myCartScreen");
            throw null;
        }
        Toast.makeText(myCartScreen.getContext(), t.toString(), 1).show();
    }

    @Override
    public final void onResponse(Call<StoreListModel> call, Response<StoreListModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            if (response.code() == 401) {
                SessionManager.INSTANCE.invoke(this.cartFragment.requireActivity());
            }
            if (response.code() == 200) {
                StoreListModel storeListModelResponse = response.body();
                // Codes other than 200, and a 200 with no body, do nothing further here.
                if (storeListModelResponse != null) {
                    CartFragment cartFragment = this.cartFragment;
                    ArrayList<PointOfServicesModel> pointOfServices = storeListModelResponse.pointOfServices;
                    cartFragment.getClass();
                    // A null pointOfServices fails this check before mStoreList is replaced; the
                    // exception is only logged and no popup opens.
                    Intrinsics.checkNotNullParameter(pointOfServices, "<set-?>");
                    cartFragment.mStoreList = pointOfServices;
                    CartFragment cartFragment2 = this.cartFragment;
                    // The forwarder rejects a null StoreModel from the popup before passing it to
                    // onResult.
                    StoreModelForwarder function1 = new StoreModelForwarder(onResult);
                    cartFragment2.showDeliveryModePopup(storeListModelResponse.pointOfServices, function1);
                }
            }
        } catch (Exception e) {
            Log.e("StoreModelCallback", "Failed to handle store list response", e);
        }
    }
}
