/*
 * Handles the delivery-slot response for the cart screen, filtering the returned slots by their
 * code before handing them to onResult. A 401 clears the stored session keys through PrefsHelper
 * and restarts at LoginActivity. A 200 builds the filtered list. Any other code, including a 401
 * after that logout, parses the error body as ErrorResponse and toasts its first message.
 * Transport failures and exceptions thrown while handling go to CommonUtilsKt.showErrorToast, with
 * the fragment's myCartScreen view as the Context source.
 */
package app.cart;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.LoginActivity;

import java.util.ArrayList;

import app.checkout.model.DeliverySlotModel;
import app.checkout.model.DeliverySlotsModel;
import ce.Function1;
import kotlin.jvm.internal.Intrinsics;
import ke.StringsKt;
import pf.Call;
import pf.Callback;
import pf.Response;
import kotlin.Unit;
import unnamed.CommonUtilsKt;
import util.PrefsHelper;
import za.Gson;
import api.model2.ErrorResponse;
import app.model.Error;
import ze.ResponseBody;

public final class CartItemsCallback implements Callback<DeliverySlotsModel> {
    public final CartFragment cartFragment;
    public final Function1<ArrayList<DeliverySlotModel>, Unit> onResult;

    public CartItemsCallback(CartFragment cartFragment, Function1<? super ArrayList<DeliverySlotModel>, Unit> onResult) {
        this.cartFragment = cartFragment;
        this.onResult = (Function1<ArrayList<DeliverySlotModel>, Unit>) (Function1) onResult;
    }

    @Override
    public final void onFailure(Call<DeliverySlotsModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        View myCartScreen = this.cartFragment.myCartScreen;
        // myCartScreen is a late-initialised view, so reading it before it is set throws instead
        // of falling back to another Context.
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
                // Session expired: clear stored credentials and return to login
                Activity activity = this.cartFragment.requireActivity();
                // Each stored session key is overwritten with null, covering the token, the user
                // identity and every saved cart id, before the login screen starts.
                PrefsHelper.putString(activity, "access_token", null);
                PrefsHelper.putString(activity, "customer_id", null);
                PrefsHelper.putString(activity, "user_uid", null);
                PrefsHelper.putString(activity, "user_name", null);
                PrefsHelper.putString(activity, "guest_user_cart_gui", null);
                PrefsHelper.putString(activity, "saved_buy_now_cart_id", null);
                PrefsHelper.putString(activity, "saved_user_cart_id", null);
                Intent intent = new Intent(activity, (Class<?>) LoginActivity.class);
                activity.finish();
                intent.setFlags(268435456);
                activity.startActivity(intent);
            }
            // This is not an else-if, so after a 401 logout the code falls through to the error
            // branch below and still toasts the server's message.
            if (response.code() == 200) {
                DeliverySlotsModel deliverySlotsModelResponse = response.body();
                ArrayList<DeliverySlotModel> arrayList = new ArrayList<>();
                // A 200 with no body throws here; the catch turns that into an error toast and
                // onResult is not called.
                Intrinsics.checkNotNull(deliverySlotsModelResponse);
                // size holds the last index, so an empty slot list gives -1 and skips the loop;
                // three slots give 2 and the loop visits 0, 1 and 2.
                int size = deliverySlotsModelResponse.deliverySlots.size() - 1;
                if (size >= 0) {
                    int i = 0;
                    while (true) {
                        String slotCode = deliverySlotsModelResponse.deliverySlots.get(i).deliverySlotCode;
                        // A slot is kept if its code passes the "all" check, or failing that the
                        // "All" check; all other slots, and those without a code, are dropped.
                        if (slotCode != null && !StringsKt.Y(slotCode, "all")) {
                            // The same field is read again; the not-null check holds because
                            // slotCode was already non-null on this branch.
                            String slotCodeCheck = deliverySlotsModelResponse.deliverySlots.get(i).deliverySlotCode;
                            Intrinsics.checkNotNull(slotCodeCheck);
                            if (StringsKt.Y(slotCodeCheck, "All")) {
                                arrayList.add(deliverySlotsModelResponse.deliverySlots.get(i));
                            }
                        } else if (slotCode != null) {
                            // Here the code is non-null and the first check returned true, so the
                            // slot is kept without the second check; slots with a null code reach
                            // neither add.
                            arrayList.add(deliverySlotsModelResponse.deliverySlots.get(i));
                        }
                        if (i == size) {
                            break;
                        } else {
                            i++;
                        }
                    }
                }
                // onResult receives a new list, not the response's own list, even when no slot was
                // dropped.
                this.onResult.invoke(arrayList);
            } else {
                Gson gson = new Gson();
                ResponseBody responseBody = response.errorBody();
                Intrinsics.checkNotNull(responseBody);
                ErrorResponse errorResponse = (ErrorResponse) gson.fromJson(responseBody.c(), ErrorResponse.class);
                ArrayList<Error> errorModels;
                Error error;
                String message;
                // Only the first error's message is used; a null parse result, a null list or a
                // null first entry gives null, which the toast shows as "null". An empty errors
                // list makes get(0) throw, and the catch shows that exception instead.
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
            // Unlike onFailure, an unset myCartScreen is skipped here, so no toast appears in that
            // case.
            View myCartScreen = this.cartFragment.myCartScreen;
            if (myCartScreen != null) {
                CommonUtilsKt.showErrorToast(e, myCartScreen.getContext(), 0);
            }
        }
    }
}
