/*
 * Fills the order review screen from the current-cart response. A 401 clears the stored session
 * keys and opens the login screen. A 200 sets the address heading, address, totals, payment mode,
 * confirm label and product list on the ReviewActivity. Any other code, 401 included, parses the
 * error body through CommonUtilsKt.parseErrorBody and shows the first error message. Nothing in
 * onResponse catches exceptions, so a null field or an unset view throws out of the method.
 */
package app.callbacks;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.address.AddressDto;
import checkout.ReviewAdapter;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.ReviewActivity;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CommonUtilsKt;
import app.model.Error;
import api.model2.CurrentCartResponse;
import api.model2.ErrorResponse;
import api.model2.SubTotal;
import util.PrefsHelper;

import java.util.ArrayList;

public final class ReviewActivityCallback implements pf.Callback<CurrentCartResponse> {
    /**
     * Review screen whose views, paymentMethod field and isGuest field are written.
     */
    public final ReviewActivity activity;

    public ReviewActivityCallback(ReviewActivity reviewActivity) {
        this.activity = reviewActivity;
    }

    @Override
    public final void onFailure(pf.Call<CurrentCartResponse> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        // Short toast; a null message shows as "null".
        Toast.makeText(this.activity, (CharSequence) String.valueOf(th.getMessage()), 0).show();
    }

    @Override
    public final void onResponse(pf.Call<CurrentCartResponse> call, pf.Response<CurrentCartResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Stays null unless an error message is found, so the error toast can read "null".
        String str = null;
        // A 401 is not 200, so after this redirect the else branch below also runs and shows an
        // error toast.
        if (response.code() == 401) {
            // Session expired: clear the stored login data and go back to the login screen
            ReviewActivity reviewActivity = this.activity;
            Intrinsics.checkNotNullParameter(reviewActivity, "activity");
            PrefsHelper.saveString(reviewActivity, "access_token", (String) null);
            PrefsHelper.saveString(reviewActivity, "customer_id", (String) null);
            PrefsHelper.saveString(reviewActivity, "user_uid", (String) null);
            PrefsHelper.saveString(reviewActivity, "user_name", (String) null);
            PrefsHelper.saveString(reviewActivity, "guest_user_cart_gui", (String) null);
            PrefsHelper.saveString(reviewActivity, "saved_buy_now_cart_id", (String) null);
            PrefsHelper.saveString(reviewActivity, "saved_user_cart_id", (String) null);
            Intent intent = new Intent(reviewActivity, LoginActivity.class);
            // Finishing before starting login removes this screen from the back stack.
            reviewActivity.finish();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            reviewActivity.startActivity(intent);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }
        if (response.code() == 200) {
            CurrentCartResponse body = response.body();
            // Only gift carts relabel the address heading; other carts keep the heading already
            // set.
            if (body != null && body.isGiftCart) {
                // deliveryAddress here is a TextView on the screen, not the cart's address.
                TextView textView = this.activity.deliveryAddress;
                if (textView != null) {
                    textView.setText(this.activity.getResources().getString(R.string.label_billing_address));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDeliveryOrBillingAddress");
                    throw null;
                }
            }
            // A null body passes the gift check above but throws NullPointerException here, and
            // nothing catches it.
            Intrinsics.checkNotNull(body);
            AddressDto addressDto = body.deliveryAddress;
            if (addressDto != null) {
                TextView textView2 = this.activity.formattedAddress;
                if (textView2 != null) {
                    textView2.setText(addressDto.formattedAddress);
                    TextView textView3 = this.activity.addressTitle;
                    if (textView3 != null) {
                        // Name and phone are joined by a space, and missing parts print as "null":
                        // a name "Home" with no phone shows "Home null".
                        textView3.setText(String.valueOf(addressDto != null ? addressDto.name : null) + ' ' + (addressDto != null ? addressDto.phone : null));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mAddressTitle");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mFormattedAddress");
                    throw null;
                }
            }
            SubTotal subTotal = body.totalPrice;
            // The block runs only when totalPrice exists with a non-empty formattedValue, yet it
            // displays totalPriceWithTax, which must then be non-null too.
            if (!(subTotal == null || Intrinsics.areEqual(subTotal.formattedValue, ""))) {
                TextView textView4 = this.activity.grandTotal;
                if (textView4 != null) {
                    textView4.setText(body.totalPriceWithTax.formattedValue);
                    TextView textView5 = this.activity.paymentTypeName;
                    if (textView5 != null) {
                        // A null paymentMode throws here.
                        textView5.setText(body.paymentMode.toString());
                        this.activity.paymentMethod = body.externalPaymentMode;
                        // This only ever sets isGuest to true, never back to false: a value of 0.0
                        // sets it, and 12.5 leaves it unchanged.
                        if (body.totalPrice.value <= 0.0f) {
                            this.activity.isGuest = true;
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
            // Uses priceType rather than formattedValue; a null priceType passes the check, since
            // areEqual(null, "") is false, and clears the view.
            if (!Intrinsics.areEqual(body.totalOfAllDiscounts.priceType, "")) {
                TextView textView6 = this.activity.discount;
                if (textView6 != null) {
                    textView6.setText(body.totalOfAllDiscounts.priceType);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDiscountAmount");
                    throw null;
                }
            }
            // Subtotal, delivery charges and the proceed-to-payment label are all set only when
            // the subtotal priceType is non-empty.
            if (!Intrinsics.areEqual(body.totalPriceWithoutDiscount.priceType, "")) {
                TextView textView7 = this.activity.subtotalAmount;
                if (textView7 != null) {
                    textView7.setText(body.totalPriceWithoutDiscount.priceType);
                    TextView textView8 = this.activity.deliveryCharges;
                    if (textView8 != null) {
                        // deliveryCost must be non-null whenever this block runs.
                        textView8.setText(body.deliveryCost.formattedValue);
                        TextView textView9 = this.activity.mConfirmButton;
                        if (textView9 != null) {
                            textView9.setText(this.activity.getString(R.string.label_proceed_to_payment));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mConfirmButton");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mDeliveryCharges");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mSubTotalAmount");
                    throw null;
                }
            }
            RecyclerView recyclerView = this.activity.productsRecyclerView;
            if (recyclerView != null) {
                // Orientation 1 is vertical; false means the list is not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                // The adapter gets the entries list and the review screen.
                ReviewAdapter reviewAdapter = new ReviewAdapter(body.entries, this.activity);
                RecyclerView recyclerView2 = this.activity.productsRecyclerView;
                if (recyclerView2 != null) {
                    recyclerView2.setAdapter(reviewAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("productsRView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("productsRView");
                throw null;
            }
        } else {
            za.Gson gson = new za.Gson();
            // parseErrorBody receives the raw error body, the Gson instance and the target class.
            ErrorResponse errorResponse = (ErrorResponse) CommonUtilsKt.parseErrorBody(response.errorBody(), gson, ErrorResponse.class);
            ArrayList<Error> arrayList = errorResponse != null ? errorResponse.errors : null;
            Error error;
            // An empty errors list makes get(0) throw IndexOutOfBoundsException, which is not
            // caught here.
            if (!(arrayList == null || (error = arrayList.get(0)) == null)) {
                str = error.message;
            }
            // Long toast; the text is "null" when no message was found.
            Toast.makeText(this.activity, (CharSequence) String.valueOf(str), 1).show();
        }
    }
}
