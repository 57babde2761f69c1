/*
 * Drives the checkout review screen. onCreate decides whether a user is signed in from the stored
 * user_uid, takes the cart id from the launching intent and binds the views. It then starts two
 * independent requests against the user's cart or the anonymous cart endpoint: one fetches the
 * cart and one reserves stock. The cart result goes to a callback that receives this activity,
 * whose public fields hold the cart ids and the bound views. Tapping confirm runs onClick, which
 * either opens the order confirmation or acts on paymentMethod: it requests a knet or credit card
 * configuration for the same cart, or opens the credit sales screen.
 */
package com.ixvoro.alyousifi.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import text.TextUtils2;

import app.payment.model.CreditcardConfigModel;
import app.payment.model.ReviewResponse;

import api.ApiClient;
import api.model2.CurrentCartResponse;

import app.account.ClickHandler;

import app.callbacks.EmptyCallback;
import app.callbacks.ReviewActivityCallback;
import app.callbacks.ReviewCallback;
import app.callbacks.ReviewPaymentCallback;
import app.callbacks.ReviewResponseCallback;

import http.Call;


import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

import base.BaseActivity;

/**
 * ReviewActivity serves as the screen where users review their selected items, confirm their cart
 * contents, and proceed to checkout upon confirmation.
 * <p>
 * Key functionalities include fetching cart details, initializing UI components, and managing
 * payment methods.
 */
