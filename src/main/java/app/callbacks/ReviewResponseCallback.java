/*
 * Fills the order review screen from the current-cart reply. A network failure toasts the
 * throwable's message. A 401 clears the stored session and cart keys, finishes the screen and
 * opens login, and handling then goes on. Any code other than 200 toasts the first server error
 * and stops. On 200 the body fills, in order, the address, the totals and payment section, the
 * discount, subtotal and delivery lines, the wallet or loyalty row and the product list. Each view
 * is a ReviewActivity field that must already be bound, or an uninitialized-property exception
 * stops the method partway and leaves later sections unset.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.model2.CurrentCartResponse;
import api.model2.ErrorResponse;
import api.model2.SubTotal;
import app.address.AddressDto;
import app.model.Error;
import checkout.ReviewAdapter;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.ReviewActivity;
import kotlin.jvm.internal.Intrinsics;
import ke.StringsKt;
import kotlin.Unit;
import pf.Call;
import pf.Callback;
import pf.Response;
import unnamed.CommonUtilsKt;
import util.PrefsHelper;
import za.Gson;

import java.util.ArrayList;

public final class ReviewResponseCallback implements Callback<CurrentCartResponse> {
    public final ReviewActivity activity;

    public ReviewResponseCallback(ReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<CurrentCartResponse> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        // Network failures use the short toast length, while server errors below use the long one.
        Toast.makeText(this.activity, String.valueOf(throwable.getMessage()), 0).show();
    }

    @Override
    public void onResponse(Call<CurrentCartResponse> call, Response<CurrentCartResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        int code = response.code();
        // Stays null when the error body gives no first error, and is then shown as "null".
        String message = null;
        if (code == 401) {
            ReviewActivity reviewActivity = this.activity;
            Intrinsics.checkNotNullParameter(reviewActivity, "activity");
            PrefsHelper.save(reviewActivity, "access_token", null);
            PrefsHelper.save(reviewActivity, "customer_id", null);
            PrefsHelper.save(reviewActivity, "user_uid", null);
            PrefsHelper.save(reviewActivity, "user_name", null);
            PrefsHelper.save(reviewActivity, "guest_user_cart_gui", null);
            PrefsHelper.save(reviewActivity, "saved_buy_now_cart_id", null);
            PrefsHelper.save(reviewActivity, "saved_user_cart_id", null);
            Intent intent = new Intent(reviewActivity, LoginActivity.class);
            reviewActivity.finish();
            intent.setFlags(268435456);
            reviewActivity.startActivity(intent);
            kotlin.Unit unit = Unit.INSTANCE;
        }
        // Starts true and is cleared only when the body's isGiftCart is false, so it just mirrors
        // that flag.
        boolean isGiftCart = true;
        // Only exactly 200 counts as success here; a 201 takes the error branch.
        if (response.code() != 200) {
            ErrorResponse errorResponse = (ErrorResponse) CommonUtilsKt.parseErrorBody(response.errorBody(), new Gson(), ErrorResponse.class);
            if (errorResponse != null) {
                ArrayList<Error> arrayList = errorResponse.errors;
                if (arrayList != null) {
                    // Only the first error in the list is read.
                    Error error = arrayList.get(0);
                    if (error != null) {
                        message = error.message;
                    }
                }
            }
            // A 401 also reaches this branch, so its error toast follows the redirect to login.
            Toast.makeText(this.activity, String.valueOf(message), 1).show();
            return;
        }
        Object body = response.body();
        Intrinsics.checkNotNull(body);
        CurrentCartResponse currentCartResponse = (CurrentCartResponse) body;
        if (!currentCartResponse.isGiftCart) {
            isGiftCart = false;
        }
        // Gift carts relabel the address heading as the billing address; for other carts the label
        // is left untouched.
        if (isGiftCart) {
            TextView addressLabelView = this.activity.deliveryAddress;
            if (addressLabelView != null) {
                addressLabelView.setText(this.activity.getResources().getString(R.string.label_billing_address));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mDeliveryOrBillingAddress");
                throw null;
            }
        }
        // With no delivery address, the address text and title keep whatever they showed before.
        if (currentCartResponse.deliveryAddress != null) {
            TextView formattedAddressView = this.activity.formattedAddress;
            if (formattedAddressView != null) {
                AddressDto addressDto = currentCartResponse.deliveryAddress;
                formattedAddressView.setText(addressDto != null ? addressDto.formattedAddress : null);
                TextView addressTitleView = this.activity.addressTitle;
                if (addressTitleView != null) {
                    AddressDto titleAddress = currentCartResponse.deliveryAddress;
                    // Joins first and last name with one space, and a missing part prints as
                    // "null". For example, first name "A" with a null last name gives "A null".
                    addressTitleView.setText((titleAddress != null ? titleAddress.firstName : null) + " " + (titleAddress != null ? titleAddress.lastName : null));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAddressTitle");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mFormattedAddress");
                throw null;
            }
        }

        SubTotal totalPrice = currentCartResponse.totalPrice;
        // The whole payment section depends on totalPrice being present with a non-empty formatted
        // value, although the grand-total text comes from totalPriceWithTax.
        if (totalPrice != null && !Intrinsics.areEqual(totalPrice.formattedValue, "")) {
            TextView grandTotalView = this.activity.grandTotal;
            if (grandTotalView != null) {
                grandTotalView.setText(currentCartResponse.totalPriceWithTax.formattedValue);
                TextView paymentTypeView = this.activity.paymentTypeName;
                if (paymentTypeView != null) {
                    // The payment mode text is set whether or not an external payment mode exists.
                    paymentTypeView.setText(currentCartResponse.paymentMode);
                    // A total of zero or less sets the screen's isGuest flag; this code only ever
                    // sets the flag and never clears it.
                    if (currentCartResponse.totalPrice.value <= 0.0f) {
                        this.activity.isGuest = true;
                    }
                    String str = currentCartResponse.externalPaymentMode;
                    // A null or empty external mode hides the payment image and leaves
                    // paymentMethod as it was.
                    if (str == null || Intrinsics.areEqual(str, "")) {
                        ImageView imageView = this.activity.paymentImage;
                        if (imageView != null) {
                            imageView.setVisibility(8);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentImage");
                            throw null;
                        }
                    } else {
                        String trimmed = StringsKt.r0(currentCartResponse.externalPaymentMode).toString();
                        // The mode is lower-cased with the device's default locale before
                        // matching, so, for example, "KNET" arrives as "knet".
                        String lowerCase = trimmed.toLowerCase();
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                        // creditcard, creditsales and knet each load their own image, and any
                        // other value loads the placeholder. Each case also checks equals after
                        // the hash match, so a different string with the same hash still gets the
                        // placeholder.
                        switch (lowerCase.hashCode()) {
                            case -563871351:
                                if (lowerCase.equals("creditcard")) {
                                    ReviewActivity.loadPaymentImage(this.activity, R.mipmap.credit_card);
                                    break;
                                }
                                ReviewActivity.loadPaymentImage(this.activity, R.mipmap.placeholder);
                                break;
                            case -285371981:
                                if (lowerCase.equals("creditsales")) {
                                    ReviewActivity.loadPaymentImage(this.activity, R.mipmap.contract);
                                    break;
                                }
                                ReviewActivity.loadPaymentImage(this.activity, R.mipmap.placeholder);
                                break;
                            case 3296594:
                                if (lowerCase.equals("knet")) {
                                    ReviewActivity.loadPaymentImage(this.activity, R.mipmap.knet);
                                    break;
                                }
                                ReviewActivity.loadPaymentImage(this.activity, R.mipmap.placeholder);
                                break;
                            default:
                                ReviewActivity.loadPaymentImage(this.activity, R.mipmap.placeholder);
                                break;
                        }
                        // The unlowered mode string, not the lower-cased one, is stored as the
                        // screen's payment method.
                        this.activity.paymentMethod = currentCartResponse.externalPaymentMode;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentTypeName");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mGrandTotalAmount");
                throw null;
            }
        }
        // Each amount line below is filled only when its priceType is non-empty; an empty one
        // leaves the view as it was.
        if (!Intrinsics.areEqual(currentCartResponse.totalOfAllDiscounts.priceType, "")) {
            TextView discountView = this.activity.discount;
            if (discountView != null) {
                discountView.setText(currentCartResponse.totalOfAllDiscounts.priceType);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mDiscountAmount");
                throw null;
            }
        }
        if (!Intrinsics.areEqual(currentCartResponse.totalPriceWithoutDiscount.priceType, "")) {
            TextView subTotalView = this.activity.subtotalAmount;
            if (subTotalView != null) {
                subTotalView.setText(currentCartResponse.totalPriceWithoutDiscount.priceType);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mSubTotalAmount");
                throw null;
            }
        }
        // Uses the same totalPriceWithoutDiscount test as the subtotal line. When the test passes,
        // the delivery cost text is shown and the confirm button switches to the
        // proceed-to-payment label.
        if (!Intrinsics.areEqual(currentCartResponse.totalPriceWithoutDiscount.priceType, "")) {
            TextView deliveryChargesView = this.activity.deliveryCharges;
            if (deliveryChargesView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDeliveryCharges");
                throw null;
            }
            deliveryChargesView.setText(currentCartResponse.deliveryCost.formattedValue);
            TextView confirmButton = this.activity.mConfirmButton;
            if (confirmButton != null) {
                confirmButton.setText(this.activity.getString(R.string.label_proceed_to_payment));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mConfirmButton");
                throw null;
            }
        }
        // Wallet redemption takes priority over loyalty points. The row shows the e-wallet amount
        // when that value is above zero with non-empty text, otherwise the loyalty amount under
        // the same test, otherwise the row is hidden. For example, wallet 0 with loyalty 5.0 and
        // its text set shows the loyalty points.
        if (!(currentCartResponse.redeemEwalletAmount.value > 0.0f) || Intrinsics.areEqual(currentCartResponse.redeemEwalletAmount.formattedValue, "")) {
            if (!(currentCartResponse.appliedLoyaltyPoints.value > 0.0f) || Intrinsics.areEqual(currentCartResponse.appliedLoyaltyPoints.formattedValue, "")) {
                View walletView = this.activity.eWalletAmountView;
                if (walletView != null) {
                    walletView.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mEWalletAmountView");
                    throw null;
                }
            } else {
                // Loyalty points reuse the wallet row and change only its amount text and label.
                View loyaltyView = this.activity.eWalletAmountView;
                if (loyaltyView != null) {
                    loyaltyView.setVisibility(0);
                    TextView loyaltyAmountView = this.activity.eWalletAmount;
                    if (loyaltyAmountView != null) {
                        loyaltyAmountView.setText(currentCartResponse.appliedLoyaltyPoints.formattedValue);
                        TextView loyaltyLabelView = this.activity.eWalletAmountLabel;
                        if (loyaltyLabelView != null) {
                            loyaltyLabelView.setText(this.activity.getString(R.string.loyalty_points));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mEWalletAmountLabel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mEWalletAmount");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mEWalletAmountView");
                    throw null;
                }
            }
        } else {
            TextView walletAmountView = this.activity.eWalletAmount;
            if (walletAmountView != null) {
                walletAmountView.setText(currentCartResponse.redeemEwalletAmount.formattedValue);
                TextView walletLabelView = this.activity.eWalletAmountLabel;
                if (walletLabelView != null) {
                    walletLabelView.setText(this.activity.getString(R.string.e_wallet));
                    View eWalletView = this.activity.eWalletAmountView;
                    if (eWalletView != null) {
                        eWalletView.setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mEWalletAmountView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mEWalletAmountLabel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mEWalletAmount");
                throw null;
            }
        }
        RecyclerView recyclerView = this.activity.productsRecyclerView;
        if (recyclerView != null) {
            // A vertical, non-reversed linear layout is set before the adapter on every successful
            // reply.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
            // The adapter gets the cart entries and the screen, and each reply replaces any
            // earlier adapter.
            ReviewAdapter reviewAdapter = new ReviewAdapter(currentCartResponse.entries, this.activity);
            RecyclerView productsRecyclerView = this.activity.productsRecyclerView;
            if (productsRecyclerView != null) {
                productsRecyclerView.setAdapter(reviewAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("productsRView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("productsRView");
            throw null;
        }
    }
}
