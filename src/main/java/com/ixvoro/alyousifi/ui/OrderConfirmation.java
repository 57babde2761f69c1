/*
 * Shows the order-confirmation screen after checkout. onCreate binds the views and uses the stored
 * user id to decide whether the track-order and sign-up controls show. It then reads the cart id
 * from the launching intent and enqueues one order request, whose response
 * OrderConfirmationCallback3 handles. The isGuest flag picks which cart field loadCartId fills,
 * and also the endpoint and headers of that request, so it must be set before loadCartId runs. The
 * continue-shopping button and the back key both restart BottomNavigationActivity on its HOME
 * fragment in a new cleared task. fetchCartDetails is a separate static entry that requests the
 * user's carts and hands the result to OrderConfirmationCallback.
 */
package com.ixvoro.alyousifi.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import api.model2.CurrentCartResponse;

import app.AppContextHolder;
import app.callbacks.OrderConfirmationCallback;
import app.callbacks.OrderConfirmationCallback3;

import base.BaseActivity;

import checkout.SwitchClickListener;

import com.ixvoro.alyousifi.R;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

import unnamed.CommonUtilsKt;

public final class OrderConfirmation extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;



    public TextView mCrSalesOrderIdLabel;
    public TextView mOrderIdLabel;
    public RecyclerView mDeliveryRecyclerView;
    public TextView mTrackStatus;
    public AppCompatButton mSignUpButton;
    public TextView mPaymentSuccess;
    /**
     * Filled by loadCartId from the "cartid" extra. Only one of cartId and guestCartId is set,
     * chosen by isGuest, and the other keeps its empty default.
     */
    public String cartId = "";
    public String guestCartId = "";
    /**
     * True when the stored "user_uid" preference is non-empty. It then selects cartId, the
     * users/{uid} order endpoint with a bearer header, and hides the track and sign-up views.
     */
    public boolean isGuest;



    /**
     * Requests every cart of user uid in the stored language, or "en" when none is saved, and
     * enqueues OrderConfirmationCallback with the activity as both arguments. The token goes into
     * the header as given, so callers pass it in its final form, for example with a "Bearer "
     * prefix. When the service returns no call, nothing is sent.
     */
    public static final void fetchCartDetails(OrderConfirmation orderConfirmationActivity, String token, String uid) {
        SharedPreferences prefs = orderConfirmationActivity.getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPreferences(PREF_NAME, MODE)");
        String language = prefs.getString("Language", "en");
        String url = "https://api.shop.example/occ/v2/site/users/" + uid + "/carts" + "?fields=FULL&lang=" + language;
        String headerString = String.valueOf(token);
        Call<CurrentCartResponse> call = ApiClient.getApiService().fetchCarts(url, "application/json", headerString);
        if (call != null) {
            call.enqueue(new OrderConfirmationCallback(orderConfirmationActivity, orderConfirmationActivity));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirmation);
        // ApiClient is initialised with this activity before any getApiService call below.
        ApiClient.init(this);

        View findViewById = findViewById(R.id.standardDeliveryRView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.standardDeliveryRView)");
        this.mDeliveryRecyclerView = (RecyclerView) findViewById;
        View findViewById2 = findViewById(R.id.signUp);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.signUp)");
        this.mSignUpButton = (AppCompatButton) findViewById2;
        View findViewById3 = findViewById(R.id.trackYourOrder);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.trackYourOrder)");
        this.mTrackStatus = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.continueShopping);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.continueShopping)");
        ((AppCompatButton) findViewById4).setOnClickListener(this);
        // The standard-delivery view is looked up only to assert that it exists in the layout; the
        // reference is not kept.
        View findViewById5 = findViewById(R.id.standardDelivery);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.standardDelivery)");
        View findViewById6 = findViewById(R.id.orderIdLabel);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.orderIdLabel)");
        this.mOrderIdLabel = (TextView) findViewById6;

        View findViewById7 = findViewById(R.id.crSalesOrderIdLabel);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.crSalesOrderIdLabel)");
        this.mCrSalesOrderIdLabel = (TextView) findViewById7;

        View findViewById8 = findViewById(R.id.payment_success);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.payment_success)");
        this.mPaymentSuccess = (TextView) findViewById8;
        SharedPreferences prefs = getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPreferences(PREF_NAME, MODE)");
        // isGuest is set only from the stored user id, and it must be settled before loadCartId
        // reads it. Example: user_uid "u1" gives isGuest true, so the extra goes into cartId.
        if (!Intrinsics.areEqual(prefs.getString("user_uid", ""), "")) {
            isGuest = true;
        }
        // checkNotNull inside loadCartId throws when the launching intent has no "cartid" extra,
        // so this screen must be started with one.
        loadCartId();


        // isGuest true hides both the track-order text and the sign-up button; false shows them. A
        // null view here means the lookups above did not bind it, reported as an
        // uninitialised-property error.
        if (isGuest) {
            TextView textView3 = this.mTrackStatus;
            if (textView3 != null) {
                textView3.setVisibility(View.GONE);
                AppCompatButton appCompatButton = this.mSignUpButton;
                if (appCompatButton != null) {
                    appCompatButton.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mSignUpButton");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mTrackStatus");
                throw null;
            }
        } else {
            TextView textView4 = this.mTrackStatus;
            if (textView4 != null) {
                textView4.setVisibility(View.VISIBLE);
                AppCompatButton appCompatButton2 = this.mSignUpButton;
                if (appCompatButton2 != null) {
                    appCompatButton2.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mSignUpButton");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mTrackStatus");
                throw null;
            }
        }
        if (!isGuest) {
            AppCompatButton appCompatButton3 = this.mSignUpButton;
            if (appCompatButton3 != null) {
                appCompatButton3.setVisibility(View.VISIBLE);
                TextView textView5 = this.mTrackStatus;
                if (textView5 != null) {
                    textView5.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mTrackStatus");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mSignUpButton");
                throw null;
            }
        }
        loadCartId();
        SharedPreferences prefs2 = getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(prefs2, "context.getSharedPreferences(PREF_NAME, MODE)");
        // Language falls back to an empty string here, unlike the "en" default in
        // fetchCartDetails, so an unsaved language sends "lang=" with no value.
        String language = String.valueOf(prefs2.getString("Language", ""));
        // The token is read through AppContextHolder.context, not this activity. If that context
        // is null the token is null and checkNotNull throws, ending onCreate. A non-empty token
        // becomes "Bearer <token>"; an empty one gives an empty header.
        Context context = AppContextHolder.context;
        String access_token;
        if (context != null) {
            access_token = CommonUtilsKt.getPrefString(context, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "access_token", "");
        } else {
            access_token = null;
        }
        Intrinsics.checkNotNull(access_token);
        String headerString3 = access_token.length() > 0 ? "Bearer " + access_token : "";

        SharedPreferences prefs3 = getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(prefs3, "context.getSharedPreferences(PREF_NAME, MODE)");
        String userUid = prefs3.getString("user_uid", "");
        Intrinsics.checkNotNull(userUid);
        String userUid2 = userUid;

        String url;
        // isGuest picks the endpoint. True gives users/{userUid}/orders with cartId; false gives
        // users/anonymous/orders with guestCartId. Both ask for the same field list and language.
        // Example: user "u1", cart "c9", language "ar" yields
        // .../users/u1/orders?cartId=c9&fields=...&lang=ar.
        if (isGuest) {
            StringBuilder url1 = new StringBuilder();
            url1.append("");
            url1.append("https://api.shop.example/occ/v2/site/users/");
            url1.append(userUid2);
            url1.append("/orders?cartId=");
            url1.append(cartId);
            url1.append("&fields=entries(deliveryPointOfService(DEFAULT),selectedWarranty(FULL),deliveryCharges,totalPrice(formattedValue),basePrice(formattedValue),deliveryMode(FULL),product(images(FULL),name,summary,price(formattedValue),description,giftWrapPrice,code,bundleComponent(FULL)),quantity,isGiftWrap,giftWrapMessage),totalItems,totalPriceWithTax(formattedValue),totalDiscounts(value,formattedValue),subTotal(formattedValue),deliveryItemsQuantity,deliveryCost(formattedValue),totalTax(formattedValue),deliveryAddress(FULL),code,externalPaymentMode,status,totalPrice(formattedValue),totalPrice(formattedValue),status,statusDisplay,created");
            url1.append("&lang=");
            url1.append(language);
            url = url1.toString();
        } else {
            StringBuilder url2 = new StringBuilder();
            url2.append("");
            url2.append("https://api.shop.example/occ/v2/site/users/anonymous/orders" + "?cartId=");
            url2.append(guestCartId);
            url2.append("&fields=entries(deliveryPointOfService(DEFAULT),selectedWarranty(FULL),deliveryCharges,totalPrice(formattedValue),basePrice(formattedValue),deliveryMode(FULL),product(images(FULL),name,summary,price(formattedValue),description,giftWrapPrice,code,bundleComponent(FULL)),quantity,isGiftWrap,giftWrapMessage),totalItems,totalPriceWithTax(formattedValue),totalDiscounts(value,formattedValue),subTotal(formattedValue),deliveryItemsQuantity,deliveryCost(formattedValue),totalTax(formattedValue),deliveryAddress(FULL),code,externalPaymentMode,status,totalPrice(formattedValue),totalPrice(formattedValue),status,statusDisplay,created");
            url2.append("&lang=");
            url2.append(language);
            url = url2.toString();
        }

        // Only the isGuest request carries the bearer header; the anonymous one sends just the
        // content type. Any exception while building or enqueuing the call is caught without
        // handling, so setup goes on and the sign-up listener below is still attached.
        try {
            Call<CurrentCartResponse> call;
            if (isGuest) {
                call = ApiClient.getApiService().getUserOrder(url, "application/json", headerString3);
            } else {
                call = ApiClient.getApiService().getGuestOrder(url, "application/json");
            }
            if (call != null) {
                // OrderConfirmationCallback3 receives this activity and the user id and handles
                // the response after onCreate has returned.
                call.enqueue(new OrderConfirmationCallback3(this, userUid2));
            }
        } catch (Exception e) {

        }
        AppCompatButton appCompatButton4 = this.mSignUpButton;
        if (appCompatButton4 != null) {
            // Sign-up clicks go to a SwitchClickListener constructed with selector 7 and this
            // activity.
            appCompatButton4.setOnClickListener(new SwitchClickListener(7, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mSignUpButton");
            throw null;
        }
    }

    /**
     * Copies the "cartid" intent extra into cartId when isGuest is true and into guestCartId
     * otherwise. checkNotNull throws when the extra is absent, so isGuest must be set first and
     * the activity launched with the extra.
     */
    public final void loadCartId() {

        if (isGuest) {
            String stringExtra = getIntent().getStringExtra("cartid");
            Intrinsics.checkNotNull(stringExtra);
            cartId = stringExtra;
        } else {
            String stringExtra = getIntent().getStringExtra("cartid");
            Intrinsics.checkNotNull(stringExtra);
            guestCartId = stringExtra;
        }

    }


    /**
     * Flags 268468224 are FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK. The existing task is
     * cleared and BottomNavigationActivity starts fresh on its HOME fragment, so back does not
     * step into earlier screens.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, BottomNavigationActivity.class);
        intent.setFlags(268468224);
        intent.putExtra("fragmentToLoad", "HOME");
        startActivity(intent);
    }

    /**
     * onCreate registers this listener only on the continue-shopping button, which gets the same
     * cleared-task restart on HOME as the back key. Other view ids do nothing.
     */
    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNull(view);
        if (view.getId() == R.id.continueShopping) {
            Intent intent = new Intent(this, BottomNavigationActivity.class);
            intent.setFlags(268468224);
            intent.putExtra("fragmentToLoad", "HOME");
            startActivity(intent);
        }
    }
}
