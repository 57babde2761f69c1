/*
 * Handles the response carrying the placed order's cart on the order confirmation screen. A 401
 * clears the stored session and cart keys and restarts at login. A 200 or 201 sends a Firebase
 * purchase event when the payment info has a transaction id, fills the confirmation labels and the
 * ordered-items list, and clears the stored cart ids the order used. When the activity's isGuest
 * flag is set and no saved user cart id remains, it then requests the user's carts and passes that
 * result to OrderConfirmationCallback2. Other codes only parse the error body, and network
 * failures show a toast.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.OrderConfirmation;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import api.ApiClient;
import api.model2.CartListResponse;
import api.model2.CurrentCartResponse;
import api.model2.ErrorResponse;
import api.model2.OrderEntry;
import api.model2.PaymentInfo;
import api.model2.Product;
import api.model2.TotalPrice;
import app.model.Error;
import app.order.adapter.PlacedOrderAdapter;
import kotlin.jvm.internal.Intrinsics;
import helpers.UrlBuilder;
import kotlin.Unit;
import pf.Call;
import pf.Callback;
import pf.Response;
import session.PrefsHelper;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;
import za.Gson;

public final class OrderConfirmationCallback3 implements Callback<CurrentCartResponse> {
    /**
     * Screen whose views, guest flag and cart ids are read and updated here; it also serves as the
     * Context for preferences and toasts.
     */
    public final OrderConfirmation activity;
    /**
     * User id placed in the carts URL of the follow-up request and handed on to
     * OrderConfirmationCallback2.
     */
    public final String userId;

    @Override
    public final void onResponse(Call<CurrentCartResponse> call, Response<CurrentCartResponse> response) {
        // orderIdText is set by whichever payment-mode branch runs. price and quantity hold the
        // boxed item fields unwrapped inside the analytics loop.
        String orderIdText;
        Float price;
        Integer quantity;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A 401 clears seven stored session and cart keys, finishes this screen and opens login.
        // Execution then continues to the status check below; a 401 does not match it, so it falls
        // into the error-body branch.
        if (response.code() == 401) {
            PrefsHelper.save(this.activity, "access_token", null);
            PrefsHelper.save(this.activity, "customer_id", null);
            PrefsHelper.save(this.activity, "user_uid", null);
            PrefsHelper.save(this.activity, "user_name", null);
            PrefsHelper.save(this.activity, "guest_user_cart_gui", null);
            PrefsHelper.save(this.activity, "saved_buy_now_cart_id", null);
            PrefsHelper.save(this.activity, "saved_user_cart_id", null);
            Intent intent = new Intent(this.activity, LoginActivity.class);
            this.activity.finish();
            intent.setFlags(268435456);
            this.activity.startActivity(intent);
            kotlin.Unit unit = Unit.INSTANCE;
        }
        // Both 200 and 201 count as success.
        if (response.code() == 200 || response.code() == 201) {
            CurrentCartResponse currentCartResponse = response.body();
            if (currentCartResponse != null) {
                PaymentInfo paymentInfo = currentCartResponse.user;
                // The purchase event is sent only when both the payment info and its transactionId
                // are present; the labels and list below are filled either way.
                if (paymentInfo != null) {
                    String transactionId = paymentInfo.transactionId;
                    if (transactionId != null) {
                        // Report the completed purchase to Firebase Analytics
                        Context applicationContext = this.activity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                        // totalPrice and totalTax are dereferenced without null checks, so a body
                        // that carries a transaction id must also carry both.
                        float grandTotal = currentCartResponse.totalPrice.value;
                        float tax = currentCartResponse.totalTax.value;
                        // coupon is the empty string when no voucher was applied; otherwise it is
                        // the code of the voucher that td.k_2.h1 returns for the applied list.
                        String coupon = currentCartResponse.appliedVouchers.isEmpty() ? "" : td.k_2.h1(currentCartResponse.appliedVouchers).code;
                        ArrayList<OrderEntry> orderEntries = currentCartResponse.entries;
                        Intrinsics.checkNotNullParameter(coupon, "coupon");
                        Intrinsics.checkNotNullParameter(orderEntries, "orderEntries");
                        // Logs every value that goes into the event; shipping is a constant 0.0
                        // both here and in the bundle.
                        Log.d("jksdjlkjsdj", "logPurchase: transactionId: " + transactionId + ", affiliation: Sample Store, grandTotal: " + grandTotal + ", tax: " + tax + ", shipping: " + 0.0d + ", coupon: " + coupon + ", orderEntries: " + orderEntries);
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(applicationContext);
                        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
                        ArrayList items = new ArrayList(td.g_2.d1(orderEntries));
                        // Each order entry becomes one item Bundle. A missing product gives a null
                        // id and name and quantity 0, and a missing total price gives price 0.0.
                        // For example, an entry with quantity 2 and a total of 3.5 yields quantity
                        // 2 and price 3.5: the price is the entry total, not a unit price.
                        for (OrderEntry orderEntry : orderEntries) {
                            Bundle bundle = new Bundle();
                            Product productForId = orderEntry.product;
                            bundle.putString("item_id", productForId != null ? productForId.code : null);
                            Product productForName = orderEntry.product;
                            bundle.putString("item_name", productForName != null ? productForName.name : null);
                            Product productForQuantity = orderEntry.product;
                            bundle.putLong("quantity", (productForQuantity == null || (quantity = productForQuantity.quantity) == null) ? 0L : quantity.intValue());
                            TotalPrice totalPrice = orderEntry.totalPrice;
                            bundle.putDouble("price", (totalPrice == null || (price = totalPrice.value) == null) ? 0.0d : price.floatValue());
                            items.add(bundle);
                        }
                        // Event-level parameters: value is the cart's grand total, tax is its
                        // total tax, and affiliation, currency and shipping are fixed values.
                        Bundle purchaseBundle = new Bundle();
                        purchaseBundle.putString("transaction_id", transactionId);
                        purchaseBundle.putString("affiliation", "Sample Store");
                        purchaseBundle.putString("currency", "KWD");
                        purchaseBundle.putFloat("value", grandTotal);
                        purchaseBundle.putFloat("tax", tax);
                        purchaseBundle.putDouble("shipping", 0.0d);
                        purchaseBundle.putString("coupon", coupon);
                        // The item Bundles are copied into an array because the event stores them
                        // as a Parcelable array under "items".
                        purchaseBundle.putParcelableArray("items", (Parcelable[]) items.toArray(new Bundle[0]));
                        instance.a(purchaseBundle, "purchase");
                    }
                }
                TextView targetLabel;
                // Chooses the labels by payment mode. For "Credit Sales", the confirmed-order text
                // goes into mCrSalesOrderIdLabel and the credit-sales text into mPaymentSuccess.
                // For any other mode, the order-placed text goes into mPaymentSuccess and the
                // confirmed-order text into mOrderIdLabel. Because of String.valueOf, a null mode
                // becomes "null" and takes the other branch.
                if (Intrinsics.areEqual(ke.k_2.r0(String.valueOf(currentCartResponse.externalPaymentMode)).toString(), "Credit Sales")) {
                    View hiddenLabel = this.activity.mPaymentSuccess;
                    // Each view field is checked before use; an unset one throws instead of
                    // yielding null.
                    if (hiddenLabel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentSuccess");
                        throw null;
                    }
                    // mPaymentSuccess is hidden here and made visible again below, once its
                    // credit-sales text has been chosen.
                    hiddenLabel.setVisibility(8);
                    // Every label text is a format string filled with the order code from the
                    // response.
                    String confirmedText = String.format(this.activity.getResources().getString(R.string.label_confirmed_order), currentCartResponse.code.toString());
                    Intrinsics.checkNotNullExpressionValue(confirmedText, "format(\n                \u2026onseBody.code.toString())");
                    TextView salesOrderIdLabel = this.activity.mCrSalesOrderIdLabel;
                    if (salesOrderIdLabel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mcrSalesOrderIdLabel");
                        throw null;
                    }
                    salesOrderIdLabel.setText(confirmedText);
                    // In this branch, orderIdText ends up in mPaymentSuccess through targetLabel,
                    // so that label shows the credit-sales wording.
                    orderIdText = String.format(this.activity.getResources().getString(R.string.label_confirmed_order_creditsales), currentCartResponse.code.toString());
                    Intrinsics.checkNotNullExpressionValue(orderIdText, "format(\n                \u2026onseBody.code.toString())");
                    View shownLabel = this.activity.mPaymentSuccess;
                    if (shownLabel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentSuccess");
                        throw null;
                    }
                    shownLabel.setVisibility(0);
                    targetLabel = this.activity.mPaymentSuccess;
                    if (targetLabel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentSuccess");
                        throw null;
                    }
                } else {
                    // Here mPaymentSuccess gets the order-placed text directly, and orderIdText is
                    // routed to mOrderIdLabel instead.
                    String placedText = String.format(this.activity.getResources().getString(R.string.label_order_placed), currentCartResponse.code.toString());
                    Intrinsics.checkNotNullExpressionValue(placedText, "format(\n                \u2026onseBody.code.toString())");
                    View shownLabel = this.activity.mPaymentSuccess;
                    if (shownLabel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentSuccess");
                        throw null;
                    }
                    shownLabel.setVisibility(0);
                    TextView successLabel = this.activity.mPaymentSuccess;
                    if (successLabel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentSuccess");
                        throw null;
                    }
                    successLabel.setText(placedText);
                    orderIdText = String.format(this.activity.getResources().getString(R.string.label_confirmed_order), currentCartResponse.code.toString());
                    Intrinsics.checkNotNullExpressionValue(orderIdText, "format(\n                \u2026onseBody.code.toString())");
                    targetLabel = this.activity.mOrderIdLabel;
                    if (targetLabel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mOrderIdLabel");
                        throw null;
                    }
                }
                // Shared final step: writes orderIdText into whichever label the branch chose.
                targetLabel.setText(orderIdText);
            }
            // The rest of the success path requires a body; a null body throws here, after the
            // label steps were skipped.
            Intrinsics.checkNotNull(currentCartResponse);
            ArrayList<OrderEntry> entries = currentCartResponse.entries;
            RecyclerView deliveryList = this.activity.mDeliveryRecyclerView;
            if (deliveryList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mStandardDeliveryRView");
                throw null;
            }
            // The ordered-items list is filled with every order entry through PlacedOrderAdapter,
            // using a new LinearLayoutManager on the list's own context.
            deliveryList.setLayoutManager(new LinearLayoutManager(deliveryList.getContext(), 1, false));
            PlacedOrderAdapter adapter = new PlacedOrderAdapter(entries, this.activity);
            RecyclerView adapterTarget = this.activity.mDeliveryRecyclerView;
            if (adapterTarget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mStandardDeliveryRView");
                throw null;
            }
            adapterTarget.setAdapter(adapter);
            // savedUserCartId falls back to "" when no user cart id is stored, so the guest-branch
            // comparison gets a non-null string.
            SharedPreferences cartPrefs = this.activity.getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue(cartPrefs, "context.getSharedPreferences(PREF_NAME, MODE)");
            String savedUserCartId;
            if (cartPrefs.getString("saved_user_cart_id", null) != null) {
                SharedPreferences userCartPrefs = this.activity.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(userCartPrefs, "context.getSharedPreferences(PREF_NAME, MODE)");
                savedUserCartId = userCartPrefs.getString("saved_user_cart_id", null);
            } else {
                savedUserCartId = "";
            }
            // Clears the stored cart ids the order used. With isGuest set, the buy-now and guest
            // cart ids are always cleared, and the saved user cart id is also cleared when it
            // equals activity.cartId (both sides compared after ke.k_2.r0).
            if (this.activity.isGuest) {
                String cartId = this.activity.cartId;
                Intrinsics.checkNotNull(savedUserCartId);
                if (Intrinsics.areEqual(cartId, ke.k_2.r0(savedUserCartId).toString())) {
                    PrefsHelper.save(this.activity, "saved_buy_now_cart_id", null);
                    PrefsHelper.save(this.activity, "guest_user_cart_gui", null);
                    PrefsHelper.save(this.activity, "saved_user_cart_id", null);
                } else {
                    PrefsHelper.save(this.activity, "saved_buy_now_cart_id", null);
                    PrefsHelper.save(this.activity, "guest_user_cart_gui", null);
                }
            } else {
                // Without isGuest, the buy-now id is always cleared. The stored guest cart id is
                // also cleared only when it equals activity.guestCartId, both compared after
                // ke.k_2.r0; a missing stored value is read as "".
                SharedPreferences guestPrefs = this.activity.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(guestPrefs, "context.getSharedPreferences(PREF_NAME, MODE)");
                String guestCartId = guestPrefs.getString("guest_user_cart_gui", "");
                Intrinsics.checkNotNull(guestCartId);
                if (!Intrinsics.areEqual(ke.k_2.r0(this.activity.guestCartId).toString(), ke.k_2.r0(guestCartId).toString())) {
                    PrefsHelper.save(this.activity, "saved_buy_now_cart_id", null);
                } else {
                    PrefsHelper.save(this.activity, "saved_buy_now_cart_id", null);
                    PrefsHelper.save(this.activity, "guest_user_cart_gui", null);
                }
            }
            SharedPreferences tokenPrefs = this.activity.getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue(tokenPrefs, "context.getSharedPreferences(PREF_NAME, MODE)");
            // accessToken defaults to "", so with no stored token the header becomes "bearer "
            // with nothing after it.
            String accessToken = tokenPrefs.getString("access_token", "");
            Intrinsics.checkNotNull(accessToken);
            // For an isGuest order, the user's carts are requested only when saved_user_cart_id is
            // now absent. That includes the case just cleared above, where it matched cartId.
            if (this.activity.isGuest) {
                SharedPreferences prefs = this.activity.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPreferences(PREF_NAME, MODE)");
                if (prefs.getString("saved_user_cart_id", null) == null) {
                    // No saved user cart yet: fetch the user's carts to store one
                    OrderConfirmation orderConfirmation = this.activity;
                    final String uid = this.userId;
                    SharedPreferences languagePrefs = orderConfirmation.getSharedPreferences("App_PREF", 0);
                    Intrinsics.checkNotNullExpressionValue(languagePrefs, "context.getSharedPreferences(PREF_NAME, MODE)");
                    // The carts URL is built from the base path, userId, the query fields and the
                    // stored Language preference, which defaults to "en".
                    String url = UrlBuilder.build("https://api.shop.example/occ/v2/store/users/", uid, "/carts?fields=FULL&lang=", languagePrefs.getString("Language", "en"));
                    // The same authorization header and uid are handed to
                    // OrderConfirmationCallback2 along with the activity.
                    final String authorization = StringUtils.concat("bearer ", accessToken);
                    Call<CartListResponse> cartsCall = ApiClient.getService().getUserCarts(url, "application/json", authorization);
                    // If the service returns no call, no request is made and nothing further
                    // happens.
                    if (cartsCall != null) {
                        cartsCall.enqueue(new OrderConfirmationCallback2(orderConfirmation, authorization, uid));
                    }
                }
            }
        } else {
            // Any code other than 200 or 201, including 401, has its error body parsed into
            // ErrorResponse; the list is indexed only when it is non-null and non-empty.
            ErrorResponse errorResponse = (ErrorResponse) CommonUtilsKt.parseErrorBody(response.errorBody(), new Gson(), ErrorResponse.class);
            if (errorResponse != null) {
                ArrayList<Error> errors = errorResponse.errors;
                if (errors != null && !errors.isEmpty()) {
                    Error firstError = errors.get(0);
                }
            }
        }
    }

    public OrderConfirmationCallback3(OrderConfirmation orderConfirmation, String userId) {
        this.activity = orderConfirmation;
        this.userId = userId;
    }

    @Override
    public final void onFailure(Call<CurrentCartResponse> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        // Network or conversion failures show the throwable's message; a null message appears as
        // "null".
        Toast.makeText(this.activity, String.valueOf(throwable.getMessage()), 0).show();
    }
}