public final class ReviewActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_CODE = 0;

    /**
     * Cart id used when the user is not logged in.
     */
    public String anonymousCartId = "";

    /**
     * Cart id used when the user is logged in.
     */
    public String userCartId = "";

    /**
     * Shows the given drawable resource in the payment image.
     */
    public static final void loadPaymentImage(ReviewActivity activity, int imageRes) {
        // Glide.with(activity) ties the load to the activity's lifecycle, and the image is decoded
        // and set asynchronously rather than before this method returns.
        RequestBuilder<Drawable> requestBuilder = Glide.with(activity).load(imageRes);
        ImageView imageView = activity.paymentImage;
        // paymentImage is only assigned in onCreate, so calling this earlier throws
        // UninitializedPropertyAccessException. The throw null after it is never reached; it only
        // stops the branch from falling through to into() with a null view.
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentImage");
            throw null;
        }
        requestBuilder.into(imageView);
    }

    /**
     * Binds the views, loads the cart and reserves its stock.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review);
        // The client is initialised before any ApiClient.getService() call below, and every
        // request in this class depends on that order.
        ApiClient.init(this);

        // A user counts as signed in only when user_uid is stored and non-empty; a missing key
        // yields the default "" and leaves isLoggedIn at its default false.
        SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", MODE_PRIVATE);
        String userUid = sharedPreferences.getString("user_uid", "");
        Intrinsics.checkNotNull(userUid);
        if (!Intrinsics.areEqual(userUid, "")) {
            isLoggedIn = true;
        }

        // Both branches read the same "cartId" extra and only choose which field holds it.
        // checkNotNull throws if the launching intent carries no cartId, so this screen must
        // always be started with one.
        if (isLoggedIn) {
            String cartIdFromIntent = getIntent().getStringExtra("cartId");
            Intrinsics.checkNotNull(cartIdFromIntent);
            userCartId = cartIdFromIntent;
        } else {
            String cartIdFromIntent = getIntent().getStringExtra("cartId");
            Intrinsics.checkNotNull(cartIdFromIntent);
            anonymousCartId = cartIdFromIntent;
        }
        // Initialize UI elements
        View backIconView = findViewById(R.id.backIcon);
        // Each checkNotNullExpressionValue throws if activity_review has no view with that id, so
        // a renamed id in the layout crashes onCreate here rather than later in a callback.
        Intrinsics.checkNotNullExpressionValue(backIconView, "findViewById(R.id.backIcon)");
        backIcon = (ImageView) backIconView;

        View formattedAddressView = findViewById(R.id.formattedAddress);
        Intrinsics.checkNotNullExpressionValue(formattedAddressView, "findViewById<TextView>(R.id.formattedAddress)");
        formattedAddress = (TextView) formattedAddressView;

        View addressTitleView = findViewById(R.id.addressTitle);
        Intrinsics.checkNotNullExpressionValue(addressTitleView, "findViewById<TextView>(R.id.addressTitle)");
        addressTitle = (TextView) addressTitleView;

        View paymentTypeNameView = findViewById(R.id.paymentTypeName);
        Intrinsics.checkNotNullExpressionValue(paymentTypeNameView, "findViewById<TextView>(R.id.paymentTypeName)");
        paymentTypeName = (TextView) paymentTypeNameView;

        View eWalletAmountLabelView = findViewById(R.id.eWalletAmountLabel);
        Intrinsics.checkNotNullExpressionValue(eWalletAmountLabelView, "findViewById(R.id.eWalletAmountLabel)");
        eWalletAmountLabel = (TextView) eWalletAmountLabelView;

        View paymentImageView = findViewById(R.id.paymentImage);
        Intrinsics.checkNotNullExpressionValue(paymentImageView, "findViewById(R.id.paymentImage)");
        paymentImage = (ImageView) paymentImageView;

        View subtotalAmountView = findViewById(R.id.subtotalAmount);
        Intrinsics.checkNotNullExpressionValue(subtotalAmountView, "findViewById<TextView>(R.id.subtotalAmount)");
        subtotalAmount = (TextView) subtotalAmountView;

        View deliveryAddressView = findViewById(R.id.mDeliveryOrBillingAddress);
        Intrinsics.checkNotNullExpressionValue(deliveryAddressView, "findViewById(R.id.mDeliveryOrBillingAddress)");
        deliveryAddress = (TextView) deliveryAddressView;

        View discountView = findViewById(R.id.discount);
        Intrinsics.checkNotNullExpressionValue(discountView, "findViewById<TextView>(R.id.discount)");
        discount = (TextView) discountView;

        View deliveryChargesView = findViewById(R.id.deliveryCharges);
        Intrinsics.checkNotNullExpressionValue(deliveryChargesView, "findViewById<TextView>(R.id.deliveryCharges)");
        deliveryCharges = (TextView) deliveryChargesView;

        View productsView = findViewById(R.id.productsRView);
        Intrinsics.checkNotNullExpressionValue(productsView, "findViewById<RecyclerView>(R.id.productsRView)");
        productsRecyclerView = (RecyclerView) productsView;

        View confirmView = findViewById(R.id.confirm);
        Intrinsics.checkNotNullExpressionValue(confirmView, "findViewById<AppCompatButton>(R.id.confirm)");
        mConfirmButton = (AppCompatButton) confirmView;

        View walletAmountLayout = findViewById(R.id.eWalletAmountView);
        Intrinsics.checkNotNullExpressionValue(walletAmountLayout, "findViewById(R.id.eWalletAmountView)");
        eWalletAmountView = (LinearLayout) walletAmountLayout;

        View walletAmountView = findViewById(R.id.eWalletAmount);
        Intrinsics.checkNotNullExpressionValue(walletAmountView, "findViewById(R.id.eWalletAmount)");
        eWalletAmount = (TextView) walletAmountView;

        // Confirm clicks are routed to onClick below; the button is wired before any request
        // starts, so it can be tapped before the cart has loaded.
        mConfirmButton.setOnClickListener(this);

        View grandTotalView = findViewById(R.id.grandTotal);
        Intrinsics.checkNotNullExpressionValue(grandTotalView, "findViewById<TextView>(R.id.grandTotal)");
        grandTotal = (TextView) grandTotalView;

        // The cart is only fetched when a cart id was supplied; an empty id skips the request and
        // leaves the views as the layout defines them.
        if (isLoggedIn) {
            if (!Intrinsics.areEqual(userCartId, "")) {
                SharedPreferences preferences = getSharedPreferences("App_PREF", MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPreferences(PREF_NAME, MODE)");
                String accessToken = preferences.getString("access_token", "");
                Intrinsics.checkNotNull(accessToken);
                // The header is "Bearer " plus the stored token, for example "Bearer abc" for
                // token "abc"; a missing token gives just "Bearer ".
                String authorizationHeader = StringUtils.join2("Bearer ", accessToken);

                SharedPreferences userPrefs = getSharedPreferences("App_PREF", MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(userPrefs, "context.getSharedPreferences(PREF_NAME, MODE)");
                String userId = userPrefs.getString("user_uid", "");

                SharedPreferences langPrefs = getSharedPreferences("App_PREF", MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(langPrefs, "context.getSharedPreferences(PREF_NAME, MODE)");
                String languageCode = langPrefs.getString("Language", "en");

                // With user id u1, cart id c9 and language ar, the pieces join into
                // ".../users/u1/carts/c9?lang=ar", and the next line appends "&fields=FULL".
                String apiUrl = CommonUtilsKt.buildString5(
                        "https://api.shop.example/occ/v2/best/users/",
                        userId,
                        "/carts/",
                        userCartId,
                        "?lang="
                ).toString();
                apiUrl = StringUtils.join3(apiUrl, languageCode, "&fields=FULL");

                Call<CurrentCartResponse> cartResponse = ApiClient.getService()
                        .getCart(apiUrl, "application/json", authorizationHeader);
                if (cartResponse != null) {
                    try {
                        // The response is delivered later to ReviewResponseCallback, which is
                        // given this activity. An exception while starting the request is
                        // swallowed so onCreate still finishes wiring the back icon and the stock
                        // reservation.
                        cartResponse.enqueue(new ReviewResponseCallback(this));
                    } catch (Exception e) {
                        // a failed request start is ignored
                    }
                }
            }
        } else {
            // The anonymous cart is fetched without an authorization header. For cart g7 and
            // language en the URL becomes ".../users/anonymous/carts/g7?lang=en&fields=FULL".
            if (!Intrinsics.areEqual(anonymousCartId, "")) {
                String guestCartId = anonymousCartId;
                SharedPreferences langPrefs = getSharedPreferences("App_PREF", MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(langPrefs, "context.getSharedPreferences(PREF_NAME, MODE)");
                String languageCode = langPrefs.getString("Language", "en");

                String apiUrl = StringUtils.join5(
                        "https://api.shop.example/occ/v2/best/users/anonymous/carts/",
                        guestCartId,
                        "?lang=",
                        languageCode,
                        "&fields=FULL"
                );
                Call<CurrentCartResponse> cartResponse = ApiClient.getService()
                        .getGuestCart(apiUrl, "application/json");
                if (cartResponse != null) {
                    try {
                        // Guest carts use a different callback type, ReviewActivityCallback, which
                        // is also handed this activity.
                        cartResponse.enqueue(new ReviewActivityCallback(this));
                    } catch (Exception e) {
                        // a failed request start is ignored
                    }
                }
            }
        }
        ImageView imageView = backIcon;
        if (imageView != null) {
            // Back-icon clicks are handled by a ClickHandler constructed with 16 and this
            // activity.
            imageView.setOnClickListener(new ClickHandler(16, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("backIcon");
            throw null;
        }
        // The stock reservation is sent right after the cart request without waiting for it, so
        // the two complete in either order. Its result goes to EmptyCallback.
        if (isLoggedIn) {
            String userUid2 = getSharedPreferences("App_PREF", MODE_PRIVATE).getString("user_uid", "");
            String language = getSharedPreferences("App_PREF", MODE_PRIVATE).getString("Language", "en");
            SharedPreferences prefs = getSharedPreferences("App_PREF", MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPreferences(PREF_NAME, MODE)");
            String accessToken = prefs.getString("access_token", "");
            Intrinsics.checkNotNull(accessToken);
            String authorizationHeader = StringUtils.join2("Bearer ", accessToken);
            // For user u1 and cart c9 this yields ".../users/u1/carts/c9/reserveStock"; unlike the
            // cart fetch, it does not check for an empty cart id first.
            String reserveStockUrl = StringUtils.join5(
                    "https://api.shop.example/occ/v2/best/users/",
                    userUid2,
                    "/carts/",
                    userCartId,
                    "/reserveStock"
            );
            Call<Object> reserveResponse = ApiClient.getService()
                    .reserveStock(reserveStockUrl, "application/json", authorizationHeader);
            if (reserveResponse != null)
                reserveResponse.enqueue(new EmptyCallback());
        } else {
            // The anonymous reservation still sends a Bearer header built from whatever token is
            // stored, which is "Bearer " when none is saved.
            SharedPreferences prefs = getSharedPreferences("App_PREF", MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPreferences(PREF_NAME, MODE)");
            String accessToken = prefs.getString("access_token", "");
            Intrinsics.checkNotNull(accessToken);
            String authorizationHeader = StringUtils.join2("Bearer ", accessToken);
            String reserveStockUrl = CommonUtilsKt.concat3(
                    "https://api.shop.example/occ/v2/best/users/anonymous/carts/",
                    anonymousCartId,
                    "/reserveStock"
            );
            Call<Object> reserveResponse = ApiClient.getService()
                    .reserveStock(reserveStockUrl, "application/json", authorizationHeader);
            if (reserveResponse != null)
                reserveResponse.enqueue(new EmptyCallback());
            else return;

        }
    }

    /**
     * Handle the system back button press.
     * This function overrides the default back button behavior.
     */
    @Override
    public final void onBackPressed() {
        // Back only finishes this activity, returning to whatever screen lies beneath it in the
        // task.
        finish();
    }

    /**
     * Handles the confirm button: opens the order confirmation, or starts the
     * selected payment method (knet, credit card or credit sales).
     */
    @Override
    public void onClick(View view) {
        // Only the confirm button is acted on; clicks from any other view that uses this listener
        // fall through and do nothing.
        Intrinsics.checkNotNull(view);
        if (view.getId() == R.id.confirm) {
            Intent intent;
            // When isGuest is false, the payment method decides the action. When it is true, the
            // order confirmation opens directly with no payment request.
            if (!isGuest) {
                // Intrinsics.areEqual is null-safe, so a paymentMethod that was never assigned
                // matches none of the three names and reaches the toast branch.
                if (Intrinsics.areEqual(paymentMethod, "knet")) {
                    SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
                    String accessToken = sharedPreferences.getString("access_token", "");
                    Intrinsics.checkNotNull(accessToken);
                    String bearerToken = StringUtils.join2("Bearer ", accessToken);

                    SharedPreferences sharedPreferencesUserId = getSharedPreferences("App_PREF", MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferencesUserId, "context.getSharedPreferences(PREF_NAME, MODE)");
                    String userUid = sharedPreferencesUserId.getString("user_uid", "");

                    SharedPreferences sharedPreferencesLanguage = getSharedPreferences("App_PREF", MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferencesLanguage, "context.getSharedPreferences(PREF_NAME, MODE)");
                    String codeLan = sharedPreferencesLanguage.getString("Language", "en");

                    String getReviewItemsUrl = "";
                    if (isLoggedIn) {
                        // For a signed-in user u1 with cart c9 and language en, the URL becomes
                        // ".../users/u1/carts/c9/configuration/knet?lang=en". The guest form
                        // replaces "users/u1/carts" with "users/anonymous/carts".
                        getReviewItemsUrl = CommonUtilsKt.buildString5(
                                getReviewItemsUrl,
                                "https://api.shop.example/occ/v2/best/users/",
                                userUid,
                                "/carts/",
                                userCartId
                        ).toString();
                        getReviewItemsUrl = StringUtils.join3(getReviewItemsUrl, "/configuration/knet?lang=", codeLan);
                    } else {
                        getReviewItemsUrl = StringUtils.join5(
                                getReviewItemsUrl,
                                "https://api.shop.example/occ/v2/best/users/anonymous/carts/",
                                anonymousCartId,
                                "/configuration/knet?lang=",
                                codeLan
                        );
                    }
                    // Signed-in users send the bearer header; guests call a separate endpoint
                    // without one.
                    Call<ReviewResponse> call = isLoggedIn
                            ? ApiClient.getService().getKnetConfiguration(getReviewItemsUrl, "application/json", bearerToken)
                            : ApiClient.getService().getGuestKnetConfiguration(getReviewItemsUrl, "application/json");

                    if (call != null) {
                        try {
                            // The knet configuration is delivered to ReviewCallback with this
                            // activity. The method returns right after, so nothing is started here
                            // and any next screen depends on that callback.
                            call.enqueue(new ReviewCallback(this));
                        } catch (Exception e) {
                            // a failed request start is ignored
                        }
                    }
                    return;
                } else if (Intrinsics.areEqual(paymentMethod, "creditcard")) {
                    SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
                    String accessToken = sharedPreferences.getString("access_token", "");
                    Intrinsics.checkNotNull(accessToken);
                    String bearerToken = StringUtils.join2("Bearer ", accessToken);

                    SharedPreferences sharedPreferencesUserId = getSharedPreferences("App_PREF", MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferencesUserId, "context.getSharedPreferences(PREF_NAME, MODE)");
                    String userUid = sharedPreferencesUserId.getString("user_uid", "");

                    String userCartIdToUse = isLoggedIn ? userCartId : anonymousCartId;

                    SharedPreferences sharedPreferencesLanguage = getSharedPreferences("App_PREF", MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferencesLanguage, "context.getSharedPreferences(PREF_NAME, MODE)");
                    String codeLan = sharedPreferencesLanguage.getString("Language", "en");

                    // Both branches feed the same appendAll call. Signed in, base is ".../users/"
                    // plus the uid and cartPath stays "/carts/". As a guest, base is empty and
                    // cartPath carries the full anonymous carts URL. For u1, c9 and en, this gives
                    // ".../users/u1/carts/c9/configuration/creditcard?lang=en".
                    String cartPath = "/carts/";
                    StringBuilder baseUrl;
                    if (isLoggedIn) {
                        baseUrl = StringUtils.builderOf3("",
                                "https://api.shop.example/occ/v2/best/users/",
                                userUid);
                    } else {
                        baseUrl = StringUtils.builderOf("");
                        cartPath = "https://api.shop.example/occ/v2/best/users/anonymous/carts/";
                    }

                    String getReviewItemsUrl = TextUtils2.appendAll(baseUrl, cartPath, userCartIdToUse, "/configuration/creditcard?lang=", codeLan);

                    Call<CreditcardConfigModel> call = isLoggedIn
                            ? ApiClient.getService().getCreditCardConfiguration(getReviewItemsUrl, "application/json", bearerToken)
                            : ApiClient.getService().getGuestCreditCardConfiguration(getReviewItemsUrl, "application/json");
                    if (call != null) {
                        try {
                            // The credit card configuration goes to ReviewPaymentCallback with
                            // this activity, and the method returns without starting an activity
                            // itself.
                            call.enqueue(new ReviewPaymentCallback(this));
                        } catch (Exception e) {
                            // a failed request start is ignored
                        }
                    }
                    return;
                } else if (Intrinsics.areEqual(paymentMethod, "creditsales")) {
                    // Credit sales is the only payment method that opens a screen directly; it
                    // passes the active cart id under "cartId" and reaches startActivity below.
                    intent = new Intent(this, CreditSales.class);
                    intent.putExtra("cartId", isLoggedIn ? userCartId : anonymousCartId);
                } else {
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(this, "No payment method found", 1).show();
                    return;
                }
            } else {
                // setIntent replaces this activity's own intent, so later getIntent() calls return
                // the confirmation intent instead of the one that launched this screen. The cart
                // id is passed under the key "cartid".
                setIntent(new Intent(this, OrderConfirmation.class));
                getIntent().putExtra("cartid", isLoggedIn ? userCartId : anonymousCartId);
                intent = getIntent();
            }
            startActivity(intent);
        }
    }

    /**
     * Set only in onCreate from user_uid; it chooses between userCartId and anonymousCartId and
     * between authorised and guest endpoints throughout.
     */
    public boolean isLoggedIn;
    /**
     * Left false by default, which sends confirm through the payment-method branches.
     */
    public boolean isGuest;
    /**
     * Compared against "knet", "creditcard" and "creditsales" in onClick; any other value,
     * including null, shows the no-payment-method toast.
     */
    public String paymentMethod;
    public String paymentSummary;
    public String transactionId;
    public ImageView backIcon;
    public TextView formattedAddress;
    public TextView addressTitle;
    public TextView paymentTypeName;
    public TextView eWalletAmount;
    public TextView eWalletAmountLabel;
    public ImageView paymentImage;
    public TextView subtotalAmount;
    public TextView deliveryAddress;
    public TextView discount;
    public TextView grandTotal, deliveryCharges;
    public RecyclerView productsRecyclerView;
    public AppCompatButton mConfirmButton;
    public LinearLayout eWalletAmountView;

}
