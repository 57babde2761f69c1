/*
 * onCreate uses the stored uid to choose a signed-in or a guest checkout, and picks the cart id,
 * where a buy-now id wins. It then requests the region list, whose callback goes on to load the
 * cart. Cart-level URLs are built from OCC, userPath and cartRef, and cartAuth supplies either the
 * user's bearer token or the guest client token. Changes to entries, addresses, coupons and
 * payment go to the server, and several replies end in refreshCart, which reloads the cart with
 * flags for the loader and the payment modes. Proceeding checks the delivery address, the payment
 * mode and zeroTotal before ReviewActivity opens.
 */
package com.ixvoro.alyousifi.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import api.ApiClient;
import api.model2.ApiError;
import api.model2.CartRequest;
import api.model2.CurrentCartResponse;
import api.model2.OrderEntry;
import api.model2.StoreModel;
import app.account.ClickHandler;
import app.address.AddressDto;
import app.address.AddressItemsResponseModel;
import app.address.AddressModel;
import app.address.CountryModel;
import app.address.RegionArrayModel;
import app.address.RegionModel;
import app.callbacks.AddressAddCallback;
import app.callbacks.CheckoutCallback;
import app.callbacks.CheckoutCallback3;
import app.callbacks.CheckoutCartCallback;
import app.callbacks.CheckoutCartCallback2;
import app.callbacks.CheckoutCartCallback3;
import app.callbacks.CheckoutClickListener;
import app.callbacks.CheckoutDeliveryCallback;
import app.callbacks.CheckoutFetchCallback;
import app.callbacks.CheckoutItemCallback;
import app.callbacks.CheckoutOrderCallback;
import app.callbacks.CheckoutNoArgAction;
import app.callbacks.CheckoutPaymentModesCallback;
import app.callbacks.CheckoutProfileCallback;
import app.callbacks.CheckoutResponseCallback2;
import app.callbacks.CheckoutResponseCallback3;
import app.callbacks.CheckoutUpdateCallback2;
import app.callbacks.CouponApplyCallback;
import app.callbacks.CouponRemoveCallback;
import app.callbacks.CouponVoucherCallback;
import app.callbacks.DeleteAddressClickListener;
import app.callbacks.DialogDismissListener;
import app.callbacks.FieldAdvanceWatcher;
import app.callbacks.GiftMessageCallback;
import app.callbacks.GiftWrapCallback;
import app.callbacks.OtpAutoFocusWatcher;
import app.callbacks.OtpSubmitListener;
import app.callbacks.OtpTextWatcher;
import app.callbacks.PaymentStatusCallback;
import app.callbacks.SlotUpdateCallback;
import app.callbacks.StoreSearchWatcher;
import app.callbacks.StoreSelectAction;
import app.checkout.model.CouponItemModel;
import app.checkout.model.DeliverySlotModel;
import app.checkout.model.DeliverySlotsModel;
import app.checkout.model.PaymentItemModel;
import app.checkout.model.PickupPersonModel;
import app.checkout.model.SubscribeModel;
import app.checkout.model.SubscribeRequest;
import app.home.AddressFormSheet;
import app.home.ViewClickHandler;
import app.home2.ActionClickListener4;
import app.home2.DateSlotAdapter;
import app.home2.StoreAddressAdapter;
import app.model.CartCountResponse;
import app.model.PointOfServicesModel;
import app.payment.model.UpdatePaymentModel;
import app.productdetail.adapter.TimeSlotAdapter;
import checkout.CheckoutAdapter;
import checkout.CouponAdapter;
import checkout.DeliveryModeAdapter;
import checkout.PaymentModeAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ui.address.AddressAdapter;

/**
 * Checkout for the signed-in user's cart, the guest cart or a buy-now cart. Guests first give an
 * e-mail and a mobile number, confirmed by OTP. Then come the delivery address, the delivery
 * option of each entry (with store pickup and delivery slots), gift wrap and gift message,
 * coupons and the payment mode. The proceed button opens ReviewActivity with the cart id.
 * Most replies are handled by the Checkout* classes in app.callbacks; this class holds the state
 * they read and write, and sends the requests.
 */
