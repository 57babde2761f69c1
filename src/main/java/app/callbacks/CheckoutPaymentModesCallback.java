/*
 * Turns the server's list of payment modes into the checkout screen's payment mode list. On a 200
 * response the list is sorted by priority, cut down to enabled modes, and, for guests, stripped of
 * the e-wallet and loyalty modes. It is then stored on the activity, marked against the activity's
 * current payment mode, and shown through a PaymentModeAdapter built with the cart's wallet and
 * loyalty figures. A 401 clears the stored session and opens login; any other status shows the
 * server's first error and closes the screen two seconds later. The activity's currentCart,
 * payment layout and recycler view must be set before the response arrives: a missing one throws,
 * and the catch block drops the rest of the work silently.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import api.model2.CurrentCartResponse;
import app.checkout.model.PaymentItemModel;
import app.checkout.model.PaymentItemsResponseModel;
import app.model.Error;
import app.payment.model.UpdatePaymentModel;
import api.model2.ErrorResponse;
import checkout.PaymentModeAdapter;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import ke.k_2;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import prefs.PrefsHelper;
import unnamed.CommonUtilsKt;

import java.util.ArrayList;
import java.util.Collections;

public final class CheckoutPaymentModesCallback implements Callback<PaymentItemsResponseModel> {

    /**
     * Screen whose fields this callback reads and writes; it is also the Context for preferences,
     * intents and toasts.
     */
    public final CheckoutActivity activity;

    public CheckoutPaymentModesCallback(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PaymentItemsResponseModel> call, Response<PaymentItemsResponseModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        try {
            // Rejected session: the token, user identity and saved cart ids are wiped, checkout is
            // finished and login is started, and the return skips all list handling.
            if (response.raw().code() == 401) {
                Activity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "activity");
                PrefsHelper.setPref(activity2, "access_token", null);
                PrefsHelper.setPref(activity2, "customer_id", null);
                PrefsHelper.setPref(activity2, "user_uid", null);
                PrefsHelper.setPref(activity2, "user_name", null);
                PrefsHelper.setPref(activity2, "guest_user_cart_gui", null);
                PrefsHelper.setPref(activity2, "saved_buy_now_cart_id", null);
                PrefsHelper.setPref(activity2, "saved_user_cart_id", null);
                Intent intent = new Intent(activity2, LoginActivity.class);
                activity2.finish();
                intent.setFlags(268435456);
                activity2.startActivity(intent);
                return;
            }

            if (response.raw().code() == 200) {
                PaymentItemsResponseModel paymentResponse = response.body();
                // A missing body gives null here and the check below throws; the catch swallows
                // it, so the activity's list is never replaced.
                ArrayList<PaymentItemModel> processedModes = paymentResponse != null 
                    ? paymentResponse.paymentModes 
                    : null;
                
                Intrinsics.checkNotNull(processedModes);

                // Sort payment modes by priority
                if (processedModes.size() > 1) {
                    // Sorts by each mode's priority field in ascending order, and through the
                    // comparator a mode with a null priority comes ahead of those with one.
                    PaymentModeComparator<PaymentItemModel> comparator = new PaymentModeComparator<>();
                    if (processedModes.size() > 1) {
                        Collections.sort(processedModes, comparator);
                    }
                }

                // Filter out disabled payment modes
                ArrayList<PaymentItemModel> filteredModes = new ArrayList<>();
                CheckoutActivity checkoutActivity = this.activity;

                for (PaymentItemModel item : processedModes) {
                    // Only an explicit false keeps a mode: a null disabled flag fails this
                    // equality test, so such a mode is dropped like a disabled one. The layout is
                    // made visible only once an enabled mode is found.
                    if (Intrinsics.areEqual(item.disabled, Boolean.FALSE)) {
                        View layout = checkoutActivity.paymentLayout;
                        if (layout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPaymentModesLayout");
                            throw null;
                        }
                        layout.setVisibility(View.VISIBLE);
                        filteredModes.add(item);
                    }
                }

                // Remove e-wallet and loyalty modes when not logged in
                if (!this.activity.isLoggedIn) {
                    // Each scan keeps the last position whose code matches, so if a code appears
                    // twice only its last occurrence is removed.
                    int ewalletIndex = -1;
                    int loyaltyIndex = -1;
                    int end = filteredModes.size() - 1;

                    if (end >= 0) {
                        for (int i = 0; i <= end; i++) {
                            if (Intrinsics.areEqual(filteredModes.get(i).code, "ewallet")) {
                                ewalletIndex = i;
                            }
                            if (Intrinsics.areEqual(filteredModes.get(i).code, "loyalty")) {
                                loyaltyIndex = i;
                            }
                        }
                    }

                    // Remove the higher index first so the lower one stays valid
                    int higherIndex = Math.max(ewalletIndex, loyaltyIndex);
                    int lowerIndex = Math.min(ewalletIndex, loyaltyIndex);
                    // Example: ewallet at 1 and loyalty at 3 give higher 3 and lower 1; removing 3
                    // first leaves position 1 on the same item. With only loyalty at 2, higher is
                    // 2 and lower is -1, so one removal happens.
                    if (higherIndex != -1) {
                        filteredModes.remove(higherIndex);
                    }
                    if (lowerIndex != -1) {
                        filteredModes.remove(lowerIndex);
                    }
                }

                // The filtered list is stored before selection, so the selection marks and the
                // adapter both work on this same list.
                checkoutActivity.paymentModes = filteredModes;

                // Select the previously selected payment mode
                String currentPaymentMode = checkoutActivity.paymentMode;
                // Selection runs only when the activity already holds a non-empty mode; otherwise
                // nothing is marked here.
                if (currentPaymentMode != null && !Intrinsics.areEqual(currentPaymentMode, "")) {
                    int selectedIndex = -1;
                    // First pass records the last index whose code passes the match test against
                    // the lower-cased current mode, with the mode's own code left as received. A
                    // mode with a null code throws and ends all handling in the catch block.
                    int modesCount = checkoutActivity.paymentModes.size() - 1;

                    if (modesCount >= 0) {
                        for (int i = 0; i <= modesCount; i++) {
                            String modeCode = checkoutActivity.paymentModes.get(i).code;
                            Intrinsics.checkNotNull(modeCode);
                            String currentMode = checkoutActivity.paymentMode;
                            Intrinsics.checkNotNull(currentMode);
                            String currentModeLower = currentMode.toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(
                                currentModeLower, 
                                "this as java.lang.String).toLowerCase()"
                            );
                            
                            if (k_2.Y(modeCode, currentModeLower)) {
                                selectedIndex = i;
                            }
                        }
                    }

                    if (selectedIndex != -1) {
                        checkoutActivity.paymentModes.get(selectedIndex).selected = true;
                    }

                    // Second pass applies the same test and marks every matching mode, so when
                    // several codes match, all of them end up selected.
                    int endIndex = checkoutActivity.paymentModes.size() - 1;
                    if (endIndex >= 0) {
                        for (int i = 0; i <= endIndex; i++) {
                            String modeCode = checkoutActivity.paymentModes.get(i).code;
                            Intrinsics.checkNotNull(modeCode);
                            String currentMode = checkoutActivity.paymentMode;
                            Intrinsics.checkNotNull(currentMode);
                            String currentModeLower = currentMode.toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(
                                currentModeLower, 
                                "this as java.lang.String).toLowerCase()"
                            );
                            
                            if (k_2.Y(modeCode, currentModeLower)) {
                                checkoutActivity.paymentModes.get(i).selected = true;
                            }
                        }
                    }
                }

                // Update payment model with cart details
                UpdatePaymentModel updatePaymentModel = new UpdatePaymentModel(
                    null, null, null, null, null, 127
                );

                // The update model takes the e-wallet and loyalty flags, the applied loyalty
                // points and the redeem amount from the current cart, and each read re-checks that
                // the cart is set. An unset cart throws before the adapter exists.
                CurrentCartResponse cart = checkoutActivity.currentCart;
                if (cart == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentCart");
                    throw null;
                }
                updatePaymentModel.useEwallet = cart.useEwalletPayment;

                CurrentCartResponse cart2 = this.activity.currentCart;
                if (cart2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentCart");
                    throw null;
                }
                updatePaymentModel.useLoyalty = cart2.useLoyaltyPayment;

                CheckoutActivity checkoutActivity2 = this.activity;
                CurrentCartResponse cart3 = checkoutActivity2.currentCart;
                if (cart3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentCart");
                    throw null;
                }
                updatePaymentModel.appliedLoyaltyPoints = cart3.appliedLoyaltyPoints;
                updatePaymentModel.redeemEwalletAmount = cart3.redeemEwalletAmount;

                // Set up the payment mode adapter
                PaymentModeAdapter adapter = new PaymentModeAdapter(
                    checkoutActivity2.paymentModes,
                    new PaymentModeSelectHandler(checkoutActivity2),
                    checkoutActivity2,
                    new CartRefreshHandler(checkoutActivity2),
                    checkoutActivity2,
                    cart3.redeemEwalletAmount,
                    cart3.appliedLoyaltyPoints,
                    updatePaymentModel
                );

                // The adapter gets the filtered list, both position handlers, the activity twice,
                // the cart's redeem amount and loyalty points, and the filled model; it only takes
                // effect once set on the recycler view.
                RecyclerView recyclerView = checkoutActivity2.paymentModeRecycler;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentModeRecyclerView");
                    throw null;
                }
                recyclerView.setAdapter(adapter);

            } else {
                // Handle error response
                Gson parser = new Gson();
                // Every status other than 200 and 401 lands here. The error body is parsed as an
                // ErrorResponse and only its first error's message is used; a missing body throws
                // at the null check into the silent catch.
                ResponseBody errorBody = response.errorBody();
                Intrinsics.checkNotNull(errorBody);
                
                ErrorResponse errorResponse = parser.fromJson(errorBody.string(), ErrorResponse.class);
                
                String errorMessage = null;
                if (errorResponse != null) {
                    ArrayList<Error> errors = errorResponse.errors;
                    if (errors != null && !errors.isEmpty()) {
                        Error firstError = errors.get(0);
                        if (firstError != null) {
                            errorMessage = firstError.message;
                        }
                    }
                }

                // String.valueOf turns a missing message into the text "null" instead of failing.
                Toast.makeText(this.activity, String.valueOf(errorMessage), Toast.LENGTH_LONG).show();
                
                // Finish the activity after a delay
                Handler handler = new Handler();
                CheckoutActivity checkoutActivity = this.activity;
                // The checkout screen closes 2000 ms after the error toast rather than at once.
                handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        checkoutActivity.finish();
                    }
                }, 2000L);
            }

        } catch (Exception ignored) {
        }
    }

    @Override
    public void onFailure(Call<PaymentItemsResponseModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");

        // Network-level failures skip all status handling; the throwable and activity go to the
        // shared toast helper.
        CommonUtilsKt.showErrorToastFromActivity(t, this.activity, Toast.LENGTH_SHORT);
    }
}
