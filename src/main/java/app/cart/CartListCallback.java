/*
 * Handles the delivery-slot response for the cart screen like the filtering callback, but passes
 * the server's slot list to onResult unchanged and hands a 401 to SessionManager. Codes other than
 * 200, including a 401 after SessionManager runs, parse the error body as ErrorResponse and toast
 * its first message. Exceptions and transport failures go to CommonUtilsKt.showErrorToast with
 * myCartScreen's Context.
 */
package app.cart;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import app.checkout.model.DeliverySlotModel;
import app.checkout.model.DeliverySlotsModel;
import ce.Function1;
import kotlin.jvm.internal.Intrinsics;
import pf.Call;
import pf.Callback;
import pf.Response;
import kotlin.Unit;
import unnamed.CommonUtilsKt;
import util.AuthConstants.SessionManager;
import za.Gson;
import api.model2.ErrorResponse;
import app.model.Error;
import ze.ResponseBody;

public final class CartListCallback implements Callback<DeliverySlotsModel> {
    public final CartFragment cartFragment;
    public final Function1<ArrayList<DeliverySlotModel>, Unit> onResult;

    public CartListCallback(CartFragment cartFragment, Function1<? super ArrayList<DeliverySlotModel>, Unit> onResult) {
        this.cartFragment = cartFragment;
        this.onResult = (Function1<ArrayList<DeliverySlotModel>, Unit>) (Function1) onResult;
    }

    @Override
    public final void onFailure(Call<DeliverySlotsModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        View myCartScreen = this.cartFragment.myCartScreen;
        // An unset myCartScreen throws here, while the catch in onResponse skips the toast
        // instead.
        if (myCartScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myCartScreen");
            throw null;
        }
        CommonUtilsKt.showErrorToast(t, myCartScreen.getContext(), 0);
    }

    @Override
    public final void onResponse(Call<DeliverySlotsModel> call, Response<DeliverySlotsModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            if (response.code() == 401) {
                // No return follows, so a 401 still reaches the error-body branch below.
                SessionManager.INSTANCE.invoke(this.cartFragment.requireActivity());
            }
            if (response.code() == 200) {
                DeliverySlotsModel deliverySlotsModelResponse = response.body();
                Intrinsics.checkNotNull(deliverySlotsModelResponse);
                // The list is passed on as received, with no copy and no filtering by slot code.
                ArrayList<DeliverySlotModel> arrayList = deliverySlotsModelResponse.deliverySlots;
                this.onResult.invoke(arrayList);
            } else {
                Gson gson = new Gson();
                ResponseBody responseBody = response.errorBody();
                Intrinsics.checkNotNull(responseBody);
                ErrorResponse errorResponse = (ErrorResponse) gson.fromJson(responseBody.c(), ErrorResponse.class);
                ArrayList<Error> errorModels;
                Error error;
                String message;
                // An empty errors list makes get(0) throw, which the catch reports through
                // showErrorToast; a missing errors field gives the text "null".
                if (errorResponse != null && (errorModels = errorResponse.errors) != null && (error = errorModels.get(0)) != null) {
                    message = error.message;
                } else {
                    message = null;
                }
                View myCartScreen = this.cartFragment.myCartScreen;
                if (myCartScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myCartScreen");
                    throw null;
                }
                Toast.makeText(myCartScreen.getContext(), String.valueOf(message), 1).show();
            }
        } catch (Exception e) {
            View myCartScreen = this.cartFragment.myCartScreen;
            if (myCartScreen != null) {
                CommonUtilsKt.showErrorToast(e, myCartScreen.getContext(), 0);
            }
        }
    }
}
