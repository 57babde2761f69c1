/*
 * Retrofit callback that writes the current cart into CheckoutActivity for the checkout screen. On
 * 200 it stores the cart and its id, marks pickup entries verified, fetches addresses, fills the
 * total, discount, delivery and wallet rows, and may fetch payment modes. It then builds a
 * CheckoutAdapter wired with the five handler lambdas of this package and applies the voucher
 * list. A 401 clears the stored session and restarts at LoginActivity, and any non-200 code toasts
 * the first message of the Gson-parsed error body. finishOnError decides whether showCheckoutBody
 * runs at the end of every path.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

import api.model2.CurrentCartResponse;
import api.model2.ErrorResponse;
import api.model2.OrderEntry;
import api.model2.SubTotal;
import api.model2.TotalPrice;
import app.model.Error;
import checkout.CheckoutAdapter;
import unnamed.CommonUtilsKt;
import helpers.PrefsHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CheckoutCartCallback implements Callback<CurrentCartResponse> {
    /**
     * The screen whose views and fields onResponse reads and writes; the adapter and all five
     * handlers built below are bound to it too.
     */
    public final CheckoutActivity activity;
    /**
     * When true, showCheckoutBody runs after a network failure and also after every response,
     * success included.
     */
    public final boolean finishOnError;
    /**
     * This must be non-null by the time a 200 arrives. Otherwise checkNotNull throws, and the
     * catch shows an error and skips the entries, adapter and vouchers.
     */
    public final Boolean refreshAfterSave;

    public CheckoutCartCallback(CheckoutActivity activity, boolean finishOnError, Boolean refreshAfterSave) {
        this.activity = activity;
        this.finishOnError = finishOnError;
        this.refreshAfterSave = refreshAfterSave;
    }

    @Override
    public final void onFailure(Call<CurrentCartResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // The toast is shown for every failure; showCheckoutBody only follows when finishOnError
        // is set.
        CommonUtilsKt.showErrorToastFromActivity(t, activity, 0);
        if (finishOnError) {
            CheckoutActivity.showCheckoutBody(activity);
        }
    }

    @Override
    public final void onResponse(Call<CurrentCartResponse> call, Response<CurrentCartResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            if (response.raw().code() == 401) {
                // Clears the seven preference keys holding the token, user and cart ids, so the
                // login screen starts from a signed-out state.
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "activity");
                PrefsHelper.setValue(activity, "access_token", null);
                PrefsHelper.setValue(activity, "customer_id", null);
                PrefsHelper.setValue(activity, "user_uid", null);
                PrefsHelper.setValue(activity, "user_name", null);
                PrefsHelper.setValue(activity, "guest_user_cart_gui", null);
                PrefsHelper.setValue(activity, "saved_buy_now_cart_id", null);
                PrefsHelper.setValue(activity, "saved_user_cart_id", null);

                // The activity is finished before the login screen starts, and
                // FLAG_ACTIVITY_NEW_TASK is set on the intent. The method then carries on to the
                // 200 check, which sends a 401 into the error-body branch.
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.finish();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                Unit unit = Unit.INSTANCE;
            }

            if (response.raw().code() == 200) {
                CurrentCartResponse cart = response.body();
                Intrinsics.checkNotNull(cart);
                // savedCartId is set before any later step, so it keeps the new cart code even if
                // a later step throws.
                activity.savedCartId = cart.code;
                // For a gift cart, the address label is reset to the select delivery/billing
                // address prompt.
                if (cart.isGiftCart) {
                    TextView addressView = activity.mDeliveryOrBillingAddress;
                    if (addressView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDeliveryOrBillingAddress");
                        throw null;
                    }
                    addressView.setText(activity.getResources().getString(R.string.label_select_delivery_billing_address));
                }

                // The loop below reads entries through activity.currentCart. It was just set to a
                // non-null cart, so the loop's uninitialized checks do not fire.
                activity.currentCart = cart;
                // Entries that already carry a civil id for pickup count as verified
                int index = 0;
                // An empty entries list gives lastIndex -1 and skips the loop. A null list throws
                // here and lands in the catch.
                int lastIndex = cart.entries.size() - 1;
                if (0 <= lastIndex) {
                    while (true) {
                        CurrentCartResponse current = activity.currentCart;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentCart");
                            throw null;
                        }
                        // An entry is marked verified only when civilIdForPickup is neither empty
                        // nor null; otherwise civilVerified is left as it was.
                        if (!Intrinsics.areEqual(current.entries.get(index).civilIdForPickup, "")) {
                            CurrentCartResponse checked = activity.currentCart;
                            if (checked == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("currentCart");
                                throw null;
                            }
                            if (checked.entries.get(index).civilIdForPickup != null) {
                                CurrentCartResponse verified = activity.currentCart;
                                if (verified == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("currentCart");
                                    throw null;
                                }
                                verified.entries.get(index).civilVerified = true;
                            }
                        }
                        if (index == lastIndex) {
                            break;
                        }
                        ++index;
                    }
                }

                activity.fetchAddresses();
                // Grand total, payment mode and the zero-total flag are only updated when
                // totalPrice has a non-empty formatted value. The shown text comes from
                // totalPriceWithTax, and a null there passes null to setText.
                if (!Intrinsics.areEqual(cart.totalPrice.formattedValue, "")) {
                    TextView grandTotalView = activity.mGrandTotal;
                    if (grandTotalView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mGrandTotal");
                        throw null;
                    }

                    SubTotal priceWithTax = cart.totalPriceWithTax;
                    String formattedPriceWithTax;
                    if (priceWithTax != null) {
                        formattedPriceWithTax = priceWithTax.formattedValue;
                    } else {
                        formattedPriceWithTax = null;
                    }

                    grandTotalView.setText(formattedPriceWithTax);
                    activity.paymentMode = cart.externalPaymentMode;
                    // A total of 0 or less sets zeroTotal. This callback never clears it, so a
                    // later positive total leaves it true.
                    if (cart.totalPrice.value <= 0.0F) {
                        activity.zeroTotal = true;
                    }

                    // Runs after paymentMode and zeroTotal are set, so it sees both new values.
                    activity.updatePaymentState();
                }

                // The total amount row is gated on the same totalPrice condition but shows
                // orderTotal.
                if (!Intrinsics.areEqual(cart.totalPrice.formattedValue, "")) {
                    TextView totalAmountView = activity.mTotalAmount;
                    if (totalAmountView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mTotalAmount");
                        throw null;
                    }
                    SubTotal orderTotal = cart.orderTotal;
                    String formattedOrderTotal;
                    if (orderTotal != null) {
                        formattedOrderTotal = orderTotal.formattedValue;
                    } else {
                        formattedOrderTotal = null;
                    }
                    totalAmountView.setText(formattedOrderTotal);
                }

                // The subtotal row shows the priceType text of totalPriceWithoutDiscount.
                if (!Intrinsics.areEqual(cart.totalPriceWithoutDiscount.priceType, "")) {
                    TextView subTotalView = activity.mSubTotal;
                    if (subTotalView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSubTotal");
                        throw null;
                    }

                    Object subTotal = cart.totalPriceWithoutDiscount.priceType;
                    subTotalView.setText(String.valueOf(subTotal));
                }

                if (!Intrinsics.areEqual(cart.totalOfAllDiscounts.priceType, "")) {
                    // The savings toast is one-shot: the flag is cleared after showing it, so
                    // later cart refreshes do not repeat it.
                    if (activity.savingsToastPending) {
                        Object savings = cart.totalOfAllDiscounts.priceType;
                        CheckoutActivity.showSavingsToast(activity, String.valueOf(savings));
                        activity.savingsToastPending = false;
                    }

                    TextView discountView = activity.mDiscountAmount;
                    if (discountView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDiscountAmount");
                        throw null;
                    }
                    // The delivery charge row is only updated inside this discount branch. If the
                    // discount text is empty, the delivery row keeps its old text.
                    discountView.setText("- " + cart.totalOfAllDiscounts.priceType);
                    TextView deliveryChargesView = activity.mDeliveryCharges;
                    if (deliveryChargesView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDeliveryCharges");
                        throw null;
                    }
                    deliveryChargesView.setText("+ " + cart.deliveryCost.formattedValue);
                }

                // One shared row shows e-wallet redemption when its value is positive and its
                // formatted text non-empty. Otherwise it shows applied loyalty points under the
                // same test, or else it is hidden. The e-wallet wins when both are positive.
                if (cart.redeemEwalletAmount.value > 0.0F
                        && !Intrinsics.areEqual(cart.redeemEwalletAmount.formattedValue, "")) {
                    TextView walletAmountView = activity.mEWalletAmount;
                    if (walletAmountView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEWalletAmount");
                        throw null;
                    }
                    walletAmountView.setText("- " + cart.redeemEwalletAmount.formattedValue);
                    TextView walletLabelView = activity.mEWalletAmountLabel;
                    if (walletLabelView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEWalletAmountLabel");
                        throw null;
                    }
                    walletLabelView.setText(activity.getString(R.string.e_wallet));
                    View walletView = activity.mEWalletAmountView;
                    if (walletView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEWalletAmountView");
                        throw null;
                    }
                    walletView.setVisibility(View.VISIBLE);
                } else if (cart.appliedLoyaltyPoints.value > 0.0F
                        && !Intrinsics.areEqual(cart.appliedLoyaltyPoints.formattedValue, "")) {
                    View walletView = activity.mEWalletAmountView;
                    if (walletView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEWalletAmountView");
                        throw null;
                    }
                    walletView.setVisibility(View.VISIBLE);
                    TextView walletAmountView = activity.mEWalletAmount;
                    if (walletAmountView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEWalletAmount");
                        throw null;
                    }
                    walletAmountView.setText("- " + cart.appliedLoyaltyPoints.formattedValue);
                    TextView walletLabelView = activity.mEWalletAmountLabel;
                    if (walletLabelView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEWalletAmountLabel");
                        throw null;
                    }
                    walletLabelView.setText(activity.getString(R.string.loyalty_points));
                } else {
                    View walletView = activity.mEWalletAmountView;
                    if (walletView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEWalletAmountView");
                        throw null;
                    }
                    walletView.setVisibility(View.GONE);
                }

                Boolean refresh = this.refreshAfterSave;
                Intrinsics.checkNotNull(refresh);
                // Payment modes are refetched only when refreshAfterSave is true.
                if (refresh) {
                    CheckoutActivity.fetchPaymentModes(activity);
                }

                ArrayList<OrderEntry> entries = cart.entries;
                Intrinsics.checkNotNull(entries);
                // The list stored here is what TimeDataHandler later passes to showStorePickup.
                activity.mOrderEntries = entries;
                int i = 0;
                // Each entry's quantity and totalPrice value must be non-null. Any null makes
                // checkNotNull throw into the catch, so the adapter and the vouchers are then not
                // set.
                for (int size = entries.size(); i < size; ++i) {
                    Integer quantity = entries.get(i).quantity;
                    Intrinsics.checkNotNull(quantity);
                    quantity.intValue();
                    Integer quantityAgain = entries.get(i).quantity;
                    Intrinsics.checkNotNull(quantityAgain);
                    quantityAgain.intValue();
                    TotalPrice totalPrice = entries.get(i).totalPrice;
                    Intrinsics.checkNotNull(totalPrice);
                    Float value = totalPrice.value;
                    Intrinsics.checkNotNull(value);
                    value.floatValue();
                    Integer quantityLast = entries.get(i).quantity;
                    Intrinsics.checkNotNull(quantityLast);
                    quantityLast.intValue();
                    TotalPrice totalPriceAgain = entries.get(i).totalPrice;
                    Intrinsics.checkNotNull(totalPriceAgain);
                    Float valueAgain = totalPriceAgain.value;
                    Intrinsics.checkNotNull(valueAgain);
                    valueAgain.floatValue();
                }

                CheckoutActivity checkout = this.activity;

                // Each handler wraps the same activity, and the adapter receives it both as its
                // context argument and as its last argument.
                ProductSuccessHandler productHandler = new ProductSuccessHandler(checkout);
                DaySuccessHandler dayHandler = new DaySuccessHandler(checkout);
                TimeDataHandler timeDataHandler = new TimeDataHandler(checkout);
                DeliveryModeHandler deliveryModeHandler = new DeliveryModeHandler(checkout);
                SlotSelectHandler slotHandler = new SlotSelectHandler(checkout);
                boolean basicInfoDone = checkout.isBasicInfoDone;
                CheckoutAdapter adapter = new CheckoutAdapter(entries, checkout, productHandler, dayHandler,
                        timeDataHandler, deliveryModeHandler, slotHandler, checkout);
                RecyclerView recyclerView = this.activity.mStandardRecyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mStandardRecyclerView");
                    throw null;
                }
                recyclerView.setAdapter(adapter);

                // Vouchers are applied last, so they are skipped whenever an earlier step throws.
                this.activity.setCouponList(cart.appliedVouchers);
            } else {
                // Every code other than 200 lands here, 401 and 201 included. The error body must
                // be non-null. Only the first error's message is shown. An empty errors list makes
                // get(0) throw, and the catch then shows a generic error toast.
                Gson parser = new Gson();
                ResponseBody errorBody = response.errorBody();
                Intrinsics.checkNotNull(errorBody);
                // string() reads the whole OkHttp body in one pass.
                String errorBodyString = errorBody.string();
                ErrorResponse error = parser.fromJson(errorBodyString, ErrorResponse.class);

                String errorMessage = null;
                if (error != null) {
                    ArrayList<Error> errors = error.errors;
                    if (errors != null) {
                        Error e = errors.get(0);
                        if (e != null) {
                            errorMessage = e.message;
                        }
                    }
                }
                // String.valueOf shows the text "null" when no message was found.
                Toast.makeText(activity, String.valueOf(errorMessage), Toast.LENGTH_LONG).show();
            }

            // Reached after both the 200 and the error branches, so finishOnError also reveals the
            // body on success.
            if (this.finishOnError) {
                CheckoutActivity.showCheckoutBody(activity);
            }
        } catch (Exception ex) {
            // The catch also calls showCheckoutBody when finishOnError is set, so a thrown step
            // never leaves the body hidden on that path.
            CommonUtilsKt.showErrorToastFromActivity(ex, activity, 0);
            if (this.finishOnError) {
                CheckoutActivity.showCheckoutBody(activity);
            }
        }
    }
}
