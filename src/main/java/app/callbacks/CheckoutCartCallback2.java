/*
 * Handles the delivery-slot response during checkout. On 200 it filters the returned slots and
 * hands the result to the listener supplied by the caller. On 401 it wipes the stored session keys
 * and restarts at the login screen. Any other status shows the first server error message as a
 * toast. Every outcome except the 401 path ends by calling CheckoutActivity.showCheckoutBody,
 * including transport failures and exceptions thrown while handling.
 */
package app.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;

import java.util.ArrayList;

import app.checkout.model.DeliverySlotModel;
import app.checkout.model.DeliverySlotsModel;
import app.model.Error;
import app.utils.PrefsHelper;
import api.model2.ErrorResponse;

import kotlin.jvm.internal.Intrinsics;
import unnamed.CommonUtilsKt;

public final class CheckoutCartCallback2 implements pf.Callback<DeliverySlotsModel> {
    public final CheckoutActivity checkoutActivity;
    /**
     * Receives the filtered slot list through q, and only on a 200 response.
     */
    public final ce.l<ArrayList<DeliverySlotModel>, kotlin.Unit> listener;

    public CheckoutCartCallback2(CheckoutActivity checkoutActivity, ce.l<? super ArrayList<DeliverySlotModel>, kotlin.Unit> function1) {
        this.checkoutActivity = checkoutActivity;
        // The cast narrows the wildcard-typed parameter so the field holds an exact type argument.
        this.listener = (ce.l<ArrayList<DeliverySlotModel>, kotlin.Unit>) function1;
    }

    @Override
    public final void onFailure(pf.Call<DeliverySlotsModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // A failed call still calls showCheckoutBody, so the checkout screen is revealed even
        // though no slots arrived.
        CommonUtilsKt.showErrorToastFromActivity(t, this.checkoutActivity, 0);
        CheckoutActivity.showCheckoutBody(this.checkoutActivity);
    }

    @Override
    public final void onResponse(pf.Call<DeliverySlotsModel> call, pf.Response<DeliverySlotsModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        String str = null;
        try {
            // Only 200 and 401 take this branch; 401 is tested first inside it and returns early.
            if (response.code() == 200 || response.code() == 401) {
                if (response.code() == 401) {
                    CheckoutActivity checkoutActivity = this.checkoutActivity;
                    Intrinsics.checkNotNullParameter(checkoutActivity, "activity");
                    // Seven session and cart keys are set to null, so no stored token, user id or
                    // cart id survives the logout.
                    PrefsHelper.putString(checkoutActivity, "access_token", null);
                    PrefsHelper.putString(checkoutActivity, "customer_id", null);
                    PrefsHelper.putString(checkoutActivity, "user_uid", null);
                    PrefsHelper.putString(checkoutActivity, "user_name", null);
                    PrefsHelper.putString(checkoutActivity, "guest_user_cart_gui", null);
                    PrefsHelper.putString(checkoutActivity, "saved_buy_now_cart_id", null);
                    PrefsHelper.putString(checkoutActivity, "saved_user_cart_id", null);
                    Intent intent = new Intent(checkoutActivity, LoginActivity.class);
                    // The activity finishes before the login screen starts, and the return below
                    // skips showCheckoutBody.
                    checkoutActivity.finish();
                    intent.setFlags(268435456);
                    checkoutActivity.startActivity(intent);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    return;
                }
                DeliverySlotsModel deliverySlotsModel = response.body();
                ArrayList arrayList = new ArrayList();
                // A 200 with an empty body throws here; the catch shows an error toast and still
                // reveals the checkout body.
                Intrinsics.checkNotNull(deliverySlotsModel);
                // nSlots is the last index, so an empty slot list gives -1, skips the loop and
                // passes an empty list to the listener.
                int nSlots = deliverySlotsModel.deliverySlots.size() - 1;
                // Keep only the all-day delivery slots
                if (nSlots >= 0) {
                    // The loop visits indices 0 through nSlots inclusive; with three slots, nSlots
                    // is 2 and the loop breaks after checking index 2.
                    int i = 0;
                    while (true) {
                        String deliverySlotCode = deliverySlotsModel.deliverySlots.get(i).deliverySlotCode;
                        Intrinsics.checkNotNull(deliverySlotCode);
                        // Each slot whose code passes Y against "All Day" is copied in its
                        // original order; a null code throws and ends in the catch.
                        if (ke.k_2.Y(deliverySlotCode, "All Day")) {
                            arrayList.add(deliverySlotsModel.deliverySlots.get(i));
                        }
                        if (i == nSlots) {
                            break;
                        }
                        i++;
                    }
                }
                this.listener.q(arrayList);
            } else {
                // Any other status parses the error body into ErrorResponse and takes the message
                // of its first error.
                za.Gson apiErrorTypeToken = new za.Gson();
                ze.b0_2 responseBody = response.errorBody();
                Intrinsics.checkNotNull(responseBody);
                ErrorResponse errorDataModel =
                        apiErrorTypeToken.fromJson(responseBody.c(), ErrorResponse.class);
                if (errorDataModel != null) {
                    ArrayList<Error> arrayList1 = errorDataModel.errors;
                    if (arrayList1 != null) {
                        // An empty errors list makes get(0) throw, and the catch turns that into
                        // an error toast.
                        Error error = arrayList1.get(0);
                        if (error != null) {
                            str = error.message;
                        }
                    }
                }
                // String.valueOf turns a missing message into the text "null" instead of failing.
                Toast.makeText(this.checkoutActivity, String.valueOf(str), 1)
                        .show();
            }
            CheckoutActivity.showCheckoutBody(this.checkoutActivity);
        } catch (Exception unused) {
            CommonUtilsKt.showErrorToastFromActivity(unused, this.checkoutActivity, 0);
            CheckoutActivity.showCheckoutBody(this.checkoutActivity);
        }
    }
}