public final class CheckoutActivity extends AppCompatActivity implements View.OnClickListener,
        CheckoutAdapter.SelectionListener, DeliveryModeAdapter.DeliveryModeListener,
        PaymentModeAdapter.PaymentModeListener, CouponAdapter.CouponItemInterface {

    /**
     * Base of almost every request URL here: a path such as users/anonymous/carts/{guid} and a
     * lang query are appended to it.
     */
    public static final String OCC = "https://api.shop.example/occ/v2/shop/";
    public static int defaultIndex = 0;
    public static int INITIAL_STATE = 0;
    public static int ACTIVITY_FLAG = 0;

    // Cart state
    public CurrentCartResponse currentCart;
    /**
     * Positions in this list are also used as entry numbers in the /entries/{position} URLs, so
     * they must follow the cart's own entry order; entry handlers check bounds against it before
     * indexing.
     */
    public ArrayList<OrderEntry> mOrderEntries;
    /** Code of the cart shown to a signed-in user (the saved cart or the buy-now cart). */
    public String savedCartId = "";
    /** Guid of the guest cart; a buy-now cart id overrides it. */
    public String guestCartId = "";
    /**
     * Empty when checkout was not opened with a buy-now cart; the login button then passes null on
     * instead of the empty text.
     */
    public String buyNowCartId = "";
    /**
     * Copied from guestCartId once in onCreate; later loadGuestCart calls change only guestCartId.
     */
    public String cartGuid = "";
    /**
     * True when the stored user_uid is present and not empty; it chooses the path, the auth header
     * and the service method of nearly every request below.
     */
    public boolean isLoggedIn;
    /**
     * Gates the address section and proceeding for guests; signed-in users get true in onCreate
     * because they have no contact step.
     */
    public boolean isBasicInfoDone;
    /**
     * Becomes true when the address book comes back non-empty or an address is added;
     * clearFieldFocus empties and folds the form only while it is true.
     */
    public boolean hasSavedAddress;
    /**
     * Reset to false before each cart load; while true the payment section is hidden and
     * reserveStockAndReview does not ask for a payment mode.
     */
    public boolean zeroTotal;
    /** Set when a coupon was applied; the next cart load then shows the savings toast once. */
    public boolean savingsToastPending;
    /**
     * refreshCart moves this into savingsToastPending before reloading, so the savings are
     * reported from the reloaded cart rather than the old one.
     */
    public boolean showSavingsToast;
    /**
     * Sent as the lang parameter of every request; "en" when no language is stored.
     */
    public String language = "en";
    /** "Bearer  " + the client token, set by CheckoutEmailCallback for the guest e-mail step. */
    public String authHeader = "";
    /** "Bearer  " + the client token used for guest cart requests. */
    public String authToken = "";
    /**
     * Code of the chosen external payment mode, null until one is picked. postPaymentUpdate sends
     * it each time, and updatePaymentState marks the matching row again after a reload.
     */
    public String paymentMode;
    /**
     * Replaced by updatePaymentModes; setPaymentMode, onPaymentChecked and onPositionSelected
     * index it with adapter positions.
     */
    public ArrayList<PaymentItemModel> paymentModes = new ArrayList<>();
    /**
     * Matched back to a region by its name when a new address is built, so the spinner built from
     * it must keep the same names.
     */
    public ArrayList<RegionModel> areaList = new ArrayList<>();
    /**
     * Rows of the address adapter in the same order, so selectAddress and onAddressAction can
     * index it with an adapter position.
     */
    public ArrayList<AddressDto> addressList = new ArrayList<>();
    /**
     * Empty means no address is known on this screen yet; fetchAddresses copies the cart's address
     * only while it is empty.
     */
    public String deliveryAddressId = "";
    /**
     * showDeliveryModePopup sets both this and deliveryModes to the same store list.
     */
    public ArrayList<PointOfServicesModel> storeList = new ArrayList<>();
    public ArrayList<PointOfServicesModel> deliveryModes = new ArrayList<>();
    /** The date picked in the delivery slot popup. */
    public DeliverySlotModel selectedDeliverySlot = new DeliverySlotModel(0);
    /** The time slot picked in the delivery slot popup. */
    public DeliverySlotModel selectedDeliveryDay = new DeliverySlotModel(0);
    /**
     * The OTP dialog; activeDialog and popupDialog are both dismissed in onDestroy.
     */
    public AlertDialog activeDialog;
    /**
     * The store-pickup popup, replaced each time showStorePickup opens one.
     */
    public AlertDialog popupDialog;

    // Views
    public View loader;
    public View checkoutBody;
    public TextView mGrandTotal;
    public TextView mTotalAmount;
    public TextView mSubTotal;
    public TextView mDiscountAmount;
    public TextView mDeliveryCharges;
    public TextView mEWalletAmount;
    public TextView mEWalletAmountLabel;
    public TextView mDeliveryOrBillingAddress;
    /**
     * errorCouponCode and mErrorCouponCode are the same view, as are couponCode and mCouponField;
     * bindViews assigns both names.
     */
    public TextView errorCouponCode;
    public TextView mErrorCouponCode;
    public View mEWalletAmountView;
    public View paymentLayout;
    /**
     * Both overlays are shown for guests in onCreate and hidden for signed-in users.
     */
    public View itemsOverlay;
    public View itemsOverlay2;
    public View mNextBtn;
    public View basicInfoLayout;
    public View mAddressFields;
    public View mAddressCollapse;
    public View addNewAddress;
    public View storeListPopup;
    public RecyclerView mStandardRecyclerView;
    public RecyclerView paymentModeRecycler;
    public RecyclerView storeRecyclerView;
    public RecyclerView addressRecyclerView;
    public RecyclerView couponRecyclerView;
    public EditText mEnterEmail;
    public EditText mPhoneNumber;
    public EditText couponCode;
    public EditText mCouponField;
    public EditText firstNameField;
    public EditText lastNameField;
    public EditText avenueField;
    public EditText buildingField;
    public EditText floorField;
    public EditText streetField;
    public EditText flatField;
    public EditText phoneNumberField;
    public Spinner areaSpinner;

    /**
     * The slot popup's views are given from outside through the setters further down and are null
     * until then, so each use checks for null first.
     */
    private TextView estimatedDeliveryDate;
    private RecyclerView mDeliverySlotsRecyclerView;
    private RecyclerView mDeliveryTimeSlotRecyclerView;

    // ---------------------------------------------------------------------------------------
    // Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ApiClient.init runs before any getService call in this class.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        ApiClient.init(this);

        // Mode 0 is Context.MODE_PRIVATE; every read and write of settings here goes to this one
        // App_PREF file.
        SharedPreferences prefs = getSharedPreferences("App_PREF", 0);
        language = String.valueOf(prefs.getString("Language", "en"));
        String userUid = prefs.getString("user_uid", "");
        // userUid is read directly rather than through pref, so a missing value stays null and
        // counts as a guest.
        isLoggedIn = userUid != null && !userUid.isEmpty();

        // A buy-now cart comes from the product page and the gift card screen, or through login.
        String buyNow = getIntent().getStringExtra("saved_buy_now_cart_id");
        // The first extra is used when it is present and not empty; otherwise the login-flow extra
        // is tried, and with neither the id is "".
        if (buyNow == null || buyNow.isEmpty()) {
            buyNow = getIntent().getStringExtra("goCheckoutWithBuyNowCart");
        }
        buyNowCartId = buyNow != null ? buyNow : "";
        // A signed-in user with a buy-now id checks out that cart, otherwise the stored
        // saved_user_cart_id; a guest's stored guid is overridden the same way.
        if (isLoggedIn) {
            savedCartId = !buyNowCartId.isEmpty() ? buyNowCartId
                    : String.valueOf(prefs.getString("saved_user_cart_id", ""));
        } else {
            guestCartId = String.valueOf(prefs.getString("guest_user_cart_gui", ""));
            if (!buyNowCartId.isEmpty()) {
                guestCartId = buyNowCartId;
            }
        }
        cartGuid = guestCartId;

        // Views must be bound before the visibility changes below and before any callback touches
        // them.
        bindViews();

        if (isLoggedIn) {
            // A signed-in user has no contact step.
            isBasicInfoDone = true;
            basicInfoLayout.setVisibility(View.GONE);
            itemsOverlay.setVisibility(View.GONE);
            itemsOverlay2.setVisibility(View.GONE);
            mAddressCollapse.setClickable(true);
            addNewAddress.setVisibility(View.VISIBLE);
        } else {
            basicInfoLayout.setVisibility(View.VISIBLE);
            itemsOverlay.setVisibility(View.VISIBLE);
            itemsOverlay2.setVisibility(View.VISIBLE);
            mAddressFields.setVisibility(View.GONE);
            mAddressCollapse.setClickable(false);
            addNewAddress.setVisibility(View.GONE);
            // Requested at once so that cartAuth usually has a client token by the time the guest
            // sends address or coupon requests.
            fetchGuestToken();
        }

        // With no cart id, no request is made: the body is shown with a toast and the screen stays
        // without a cart.
        if ((isLoggedIn && savedCartId.isEmpty()) || (!isLoggedIn && guestCartId.isEmpty())) {
            showCheckoutBody(this);
            Toast.makeText(this, getString(R.string.checkout_no_cart), Toast.LENGTH_LONG).show();
            return;
        }
        showLoader();
        // The regions come first; CheckoutFetchCallback fills the area spinner and loads the cart.
        Call<RegionArrayModel> call = ApiClient.getService().getRegions(
                OCC + "countries/KW/regions?fields=regions(name,isocode,isocodeShort)&lang=" + language);
        // A null call skips the request without a message; the same guard follows every request in
        // this class.
        if (call != null) {
            call.enqueue(new CheckoutFetchCallback(this));
        }
    }

    /**
     * Must run after setContentView, since every findViewById here reads the checkout layout.
     */
    private void bindViews() {
        loader = findViewById(R.id.loader);
        checkoutBody = findViewById(R.id.checkoutBody);
        findViewById(R.id.backIcon).setOnClickListener(this);

        basicInfoLayout = findViewById(R.id.basicInfoLayout);
        mEnterEmail = (EditText) findViewById(R.id.enterEmail);
        mPhoneNumber = (EditText) findViewById(R.id.phoneNumber);
        mNextBtn = findViewById(R.id.nextBtn);
        mNextBtn.setOnClickListener(new ViewClickHandler(3, this));
        findViewById(R.id.checkoutLogin).setOnClickListener(this);
        itemsOverlay = findViewById(R.id.itemsOverlay);
        itemsOverlay2 = findViewById(R.id.itemsOverlay2);

        mDeliveryOrBillingAddress = (TextView) findViewById(R.id.mDeliveryOrBillingAddress);
        mAddressCollapse = findViewById(R.id.addressCollapse);
        mAddressCollapse.setOnClickListener(this);
        mAddressFields = findViewById(R.id.addressFields);
        addNewAddress = findViewById(R.id.addNewAddress);
        addNewAddress.setOnClickListener(this);
        addressRecyclerView = (RecyclerView) findViewById(R.id.addressRecyclerView);
        addressRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        firstNameField = (EditText) findViewById(R.id.firstNameField);
        lastNameField = (EditText) findViewById(R.id.lastNameField);
        avenueField = (EditText) findViewById(R.id.avenueField);
        buildingField = (EditText) findViewById(R.id.buildingField);
        floorField = (EditText) findViewById(R.id.floorField);
        streetField = (EditText) findViewById(R.id.streetField);
        flatField = (EditText) findViewById(R.id.flatField);
        phoneNumberField = (EditText) findViewById(R.id.phoneNumberField);
        areaSpinner = (Spinner) findViewById(R.id.areaDropDown);
        findViewById(R.id.saveAddress).setOnClickListener(new CheckoutClickListener(this, 0));

        mStandardRecyclerView = (RecyclerView) findViewById(R.id.mStandardRecyclerView);
        mStandardRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        couponCode = (EditText) findViewById(R.id.couponCode);
        // Both coupon names point to the same EditText, so code using either name sees the same
        // text.
        mCouponField = couponCode;
        errorCouponCode = (TextView) findViewById(R.id.errorCouponCode);
        mErrorCouponCode = errorCouponCode;
        findViewById(R.id.applyCoupon).setOnClickListener(this);
        couponRecyclerView = (RecyclerView) findViewById(R.id.couponRecyclerView);
        couponRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        paymentLayout = findViewById(R.id.paymentLayout);
        paymentModeRecycler = (RecyclerView) findViewById(R.id.paymentModeRecycler);
        paymentModeRecycler.setLayoutManager(new LinearLayoutManager(this));

        mSubTotal = (TextView) findViewById(R.id.subtotalAmount);
        mDiscountAmount = (TextView) findViewById(R.id.discountAmount);
        mDeliveryCharges = (TextView) findViewById(R.id.deliveryCharges);
        mEWalletAmountView = findViewById(R.id.eWalletAmountView);
        mEWalletAmountLabel = (TextView) findViewById(R.id.eWalletAmountLabel);
        mEWalletAmount = (TextView) findViewById(R.id.eWalletAmount);
        mTotalAmount = (TextView) findViewById(R.id.totalAmount);
        mGrandTotal = (TextView) findViewById(R.id.grandTotal);
        findViewById(R.id.proceedToReview).setOnClickListener(this);
        ((CheckBox) findViewById(R.id.subscribeNewsletter)).setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                subscribeNewsletter();
            }
        });
    }

    /**
     * The newsletter box: a signed-in user subscribes with the account e-mail (the uid), a guest
     * with the e-mail of the contact step.
     */
    private void subscribeNewsletter() {
        String url = OCC + "newsletter/subscribe?lang=" + language;
        // The signed-in branch and the guest branch use different service methods and different
        // callbacks.
        if (isLoggedIn) {
            Call<SubscribeModel> call = ApiClient.getService().postSubscribe(url, "application/json",
                    new SubscribeRequest(pref("user_uid", "")));
            if (call != null) {
                call.enqueue(new CheckoutCallback3(this));
            }
            return;
        }
        String email = mEnterEmail.getText().toString().trim();
        // An empty guest e-mail unticks the box again; the listener then runs with checked false
        // and sends nothing, so no loop occurs.
        if (email.isEmpty()) {
            mEnterEmail.setError(getString(R.string.field_required));
            ((CheckBox) findViewById(R.id.subscribeNewsletter)).setChecked(false);
            return;
        }
        Call<SubscribeModel> call = ApiClient.getService().postSubscribeRequest(url, "application/json",
                new SubscribeRequest(email));
        if (call != null) {
            call.enqueue(new CheckoutOrderCallback(this));
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks are told apart by view id; ids without a case here are ignored.
        int id = view.getId();
        if (id == R.id.backIcon) {
            onBackPressed();
        } else if (id == R.id.checkoutLogin) {
            // Sign in and come back here; LoginActivity reopens checkout with the buy-now cart.
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("goCheckout", true);
            // An empty buy-now id is passed on as null, so LoginActivity receives no buy-now cart.
            intent.putExtra("goCheckoutWithBuyNowCart", buyNowCartId.isEmpty() ? null : buyNowCartId);
            startActivity(intent);
            // finish removes this screen, so after sign-in checkout is reopened by LoginActivity
            // rather than returned to.
            finish();
        } else if (id == R.id.addressCollapse || id == R.id.addNewAddress) {
            // A signed-in user always passes, because onCreate sets isBasicInfoDone; a guest must
            // finish the contact step first.
            if (!isBasicInfoDone) {
                Toast.makeText(this, getString(R.string.checkout_verify_contact), Toast.LENGTH_SHORT).show();
                return;
            }
            // Each tap toggles the form between visible and gone.
            mAddressFields.setVisibility(mAddressFields.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.applyCoupon) {
            applyCoupon();
        } else if (id == R.id.proceedToReview) {
            proceed();
        }
    }

    /** Signed-in users get their mobile number checked first (CheckoutProfileCallback). */
    private void proceed() {
        // Nothing happens until a cart has been loaded.
        if (currentCart == null) {
            return;
        }
        // A guest with a finished contact step goes straight to reserveStockAndReview without a
        // profile request.
        if (!isLoggedIn) {
            if (!isBasicInfoDone) {
                Toast.makeText(this, getString(R.string.checkout_verify_contact), Toast.LENGTH_SHORT).show();
                return;
            }
            reserveStockAndReview();
            return;
        }
        Call<com.ixvoro.alyousifi.model.ProfileModel> call = ApiClient.getService().fetchProfile(
                OCC + "users/current?lang=" + language, bearer());
        if (call != null) {
            call.enqueue(new CheckoutProfileCallback(this));
        }
    }

    // ---------------------------------------------------------------------------------------
    // Small helpers

    private String pref(String key, String def) {
        // String.valueOf turns a null result into the text "null", so callers always get a
        // non-null string.
        return String.valueOf(getSharedPreferences("App_PREF", 0).getString(key, def));
    }

    /**
     * With no stored token this gives "Bearer " with nothing after it.
     */
    private String bearer() {
        return "Bearer " + pref("access_token", "");
    }

    /** users/{uid} for a signed-in user, users/anonymous for a guest. */
    private String userPath() {
        // For uid u1 this gives "users/u1"; the uid is inserted as it is, without encoding.
        return isLoggedIn ? "users/" + pref("user_uid", "") : "users/anonymous";
    }

    private String cartRef() {
        return isLoggedIn ? savedCartId : guestCartId;
    }

    /**
     * A guest with guid g1 gets OCC + "users/anonymous/carts/g1"; callers add the rest of the path
     * and the lang query.
     */
    private String cartUrl() {
        return OCC + userPath() + "/carts/" + cartRef();
    }

    /** The Authorization value for cart requests: the user's token, or the guest client token. */
    private String cartAuth() {
        // For a guest this can return "" and start a token request when the client token has not
        // arrived yet (see fetchOrderLimit).
        return isLoggedIn ? bearer() : fetchOrderLimit();
    }

    /**
     * URLEncoder form-encodes a space as "+", which is turned into "%20" for use in paths and
     * queries; "SAVE 10" becomes "SAVE%2010". A literal plus is already "%2B" before the replace,
     * so it is left alone.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
        } catch (Exception e) {
            // If encoding fails the raw text is used; a null value has already become "null"
            // through String.valueOf.
            return String.valueOf(value);
        }
    }

    private void showLoader() {
        loader.setVisibility(View.VISIBLE);
        checkoutBody.setVisibility(View.GONE);
    }

    /** Clears the session as every 401 handler of the app does and restarts at login. */
    private void logout() {
        // These keys are set to null together, so user, token and every stored cart id are dropped
        // at once.
        SharedPreferences.Editor editor = getSharedPreferences("App_PREF", 0).edit();
        for (String key : new String[]{"access_token", "customer_id", "user_uid", "user_name",
                "guest_user_cart_gui", "saved_buy_now_cart_id", "saved_user_cart_id"}) {
            editor.putString(key, null);
        }
        editor.apply();
        Intent intent = new Intent(this, LoginActivity.class);
        // finish comes before startActivity; with FLAG_ACTIVITY_NEW_TASK login starts in a new
        // task.
        finish();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Returns the first message of the JSON error body; without a body, or if parsing fails, it
     * falls back to the HTTP code as text, so a 400 with no body shows "400".
     */
    private String errorMessage(Response<?> response) {
        try {
            ResponseBody body = response.errorBody();
            if (body != null) {
                api.model2.ErrorResponse error = new com.google.gson.Gson().fromJson(body.string(), api.model2.ErrorResponse.class);
                if (error != null && error.errors != null && !error.errors.isEmpty()) {
                    return error.errors.get(0).message;
                }
            }
        } catch (Exception ignored) {
        }
        return String.valueOf(response.code());
    }

    /** A callback that reloads the cart after a 200 and shows the server error otherwise. */
    public final <T> Callback<T> reloadingCallback(final String successMessage) {
        // Used by the delivery-mode and pickup-person requests: 401 signs out, 200 or 201 shows
        // the optional message and reloads the cart, and any other code shows the server's error.
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.code() == 401) {
                    logout();
                    return;
                }
                if (response.code() == 200 || response.code() == 201) {
                    if (successMessage != null) {
                        Toast.makeText(CheckoutActivity.this, successMessage, Toast.LENGTH_SHORT).show();
                    }
                    // Reloads silently: no loader and no new fetch of the payment modes.
                    refreshCart(Boolean.FALSE, Boolean.FALSE);
                } else {
                    Toast.makeText(CheckoutActivity.this, errorMessage(response), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Toast.makeText(CheckoutActivity.this, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();
            }
        };
    }

    // ---------------------------------------------------------------------------------------
    // Guest token

    /** Asks for a client-credentials token and keeps it in authToken for guest cart requests. */
    private void fetchGuestToken() {
        // A failed or non-200 reply is ignored; authToken then stays empty and fetchOrderLimit
        // asks again next time.
        Call<CartCountResponse> call = ApiClient.getService().getGuestToken();
        if (call == null) {
            return;
        }
        call.enqueue(new Callback<CartCountResponse>() {
            @Override
            public void onResponse(Call<CartCountResponse> call, Response<CartCountResponse> response) {
                CartCountResponse body = response.body();
                // The token is kept only when the code is 200 and both the body and its token are
                // present.
                if (response.code() == 200 && body != null && body.token != null) {
                    authToken = "Bearer  " + body.token;
                }
            }

            @Override
            public void onFailure(Call<CartCountResponse> call, Throwable t) {
            }
        });
    }

    /**
     * The Authorization value for guest cart requests (as CartFragment.fetchCustomerId): the
     * client token fetched when the screen opened. Until it arrives a new one is requested and
     * the header is empty.
     */
    public final String fetchOrderLimit() {
        // If two guest requests come before the token reply, both go out with an empty
        // Authorization and each starts another token request.
        if (authToken == null || authToken.isEmpty()) {
            fetchGuestToken();
            return "";
        }
        return authToken;
    }

    // ---------------------------------------------------------------------------------------
    // Cart loading

    public static void showCheckoutBody(CheckoutActivity activity) {
        // Static so callbacks can end the loading state; it is the only counterpart of showLoader.
        activity.loader.setVisibility(View.GONE);
        activity.checkoutBody.setVisibility(View.VISIBLE);
    }

    /** Reloads the user's cart; refreshPayments fetches the payment modes again afterwards. */
    public final void loadUserCart(Boolean refreshPayments, boolean showLoader) {
        // CheckoutCartCallback sets it again when the reloaded total is still zero.
        zeroTotal = false;
        if (showLoader) {
            showLoader();
        }
        // fields=FULL asks for the full cart, which the callback needs for entries, totals and
        // addresses.
        String url = OCC + userPath() + "/carts/" + savedCartId + "?lang=" + language + "&fields=FULL";
        Call<CurrentCartResponse> call = ApiClient.getService().getCart(url, "application/json", bearer());
        if (call != null) {
            // The callback receives both flags, so it can hide the loader and decide whether to
            // refetch the payment modes.
            call.enqueue(new CheckoutCartCallback(this, showLoader, refreshPayments));
        }
    }

    /** Reloads a guest or buy-now cart by its guid; guest carts are read without a token. */
    public final void loadGuestCart(String cartId, boolean showLoader, Boolean refreshPayments) {
        zeroTotal = false;
        if (showLoader) {
            showLoader();
        }
        // Stored before the request, so the following cartRef, cartUrl and retries use the cart
        // being reloaded.
        guestCartId = cartId;
        String url = OCC + "users/anonymous/carts/" + cartId + "?lang=" + language + "&fields=FULL";
        // Unlike the user cart, no token is passed for the guest cart read.
        Call<CurrentCartResponse> call = ApiClient.getService().getGuestCart(url, "application/json");
        if (call != null) {
            call.enqueue(new CheckoutCartCallback(this, showLoader, refreshPayments));
        }
    }

    /** Reloads the cart of this checkout; null arguments stand for true. */
    public final void refreshCart(Boolean refreshPayments, Boolean showLoader) {
        // A null flag means true: refreshCart(null, FALSE) refetches the payment modes but does
        // not show the loader.
        boolean refresh = refreshPayments == null || refreshPayments;
        boolean loaderShown = showLoader == null || showLoader;
        // A coupon sets showSavingsToast; the savings are toasted once when the cart is back.
        if (showSavingsToast) {
            savingsToastPending = true;
            showSavingsToast = false;
        }
        // Signed-in users reload savedCartId; guests reload the current guestCartId.
        if (isLoggedIn) {
            loadUserCart(refresh, loaderShown);
        } else {
            loadGuestCart(guestCartId, loaderShown, refresh);
        }
    }

    /** refreshCart with defaults: bit 1 of mask defaults refreshPayments, bit 2 showLoader. */
    public static void refreshCart(CheckoutActivity activity, Boolean refreshPayments, int mask) {
        // Bit 1 forces refreshPayments to TRUE and otherwise passes it through; bit 2 alone
        // decides the loader. Mask 3 gives (TRUE, TRUE), mask 0 gives (refreshPayments, FALSE),
        // and mask 2 gives (refreshPayments, TRUE).
        activity.refreshCart((mask & 1) != 0 ? Boolean.TRUE : refreshPayments,
                (mask & 2) != 0 ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * Same call as the static refreshCart, under another name.
     */
    public static void refreshCartWithDefaults(CheckoutActivity activity, Boolean refreshPayments, int mask) {
        refreshCart(activity, refreshPayments, mask);
    }

    /** Retry after a failed load: loads everything again with the loader. */
    public final void refreshCheckout() {
        refreshCart(Boolean.TRUE, Boolean.TRUE);
    }

    /**
     * The savings text is put into the checkout_you_saved string as its argument.
     */
    public static void showSavingsToast(CheckoutActivity activity, String savings) {
        Toast.makeText(activity, activity.getString(R.string.checkout_you_saved, savings), Toast.LENGTH_LONG).show();
    }

    /** Called after each cart load: a zero total needs no payment mode. */
    public final void updatePaymentState() {
        // This only hides the section; nothing here shows it again when the total is no longer
        // zero.
        if (zeroTotal) {
            paymentLayout.setVisibility(View.GONE);
        }
        // Marks the row whose code matches the chosen mode regardless of case, so the choice
        // survives a reload of the modes; other rows are not cleared here.
        if (paymentMode != null && paymentModes != null) {
            for (PaymentItemModel mode : paymentModes) {
                if (mode.code != null && mode.code.equalsIgnoreCase(paymentMode)) {
                    mode.selected = Boolean.TRUE;
                }
            }
        }
    }

    /**
     * A null list is treated as empty, and an empty list hides the coupon section.
     */
    public final void setCouponList(ArrayList<CouponItemModel> coupons) {
        ArrayList<CouponItemModel> list = coupons != null ? coupons : new ArrayList<CouponItemModel>();
        couponRecyclerView.setAdapter(new CouponAdapter(list, this, this));
        couponRecyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    // ---------------------------------------------------------------------------------------
    // Guest contact step

    /** The OTP sent to the guest's number is typed here; OtpSubmitListener (mode 0) checks it. */
    public static void showOtpDialog(CheckoutActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.update_mobile_otp, null);
        builder.setView(view);
        // Not cancelable: the back key and taps outside do not close it, only the dialog's own
        // buttons.
        builder.setCancelable(false);
        EditText otpField1 = (EditText) view.findViewById(R.id.otpField1);
        EditText otpField2 = (EditText) view.findViewById(R.id.otpField2);
        EditText otpField3 = (EditText) view.findViewById(R.id.otpField3);
        EditText otpField4 = (EditText) view.findViewById(R.id.otpField4);
        // The four fields get watchers chained to their neighbours: the first knows the next
        // field, the middle two know both neighbours, and the last knows the previous one.
        otpField1.addTextChangedListener(new OtpAutoFocusWatcher(otpField1, otpField2));
        otpField2.addTextChangedListener(new OtpTextWatcher(otpField2, otpField3, otpField1));
        otpField3.addTextChangedListener(new OtpTextWatcher(otpField3, otpField4, otpField2));
        otpField4.addTextChangedListener(new FieldAdvanceWatcher(otpField4, otpField3));
        view.findViewById(R.id.submitButton).setOnClickListener(
                new OtpSubmitListener(otpField1, otpField2, otpField3, otpField4, activity, new Ref.ObjectRef<String>(), 0));
        view.findViewById(R.id.imageViewDialogCloseBtn).setOnClickListener(new CheckoutClickListener(activity, 1));
        AlertDialog dialog = builder.create();
        // Kept in activeDialog so onDestroy can dismiss it.
        activity.activeDialog = dialog;
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window lets the layout's own background shape show.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
    }

    // ---------------------------------------------------------------------------------------
    // Addresses

    public static void populateAreaSpinner(CheckoutActivity activity) {
        // Names follow areaList order, so spinner position i is region i; a region without a name
        // shows as "null".
        ArrayList<String> names = new ArrayList<>();
        for (RegionModel region : activity.areaList) {
            names.add(String.valueOf(region.name));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.areaSpinner.setAdapter(adapter);
    }

    /**
     * Shows the delivery address of the cart and, for a signed-in user, the saved addresses with
     * the cart's one selected.
     */
    public final void fetchAddresses() {
        // An address picked on this screen stays chosen until the cart itself reports one.
        if (currentCart != null && currentCart.deliveryAddress != null
                && (deliveryAddressId == null || deliveryAddressId.isEmpty())) {
            // The cart's address is shown and its id remembered only while nothing has been chosen
            // on this screen.
            AddressDto address = currentCart.deliveryAddress;
            deliveryAddressId = addressId(address);
            mDeliveryOrBillingAddress.setText(formatAddress(address));
        }
        // Guests have no address book, so only the cart's address is shown.
        if (!isLoggedIn) {
            return;
        }
        String url = OCC + userPath() + "/addresses?fields=FULL&lang=" + language;
        Call<AddressItemsResponseModel> call = ApiClient.getService().getAddresses(url, "application/json", bearer());
        if (call == null) {
            return;
        }
        call.enqueue(new Callback<AddressItemsResponseModel>() {
            @Override
            public void onResponse(Call<AddressItemsResponseModel> call, Response<AddressItemsResponseModel> response) {
                if (response.code() == 401) {
                    logout();
                    return;
                }
                AddressItemsResponseModel body = response.body();
                if (response.code() != 200 || body == null) {
                    return;
                }
                // A missing list counts as empty, which opens the form below.
                addressList = body.addresses != null ? body.addresses : new ArrayList<AddressDto>();
                for (AddressDto address : addressList) {
                    String id = addressId(address);
                    // Exactly the addresses whose id equals deliveryAddressId are marked; with no
                    // id chosen, none is marked.
                    address.selected = id.equals(deliveryAddressId);
                }
                hasSavedAddress = !addressList.isEmpty();
                addressRecyclerView.setAdapter(new AddressAdapter(addressList, CheckoutActivity.this,
                        new IntChangeHandler(CheckoutActivity.this), new ActionHandler(CheckoutActivity.this)));
                // With no saved address the new-address form is opened at once.
                if (!hasSavedAddress) {
                    mAddressFields.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<AddressItemsResponseModel> call, Throwable t) {
                Toast.makeText(CheckoutActivity.this, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The id of a saved address (OCC "id", or addressId where only that is given). */
    private static String addressId(AddressDto address) {
        // The OCC id is used first, then addressId; with id null and addressId 8 the result is
        // "8", and with both null it is "null".
        return "" + (address.id != null ? address.id : address.addressId);
    }

    private static String formatAddress(AddressDto address) {
        // A non-empty formattedAddress is used as it is; otherwise the non-empty parts are joined
        // with ", ", so a name, building and phone give "Ali, Khan, 12, 555".
        if (address.formattedAddress != null && !address.formattedAddress.isEmpty()) {
            return address.formattedAddress;
        }
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{address.firstName, address.lastName, address.line1, address.line2,
                address.town, address.phone}) {
            if (part != null && !part.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    /** Makes the saved address at position the delivery address of the cart. */
    public static void selectAddress(CheckoutActivity activity, int position) {
        // Positions outside the list are ignored.
        if (position < 0 || position >= activity.addressList.size()) {
            return;
        }
        // Exactly one address stays selected.
        for (int i = 0; i < activity.addressList.size(); i++) {
            activity.addressList.get(i).selected = i == position;
        }
        AddressDto address = activity.addressList.get(position);
        String id = addressId(address);
        // Local state and the shown text change before the server replies, so the screen shows the
        // choice even while the request is pending.
        activity.deliveryAddressId = id;
        activity.mDeliveryOrBillingAddress.setText(formatAddress(address));
        // The delivery address is set on the cart by id; the reply goes to CheckoutCallback.
        String url = activity.cartUrl() + "/addresses/delivery?addressId=" + id + "&lang=" + activity.language;
        Call<Void> call = ApiClient.getService().putUpdate(url, "application/json", activity.cartAuth());
        if (call != null) {
            call.enqueue(new CheckoutCallback(activity));
        }
    }

    /**
     * Same as selectAddress, for the adapter's index callback.
     */
    public static void onIndexSelected(CheckoutActivity activity, int index) {
        selectAddress(activity, index);
    }

    /** EDIT opens the address form on the address; DELETE asks before deleting it. */
    public static void onAddressAction(CheckoutActivity activity, int position, String action) {
        // Positions outside the list are ignored, like other action names.
        if (position < 0 || position >= activity.addressList.size()) {
            return;
        }
        if ("EDIT".equals(action)) {
            // EDIT opens the bottom-sheet form on that address, with a CheckoutNoArgAction bound
            // to this activity.
            new AddressFormSheet(activity, activity.addressList.get(position), new CheckoutNoArgAction(activity))
                    .show(activity.getSupportFragmentManager(), "ModalBottomSheet");
        } else if ("DELETE".equals(action)) {
            // DELETE only asks here; the OK button's listener gets the position and the list, and
            // Cancel dismisses the dialog.
            new AlertDialog.Builder(activity)
                    .setMessage(activity.getString(R.string.want_do_delete))
                    .setPositiveButton(activity.getString(R.string.ok),
                            new DeleteAddressClickListener(activity, position, activity.addressList))
                    .setNegativeButton(activity.getString(R.string.cancel), new DialogDismissListener())
                    .show();
        }
    }

    /**
     * Whitespace-only text counts as empty.
     */
    private static boolean isEmpty(EditText field) {
        return field.getText().toString().trim().isEmpty();
    }

    /**
     * Building goes to line1 and flat to line2; country is always Kuwait, title "mr" and not a
     * default address.
     */
    private AddressModel buildAddressModel() {
        AddressModel address = new AddressModel(0);
        address.firstName = firstNameField.getText().toString().trim();
        address.lastName = lastNameField.getText().toString().trim();
        address.phone = phoneNumberField.getText().toString().trim();
        address.avenue = avenueField.getText().toString().trim();
        address.line1 = buildingField.getText().toString().trim();
        address.floorNumber = floorField.getText().toString().trim();
        address.streetName = streetField.getText().toString().trim();
        address.line2 = flatField.getText().toString().trim();
        Object selectedArea = areaSpinner.getSelectedItem();
        // The region is found by comparing the spinner text with region names; with no match,
        // region and town are left unset, and with duplicate names the last match wins.
        for (RegionModel region : areaList) {
            if (selectedArea != null && selectedArea.toString().equals(region.name)) {
                address.region = region;
                address.town = region.name;
            }
        }
        address.country = new CountryModel("KW", "Kuwait");
        address.titleCode = "mr";
        address.defaultAddress = Boolean.FALSE;
        // The contact e-mail is added when the field exists; for a signed-in user that field
        // belongs to the hidden contact step.
        if (mEnterEmail != null) {
            address.email = mEnterEmail.getText().toString().trim();
        }
        return address;
    }

    /**
     * Sends the new-address form (after CheckoutClickListener checked it and CheckoutCallback2
     * got a client token): a signed-in user saves it to the address book, a guest's address is
     * verified and set on the guest cart.
     */
    public static void submitNewAddress(CheckoutActivity activity, String count) {
        for (EditText field : new EditText[]{activity.firstNameField, activity.lastNameField, activity.avenueField,
                activity.buildingField, activity.floorField, activity.streetField, activity.flatField,
                activity.phoneNumberField}) {
            // If any field is blank the method returns without a message or a request.
            if (isEmpty(field)) {
                return;
            }
        }
        AddressModel address = activity.buildAddressModel();
        // A signed-in user posts to the address book with the bearer token; a guest posts to the
        // verification path with cartAuth, and PaymentStatusCallback gets the guest cart id and
        // the address.
        if (activity.isLoggedIn) {
            String url = OCC + activity.userPath() + "/addresses?lang=" + activity.language;
            Call<AddressModel> call = ApiClient.getService().postAddressModel(url, activity.bearer(), address);
            if (call != null) {
                call.enqueue(new AddressAddCallback(activity));
            }
        } else {
            String url = OCC + "users/anonymous/addresses/verification?lang=" + activity.language;
            Call<AddressModel> call = ApiClient.getService().postAddressModel(url, activity.cartAuth(), address);
            if (call != null) {
                call.enqueue(new PaymentStatusCallback(activity, activity.guestCartId, address));
            }
        }
    }

    /** After an address was accepted: creates it as the delivery address of the cart cartId. */
    public static void setDeliveryAddress(CheckoutActivity activity, String cartId, AddressModel address) {
        // The path follows login state, so a guest's call goes to users/anonymous/carts/{cartId}.
        String url = OCC + activity.userPath() + "/carts/" + cartId + "/addresses/delivery?lang=" + activity.language;
        Call<AddressModel> call = ApiClient.getService().postAddressModel(url, activity.cartAuth(), address);
        if (call != null) {
            // CheckoutItemCallback receives the cart id and the address along with the reply.
            call.enqueue(new CheckoutItemCallback(activity, cartId, address));
        }
    }

    /** The cart cartId now delivers to the address saved under id. */
    public static void setAddressForEntry(CheckoutActivity activity, String cartId, AddressModel address, String id) {
        // The saved id and hasSavedAddress are set first, because clearFieldFocus and
        // fetchAddresses below read them.
        address.id = id;
        activity.deliveryAddressId = id;
        activity.hasSavedAddress = true;
        activity.mDeliveryOrBillingAddress.setText(address.firstName + " " + address.lastName + ", "
                + address.line1 + ", " + address.streetName + ", " + address.town + ", " + address.phone);
        Toast.makeText(activity, activity.getString(R.string.address_added_successfully), Toast.LENGTH_SHORT).show();
        // Since hasSavedAddress is now true, this empties and folds the form and reloads the
        // address book before the cart is reloaded.
        clearFieldFocus(activity);
        activity.refreshCart(Boolean.FALSE, Boolean.FALSE);
    }

    /** Closes the keyboard; once an address is saved the form is emptied and folded away. */
    public static void clearFieldFocus(CheckoutActivity activity) {
        // The same eight fields that submitNewAddress checks.
        EditText[] fields = {activity.firstNameField, activity.lastNameField, activity.avenueField,
                activity.buildingField, activity.floorField, activity.streetField, activity.flatField,
                activity.phoneNumberField};
        for (EditText field : fields) {
            field.clearFocus();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard is closed through the window token of checkoutBody.
            imm.hideSoftInputFromWindow(activity.checkoutBody.getWindowToken(), 0);
        }
        // Without a saved address the typed text is kept and the form stays open.
        if (activity.hasSavedAddress) {
            for (EditText field : fields) {
                field.getText().clear();
            }
            activity.mAddressFields.setVisibility(View.GONE);
            activity.fetchAddresses();
        }
    }

    // ---------------------------------------------------------------------------------------
    // Delivery options per entry

    /** Sets the delivery mode of the entry at position (e.g. standard-delivery, pickup-in-store). */
    public final void setDeliveryMode(String deliveryMode, int position) {
        // Entry 2 with pickup-in-store gives
        // ".../entries/2/deliveryMode?deliveryMode=pickup-in-store&lang=en"; the mode code is
        // inserted without encoding.
        String url = cartUrl() + "/entries/" + position + "/deliveryMode?deliveryMode=" + deliveryMode
                + "&lang=" + language;
        Call<OrderEntry> call = ApiClient.getService().updateDeliveryMode(url, cartAuth());
        if (call != null) {
            // No success message; a 200 or 201 reloads the cart silently.
            call.enqueue(this.<OrderEntry>reloadingCallback(null));
        }
    }

    @Override
    public void onModeSelected(String code, int position) {
        // Adapter callback that forwards the chosen code and entry position.
        setDeliveryMode(code, position);
    }

    /** Scheduled delivery: the mode is set, then the slot popup of that entry opens. */
    @Override
    public void onScheduleChanged(int position) {
        // The mode request goes out before the bounds check, so only the slot fetch depends on a
        // valid position.
        setDeliveryMode("scheduled-delivery", position);
        if (mOrderEntries == null || position < 0 || position >= mOrderEntries.size()) {
            return;
        }
        OrderEntry entry = mOrderEntries.get(position);
        // An entry without a product asks for slots with an empty product code.
        String product = entry.product != null ? entry.product.code : "";
        showLoader();
        Call<DeliverySlotsModel> call = ApiClient.getService().getDeliverySlots("application/json",
                OCC + "delivery-slots?product=" + encode(product) + "&lang=" + language);
        if (call != null) {
            // The loader stays up until CheckoutDeliveryCallback, which gets the entry position,
            // handles the slots.
            call.enqueue(new CheckoutDeliveryCallback(this, position));
        }
    }

    /** Pickup in store: the store list of the entry opens. */
    @Override
    public void onModeCleared(int position) {
        // Positions outside the entries are ignored.
        if (mOrderEntries != null && position >= 0 && position < mOrderEntries.size()) {
            showStorePickup(position, mOrderEntries);
        }
    }

    @Override
    public void onDeliveryModeChanged(int itemIndex, String modeCode, boolean isSelected) {
        // Unchecking a mode sends nothing.
        if (isSelected) {
            setDeliveryMode(modeCode, itemIndex);
        }
    }

    /** The pickup person of an entry ("Me" or "Others") and their civil id. */
    @Override
    public void onDateSelected(String person, int itemIndex, String civilId) {
        String url = cartUrl() + "/entries/" + itemIndex + "/pickupPerson?lang=" + language;
        // Only the exact text "Me" gives TRUE; "Others" and anything else give FALSE.
        PickupPersonModel model = new PickupPersonModel(Boolean.valueOf("Me".equals(person)), civilId);
        Call<Object> call = ApiClient.getService().postPickupPerson(url, cartAuth(), model);
        if (call != null) {
            // A success shows the saved message and then reloads the cart silently.
            call.enqueue(this.<Object>reloadingCallback(getString(R.string.checkout_pickup_person_saved)));
        }
    }

    @Override
    public void onPickupPersonChanged(String person, int itemIndex) {
        // The civil id already stored on the entry is reused, or "" when there is none or the
        // index is out of range.
        String civilId = "";
        if (mOrderEntries != null && itemIndex >= 0 && itemIndex < mOrderEntries.size()
                && mOrderEntries.get(itemIndex).civilIdForPickup != null) {
            civilId = mOrderEntries.get(itemIndex).civilIdForPickup;
        }
        onDateSelected(person, itemIndex, civilId);
    }

    /** Sends an entry update (store, quantity, gift wrap) for the entry at position. */
    public final void sendEntryUpdate(CartRequest request, int position, Callback<ApiError> callback) {
        String url = cartUrl() + "/entries/" + position + "?lang=" + language;
        // Signed-in users send the bearer token; the guest method takes no token at all.
        Call<ApiError> call = isLoggedIn
                ? ApiClient.getService().updateEntry(url, "application/json", bearer(), request)
                : ApiClient.getService().updateGuestEntry(url, "application/json", request);
        if (call != null) {
            call.enqueue(callback);
        }
    }

    /**
     * There is no bounds check here; callers must pass a valid position.
     */
    private CartRequest entryRequest(int position) {
        OrderEntry entry = mOrderEntries.get(position);
        CartRequest request = new CartRequest();
        // The product code is copied only when the new CartRequest already holds a product object.
        if (request.product != null && entry.product != null) {
            request.product.code = entry.product.code;
        }
        // Quantity, store and gift message are copied from the entry, so the update restates them
        // unchanged.
        request.quantity = entry.quantity;
        request.deliveryPointOfService = entry.deliveryPointOfService;
        request.entryMessage = entry.giftWrapMessage;
        return request;
    }

    /** Gift wrap of the entry at position switched on or off. */
    @Override
    public void onItemChecked(int position, String productCode, boolean checked) {
        if (mOrderEntries == null || position < 0 || position >= mOrderEntries.size()) {
            return;
        }
        CartRequest request = entryRequest(position);
        // The code from the adapter replaces the copied one.
        if (request.product != null) {
            request.product.code = productCode;
        }
        request.giftWrap = Boolean.valueOf(checked);
        // GiftWrapCallback gets this activity twice and the new checked state.
        sendEntryUpdate(request, position, new GiftWrapCallback(this, this, checked));
    }

    /** The gift message of the entry at position. */
    @Override
    public void saveMessage(String message, int position) {
        // The message is encoded into the query, so "Happy day" is sent as "Happy%20day".
        String url = cartUrl() + "/entries/" + position + "/giftMessage?message=" + encode(message)
                + "&lang=" + language;
        // addMoney is the service's one POST that takes only a URL and a token (first named postRequest).
        Call<Object> call = ApiClient.getService().addMoney(url, cartAuth());
        if (call != null) {
            call.enqueue(new GiftMessageCallback(this));
        }
    }

    /** Store pickup for the entry at position: the popup lists the stores that have the product. */
    public final void showStorePickup(int position, ArrayList<OrderEntry> entries) {
        // Positions outside the list are ignored and no popup opens.
        if (position < 0 || position >= entries.size()) {
            return;
        }
        OrderEntry entry = entries.get(position);
        // The same request object is given to the confirm listener, the search watcher and the
        // store callback, so all three share one store choice.
        CartRequest request = new CartRequest();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The popup view is stored in the field, because fillDeliveryModeItem looks up its confirm
        // button later.
        storeListPopup = getLayoutInflater().inflate(R.layout.pickup_delivery, null);
        builder.setView(storeListPopup);
        storeListPopup.findViewById(R.id.popupClose).setOnClickListener(new ClickHandler(8, this));
        Button confirm = (Button) storeListPopup.findViewById(R.id.confirmButton);
        // The confirm button shows once a store is picked.
        confirm.setVisibility(View.GONE);
        // The listener gets the request, the entry, this activity, the position and the number 4.
        confirm.setOnClickListener(new ActionClickListener4(request, entry, this, position, 4));
        View search = storeListPopup.findViewById(R.id.storeSearchField);
        if (search instanceof EditText) {
            ((EditText) search).addTextChangedListener(new StoreSearchWatcher(this, request));
        }
        storeRecyclerView = (RecyclerView) storeListPopup.findViewById(R.id.storeNameAddressRecyclerView);
        storeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        popupDialog = builder.create();
        Window window = popupDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // The popup opens before the stores arrive; CheckoutResponseCallback3 fills it.
        popupDialog.show();

        // The product code goes into the path without encoding; an entry without a product gives
        // an empty code.
        String product = entry.product != null ? entry.product.code : "";
        Call<app.model.StoreListModel> call = ApiClient.getService().getStores(
                OCC + "checkinstore/" + product + "?fields=FULL&lang=" + language);
        if (call != null) {
            call.enqueue(new CheckoutResponseCallback3(this, new StoreSelectAction(request)));
        }
    }

    /** Lists the stores in the pickup popup; a picked store goes to onStoreSelected. */
    public final void showDeliveryModePopup(ArrayList<PointOfServicesModel> stores,
                                            final Function1<? super StoreModel, ?> onStoreSelected) {
        // Both fields point to the same list that was passed in.
        storeList = stores;
        deliveryModes = stores;
        ArrayList<PointOfServicesModel> rows = new ArrayList<>();
        for (PointOfServicesModel store : stores) {
            // The rows are copies that carry the name, e-mail, localized and display names with an
            // empty fourth field.
            rows.add(new PointOfServicesModel(store.name, store.emailId, store.localizeName, "", store.displayName));
        }
        @SuppressWarnings({"rawtypes", "unchecked"})
        ce.Function2 onPick = (position, data) -> {
            fillDeliveryModeItem(this, ((Number) position).intValue(), (ArrayList<PointOfServicesModel>) data, onStoreSelected);
            return kotlin.Unit.INSTANCE;
        };
        StoreAddressAdapter adapter = new StoreAddressAdapter(rows, storeListPopup, onPick, null);
        // Without a prior showStorePickup there is no recycler, and the adapter is dropped.
        if (storeRecyclerView != null) {
            storeRecyclerView.setAdapter(adapter);
        }
    }

    /** The store at position of data was picked: it is handed on as a StoreModel. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void fillDeliveryModeItem(CheckoutActivity activity, int position,
                                            ArrayList<PointOfServicesModel> data, Function1 onStoreSelected) {
        // Positions outside the list are ignored.
        if (position < 0 || position >= data.size()) {
            return;
        }
        PointOfServicesModel store = data.get(position);
        // Four of the store's fields are copied into a new StoreModel for the callback.
        StoreModel storeModel = new StoreModel();
        storeModel.name = store.name;
        storeModel.displayName = store.displayName;
        storeModel.localizeName = store.localizeName;
        storeModel.emailId = store.emailId;
        // The callback runs before the confirm button appears, so the store is already recorded
        // when it can be confirmed.
        onStoreSelected.invoke(storeModel);
        if (activity.storeListPopup != null) {
            View confirm = activity.storeListPopup.findViewById(R.id.confirmButton);
            if (confirm != null) {
                confirm.setVisibility(View.VISIBLE);
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // Delivery slots

    /** Delivery days for a product; only the whole-day slots are passed to onSuccess. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void fetchDeliverySlots(CheckoutActivity activity, String product, Function1 onSuccess) {
        String url = OCC + "delivery-slots?product=" + encode(product) + "&lang=" + activity.language;
        Call<DeliverySlotsModel> call = ApiClient.getService().getDeliverySlots("application/json", url);
        if (call != null) {
            // onSuccess is cast to ce.l, so a Function1 that does not implement ce.l throws
            // ClassCastException here.
            call.enqueue(new CheckoutCartCallback2(activity, (ce.l) onSuccess));
        }
    }

    /** The time slots of one delivery day, passed to onSuccess. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void fetchDaySlots(final CheckoutActivity activity, String day, final Function1 onSuccess) {
        // day is a weekday name from getWeekdayName, e.g. ".../delivery-slots/day/Monday?lang=en".
        String url = OCC + "delivery-slots/day/" + day + "?lang=" + activity.language;
        Call<DeliverySlotsModel> call = ApiClient.getService().getDaySlots("application/json", url);
        if (call == null) {
            return;
        }
        call.enqueue(new Callback<DeliverySlotsModel>() {
            @Override
            public void onResponse(Call<DeliverySlotsModel> call, Response<DeliverySlotsModel> response) {
                if (response.code() == 401) {
                    activity.logout();
                    return;
                }
                DeliverySlotsModel body = response.body();
                // A 200 without a slot list is treated as an error; with no error body the toast
                // shows "200".
                if (response.code() == 200 && body != null && body.deliverySlots != null) {
                    onSuccess.invoke(body.deliverySlots);
                } else {
                    Toast.makeText(activity, activity.errorMessage(response), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<DeliverySlotsModel> call, Throwable t) {
                Toast.makeText(activity, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The weekday of a delivery day, e.g. "Monday", as the day-slot path wants it. */
    public static String getWeekdayName(CheckoutActivity activity, DeliverySlotModel slot) {
        // Index 0 is Sunday because Calendar.DAY_OF_WEEK counts from 1 for Sunday; the subtraction
        // below relies on that order.
        String[] days = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
        String code = slot.deliverySlotCode;
        if (code != null) {
            for (String day : days) {
                // A code whose first three letters match a weekday, such as "Tue...", wins; the
                // match is case-sensitive.
                if (code.startsWith(day.substring(0, 3))) {
                    return day;
                }
            }
        }
        try {
            String date = String.valueOf(slot.date);
            // Only the part before "T" is parsed, as yyyy-MM-dd in the device's time zone.
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date.split("T")[0]);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parsed);
            return days[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (Exception e) {
            // Any parse failure, including a missing date that became "null", falls back to
            // today's weekday.
            return days[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
        }
    }

    /** The days of the slot popup opened by CheckoutDeliveryCallback. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final void onDeliveryDaysLoaded(final ArrayList<DeliverySlotModel> days) {
        // When more than one day is marked selected, the last one becomes the chosen day.
        for (DeliverySlotModel day : days) {
            if (Boolean.TRUE.equals(day.selected)) {
                selectedDeliverySlot = day;
            }
            // A null flag becomes FALSE, so the adapter never compares against null.
            if (day.selected == null) {
                day.selected = Boolean.FALSE;
            }
        }
        // Choosing a day clears the chosen time slot, shows the day's date part and loads that
        // weekday's time slots.
        DateSlotAdapter.DateSlotListener onDay = slot -> {
            selectedDeliverySlot = slot;
            selectedDeliveryDay = new DeliverySlotModel(0);
            if (estimatedDeliveryDate != null) {
                estimatedDeliveryDate.setText(getString(R.string.estimated_delivery_date, String.valueOf(slot.date).split("T")[0]));
            }
            fetchDeliveryDays(getWeekdayName(this, slot));
        };
        // Redraws the day list when the adapter reports a change.
        ce.Function1 onDaysChanged = list -> {
            if (mDeliverySlotsRecyclerView != null && mDeliverySlotsRecyclerView.getAdapter() != null) {
                mDeliverySlotsRecyclerView.getAdapter().notifyDataSetChanged();
            }
            return kotlin.Unit.INSTANCE;
        };
        if (mDeliverySlotsRecyclerView != null) {
            // The adapter is attached only once the popup's recycler has been set.
            mDeliverySlotsRecyclerView.setAdapter(new DateSlotAdapter(days, this, onDaysChanged, onDay));
        }
    }

    /** Loads the time slots of a day into the slot popup. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final void fetchDeliveryDays(String day) {
        // Runs when the day's time slots arrive: it clears null flags and attaches a
        // TimeSlotAdapter.
        ce.l onSlots = list -> {
            ArrayList<DeliverySlotModel> slots = (ArrayList<DeliverySlotModel>) list;
            for (DeliverySlotModel slot : slots) {
                if (slot.selected == null) {
                    slot.selected = Boolean.FALSE;
                }
            }
            // After a click the last slot marked selected becomes the chosen time slot, and the
            // list is redrawn.
            ce.l onSlotClick = clicked -> {
                for (DeliverySlotModel slot : (ArrayList<DeliverySlotModel>) clicked) {
                    if (Boolean.TRUE.equals(slot.selected)) {
                        selectedDeliveryDay = slot;
                    }
                }
                if (mDeliveryTimeSlotRecyclerView != null && mDeliveryTimeSlotRecyclerView.getAdapter() != null) {
                    mDeliveryTimeSlotRecyclerView.getAdapter().notifyDataSetChanged();
                }
                return kotlin.Unit.INSTANCE;
            };
            if (mDeliveryTimeSlotRecyclerView != null) {
                mDeliveryTimeSlotRecyclerView.setAdapter(new TimeSlotAdapter(slots, this, onSlotClick));
            }
            return kotlin.Unit.INSTANCE;
        };
        fetchDaySlots(this, day, onSlots);
    }

    /** Books the slot (its code and date) for the entry at position. */
    public static void selectDeliverySlot(CheckoutActivity activity, int position, DeliverySlotModel slot) {
        // The date part before "T" and the slot code go into the path, e.g.
        // ".../entries/1/slotInfo/{code}/{date}?lang=en".
        String date = String.valueOf(slot.date).split("T")[0];
        String url = activity.cartUrl() + "/entries/" + position + "/slotInfo/" + slot.deliverySlotCode + "/"
                + date + "?lang=" + activity.language;
        // Signed-in users send the bearer token; the guest method takes none.
        Call<Void> call = activity.isLoggedIn
                ? ApiClient.getService().setEntrySlotInfo("application/json", activity.bearer(), url)
                : ApiClient.getService().setGuestEntrySlotInfo("application/json", url);
        if (call != null) {
            call.enqueue(new SlotUpdateCallback(activity));
        }
    }

    public final AlertDialog getActiveDialog() {
        return activeDialog;
    }

    public final void setActiveDialog(AlertDialog dialog) {
        activeDialog = dialog;
    }

    public final TextView getEstimatedDeliveryDate() {
        return estimatedDeliveryDate;
    }

    public final void setEstimatedDeliveryDate(TextView textView) {
        estimatedDeliveryDate = textView;
    }

    public final RecyclerView getMDeliverySlotsRecyclerView() {
        return mDeliverySlotsRecyclerView;
    }

    public final void setMDeliverySlotsRecyclerView(RecyclerView recyclerView) {
        mDeliverySlotsRecyclerView = recyclerView;
    }

    public final RecyclerView getMDeliveryTimeSlotRecyclerView() {
        return mDeliveryTimeSlotRecyclerView;
    }

    public final void setMDeliveryTimeSlotRecyclerView(RecyclerView recyclerView) {
        mDeliveryTimeSlotRecyclerView = recyclerView;
    }

    // ---------------------------------------------------------------------------------------
    // Coupons

    private void applyCoupon() {
        // The code is trimmed before use, so a blank entry counts as empty.
        String voucher = couponCode.getText().toString().trim();
        if (voucher.isEmpty()) {
            // An empty code shows the required-field error and the error style and sends nothing.
            errorCouponCode.setText(getString(R.string.field_required));
            errorCouponCode.setVisibility(View.VISIBLE);
            couponCode.setBackgroundResource(R.drawable.login_error_style);
            return;
        }
        if (isLoggedIn) {
            // The voucher is encoded into the query and sent with the bearer token;
            // CouponApplyCallback handles the reply.
            String url = cartUrl() + "/vouchers?voucherId=" + encode(voucher) + "&lang=" + language;
            Call<ze.ResponseBody> call = ApiClient.getService().applyVoucher(url, bearer());
            if (call != null) {
                call.enqueue(new CouponApplyCallback(this));
            }
            return;
        }
        // A guest first gets a client token; CouponVoucherCallback then applies the voucher.
        Ref.ObjectRef<CartCountResponse> tokenHolder = new Ref.ObjectRef<>();
        Ref.ObjectRef<String> cartIdHolder = new Ref.ObjectRef<>();
        cartIdHolder.element = guestCartId;
        Ref.ObjectRef<String> labelHolder = new Ref.ObjectRef<>();
        labelHolder.element = voucher;
        Call<CartCountResponse> call = ApiClient.getService().getCartCount();
        if (call != null) {
            call.enqueue(new CouponVoucherCallback(this, tokenHolder, cartIdHolder, encode(voucher), labelHolder));
        }
    }

    @Override
    public void onCouponRemoved(String code) {
        // The code is encoded into the path, so "SAVE 10" becomes ".../vouchers/SAVE%2010".
        String url = cartUrl() + "/vouchers/" + encode(code) + "?lang=" + language;
        // The body is a ze.ResponseBody, which is the okhttp3 one CouponRemoveCallback reads.
        Call<ResponseBody> call = (Call) ApiClient.getService().deleteItem(url, cartAuth());
        if (call != null) {
            call.enqueue(new CouponRemoveCallback(this));
        }
    }

    /** The remove icon of a coupon row (ActionClickListener6). */
    @Override
    public void invoke(String code) {
        // Delegates to onCouponRemoved, so both paths remove the coupon the same way.
        onCouponRemoved(code);
    }

    // ---------------------------------------------------------------------------------------
    // Payment

    public static void fetchPaymentModes(CheckoutActivity activity) {
        // Nothing is left to pay when coupons, wallet or points cover the total.
        if (activity.zeroTotal) {
            // With nothing to pay, the section is hidden and no modes are requested.
            activity.paymentLayout.setVisibility(View.GONE);
            return;
        }
        String url = activity.cartUrl() + "/paymentmodes?lang=" + activity.language;
        // Signed-in users send the bearer token; the guest method takes only the URL.
        Call<app.checkout.model.PaymentItemsResponseModel> call = activity.isLoggedIn
                ? ApiClient.getService().fetchPaymentItems(url, "application/json", activity.bearer())
                : ApiClient.getService().fetchPaymentItemsByUrl(url, "application/json");
        if (call != null) {
            call.enqueue(new CheckoutPaymentModesCallback(activity));
        }
    }

    public static void selectPaymentMode(CheckoutActivity activity, int position) {
        // Selection by position; the amount argument is null.
        activity.setPaymentMode(position, null);
    }

    /** Sends the payment choice of the cart: the external mode plus wallet and loyalty amounts. */
    private void postPaymentUpdate(Boolean useLoyalty, Number loyaltyPoints, Boolean useEwallet, Number ewalletPoints) {
        // Each update sends the whole payment state: the chosen mode plus both wallet and loyalty
        // flags and amounts, so callers restate the parts they do not change.
        UpdatePaymentModel model = new UpdatePaymentModel(useLoyalty, loyaltyPoints, useEwallet, ewalletPoints,
                paymentMode, 0);
        String url = cartUrl() + "/paymentmode?lang=" + language;
        Call<UpdatePaymentModel> call = isLoggedIn
                ? ApiClient.getService().postUpdatePaymentAuthorized(url, "application/json", bearer(), model)
                : ApiClient.getService().postUpdatePayment(url, "application/json", model);
        if (call != null) {
            call.enqueue(new CheckoutResponseCallback2(this));
        }
    }

    /**
     * No cart means loyalty is not in use.
     */
    private boolean cartUsesLoyalty() {
        return currentCart != null && currentCart.useLoyaltyPayment;
    }

    /**
     * No cart means the wallet is not in use.
     */
    private boolean cartUsesEwallet() {
        return currentCart != null && currentCart.useEwalletPayment;
    }

    /**
     * Reads the loyalty points or the wallet amount already applied to the cart; a missing cart or
     * amount gives 0.
     */
    private Number applied(boolean loyalty) {
        if (currentCart == null) {
            return 0;
        }
        api.model2.SubTotal amount = loyalty ? currentCart.appliedLoyaltyPoints : currentCart.redeemEwalletAmount;
        return amount != null ? amount.value : 0;
    }

    /** The radio of a payment mode (knet, creditcard, creditsales...) was chosen. */
    public final void setPaymentMode(int position, Object amount) {
        // Positions outside the list are ignored.
        if (paymentModes == null || position < 0 || position >= paymentModes.size()) {
            return;
        }
        PaymentItemModel chosen = paymentModes.get(position);
        // Only external modes are made exclusive; the ewallet and loyalty rows keep their own
        // flags because they are checked separately. The chosen row is found by identity.
        for (PaymentItemModel mode : paymentModes) {
            if (!"ewallet".equals(mode.code) && !"loyalty".equals(mode.code)) {
                mode.selected = mode == chosen;
            }
        }
        paymentMode = chosen.code;
        if (paymentModeRecycler.getAdapter() != null) {
            paymentModeRecycler.getAdapter().notifyDataSetChanged();
        }
        // The current wallet and loyalty use is sent again with the new mode.
        postPaymentUpdate(cartUsesLoyalty(), applied(true), cartUsesEwallet(), applied(false));
    }

    @Override
    public void updatePaymentModes(ArrayList<PaymentItemModel> modes) {
        // Loyalty and wallet start from the cart's state and drop to false when their row arrives
        // unselected; a missing row keeps the cart's value.
        paymentModes = modes;
        // A wallet or loyalty box that was unticked drops its amount from the cart.
        boolean loyalty = cartUsesLoyalty();
        boolean ewallet = cartUsesEwallet();
        for (PaymentItemModel mode : modes) {
            if ("loyalty".equals(mode.code) && !Boolean.TRUE.equals(mode.selected)) {
                loyalty = false;
            }
            if ("ewallet".equals(mode.code) && !Boolean.TRUE.equals(mode.selected)) {
                ewallet = false;
            }
        }
        // A request goes out only when something changed: if the cart uses loyalty and its row is
        // unselected, loyalty false with 0 is sent, with the wallet as the cart has it.
        if (loyalty != cartUsesLoyalty() || ewallet != cartUsesEwallet()) {
            postPaymentUpdate(loyalty, loyalty ? applied(true) : 0, ewallet, ewallet ? applied(false) : 0);
        }
    }

    @Override
    public void onPaymentChecked(int position, boolean checked, Double amount) {
        if (paymentModes == null || position < 0 || position >= paymentModes.size()) {
            return;
        }
        // Any row other than loyalty is handled as the wallet.
        boolean isLoyalty = "loyalty".equals(paymentModes.get(position).code);
        // A null amount counts as 0.0, and unchecking always sends 0 for that part.
        double value = amount != null ? amount : 0.0;
        if (isLoyalty) {
            postPaymentUpdate(checked, checked ? value : 0, cartUsesEwallet(), applied(false));
        } else {
            postPaymentUpdate(cartUsesLoyalty(), applied(true), checked, checked ? value : 0);
        }
    }

    @Override
    public void onPositionSelected(int position) {
        if (paymentModes == null || position < 0 || position >= paymentModes.size()) {
            return;
        }
        PaymentItemModel mode = paymentModes.get(position);
        boolean isLoyalty = "loyalty".equals(mode.code);
        // The row's own selected flag and the amount already applied to the cart are reused.
        onPaymentChecked(position, Boolean.TRUE.equals(mode.selected), applied(isLoyalty).doubleValue());
    }

    /** The Update button of the wallet or loyalty row: the amount to redeem. */
    @Override
    public void onAmountChanged(int position, boolean isLoyalty, double amount) {
        // The chosen one is switched on with the new amount; the other keeps its current state.
        if (isLoyalty) {
            postPaymentUpdate(Boolean.TRUE, amount, cartUsesEwallet(), applied(false));
        } else {
            postPaymentUpdate(cartUsesLoyalty(), applied(true), Boolean.TRUE, amount);
        }
    }

    // ---------------------------------------------------------------------------------------
    // To review

    private boolean needsDeliveryAddress() {
        // Gift carts and digital cards never need an address.
        if (currentCart == null || currentCart.isGiftCart || currentCart.isDigitalCard) {
            return false;
        }
        // The cart needs an address as soon as one entry has no delivery mode or a mode other than
        // pickup-in-store; all-pickup or empty entries need none, and a missing entries list
        // counts as needing one.
        if (currentCart.entries != null) {
            for (OrderEntry entry : currentCart.entries) {
                if (entry.deliveryMode == null || !"pickup-in-store".equals(entry.deliveryMode.code)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /** Opens the order review for this cart once an address and a payment mode are chosen. */
    public final void reserveStockAndReview() {
        if (currentCart == null) {
            return;
        }
        // An address set on the cart or one picked on this screen satisfies the check.
        if (needsDeliveryAddress() && currentCart.deliveryAddress == null
                && (deliveryAddressId == null || deliveryAddressId.isEmpty())) {
            Toast.makeText(this, getString(R.string.label_select_delivery_billing_address), Toast.LENGTH_LONG).show();
            return;
        }
        // With a zero total no payment mode is needed.
        if (!zeroTotal && (paymentMode == null || paymentMode.isEmpty())) {
            Toast.makeText(this, getString(R.string.checkout_select_payment_mode), Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(this, ReviewActivity.class);
        // The review screen gets the same id used for cart URLs here: the saved or buy-now code,
        // or the guest guid.
        intent.putExtra("cartId", cartRef());
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Both dialogs are dismissed before the activity ends, so their windows are not left
        // attached to a finished activity.
        if (activeDialog != null) {
            activeDialog.dismiss();
        }
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
        super.onDestroy();
    }
}
