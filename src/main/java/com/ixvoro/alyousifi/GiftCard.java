/*
 * Lets a shopper pick a gift card design and an amount, enter a recipient email, sender field and
 * message, choose a quantity, and either add the card to a cart or buy it now. onCreate binds the
 * views, fetches the card list through GiftCardLoadCallback and starts a cart-entry fetch through
 * loadCartEntries. The adapters report choices through onGiftSelected and onAmountSelected, or
 * GiftCardSelect returns one through onActivityResult, and these fill giftCardCode, giftCardName
 * and giftCardAmount. addToCart reads those fields, together with session values reread from the
 * App_PREF preferences, to build its request. On a successful add it refreshes the cart entries
 * again, and updateCartCount sets the badge from a count.
 */
package com.ixvoro.alyousifi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.GiftCardSelect;
import com.ixvoro.alyousifi.ui.LoginActivity;

import app.AppContextHolder;
import app.model.Error;

import java.util.ArrayList;
import java.util.Objects;

import ke.k_2;

import pf.Call;
import pf.Callback;

import app.home2.GiftAmountAdapter;
import app.home2.GiftCardAdapter;

import app.account.GiftCardCountCallback;
import app.account.GiftCardLoadCallback;
import app.account.GuestCartCallback;
import app.account.SafeUserCartCallback;
import app.account.UserCartCallback;
import app.account.GiftCardCountSyncCallback;
import app.account.ActionClickListener;
import app.account.ClickHandler;

import api.ApiClient;
import api.model2.ApiError;
import api.model2.CurrentCartResponse;

import pf.Response;
import unnamed.CommonUtilsKt;

import api.model2.ErrorResponse;
import model.GiftCardForm;
import app.giftcard.GiftCardListResponse;

import textutils.TextUtils2;

import util.PrefsHelper;
import util.ToastDurationRunnable;

import za.Gson;

/**
 * Acts as its own click listener and as the listener for both adapters, so the current selection
 * lives in this activity's fields and is read only when addToCart builds its request.
 */
public final class GiftCard extends AppCompatActivity implements GiftCardAdapter.GiftCardListener, GiftAmountAdapter.AmountSelectionListener, View.OnClickListener {

    public static final int DEFAULT_FLAG = 0;

    public ImageView backIcon;
    public TextView cartCount;
    public CardView cartCountCard;
    public ImageView cartIcon;
    public Button clickAndCollectButton;
    public LinearLayout decreaseNumber;
    public LinearLayout increaseNumber;
    /**
     * Set once in onCreate from whether user_uid is non-empty; it picks user or guest endpoints
     * and cart-id keys, though loadCartEntries chooses its endpoint by rereading user_uid.
     */
    public boolean isLoggedIn;
    public RecyclerView giftAmountRecyclerView;
    public RecyclerView giftRecyclerView;

    public EditText fromEmailField;

    public EditText messageField;
    public AppCompatButton addToCartButton;
    public TextView showCounts;
    public AppCompatButton buyNowButton;
    public EditText toEmailField;

    public ImageView previewGiftCardImage;
    public TextView previewGiftCardAmount;

    public TextView previewGiftCardName;
    public EditText txtViewSearchQuery;
    /**
     * Starts at 1 and the decrease branch never takes it below 1, while increases have no upper
     * bound; it is sent as-is in the GiftCardForm and is not reset after a successful add.
     */
    public int quantity = 1;

    /**
     * Read in onCreate with en as the default and used by loadCartEntries, buy now and cart
     * recreation, while addToCart and the card-list request reread the preference themselves.
     */
    public String language;
    public String giftCardAmount = "";
    /**
     * setPreviewName fills giftCardName, and both selection paths pass it the card code, so in
     * these flows the name and the code hold the same string.
     */
    public String giftCardName = "";
    public String giftCardCode = "";

    /**
     * An empty str means a plain add to the saved cart. A non-empty str is a buy-now cart id: it
     * replaces the saved id in the path, and on success it is stored and passed to
     * CheckoutActivity. Every validation failure ends at the single toast at the bottom of the
     * method.
     */
    public final void addToCart(String str) {
        String string;

        // ── Validate fields ───────────────────────────────────────────────────────
        if (CommonUtilsKt.getTrimmedLength(toEmailField) == 0) {
            string   = getString(R.string.to_email);
        } else if (!Patterns.EMAIL_ADDRESS.matcher(
                k_2.r0(toEmailField.getText())).matches()) {
            string   = getResources().getString(R.string.label_email_error_text);
        } else if (CommonUtilsKt.getTrimmedLength(fromEmailField) == 0) {
            string   = getString(R.string.name_empty);
        } else if (k_2.r0(messageField.getText()).length() == 0) {
            string   = getString(R.string.message_empty);
        } else {
            // ── All valid: build & fire the API call ──────────────────────────────
            SharedPreferences prefs = getSharedPreferences("App_PREF", 0);
            String string2 = prefs.getString("Language", "en");

            SharedPreferences prefs2 = getSharedPreferences("App_PREF", 0);
            String string3 = prefs2.getString("saved_user_cart_id", "");

            SharedPreferences prefs3 = getSharedPreferences("App_PREF", 0);
            String string4 = prefs3.getString("access_token", "");
            Objects.requireNonNull(string4);
            // The header is built for guests too, but only the user-cart call sends it.
            String authToken = "Bearer " + string4;

            // Logged-in users post to the "current" cart under saved_user_cart_id, and guests to
            // the "anonymous" cart under guest_user_cart_gui, unless str holds a buy-now cart id,
            // which is used instead. The amount and card code become path
            // segments, so both stay "" until a card and an amount have been picked.
            String str1 = isLoggedIn
                    ? "https://api.shop.example/occ/v2/store/users/current/carts/" + (str.length() > 0 ? str : string3) + "/" + giftCardAmount + "/"
                    : "https://api.shop.example/occ/v2/store/users/anonymous/carts/" + (str.length() > 0 ? str : getSharedPreferences("App_PREF", 0).getString("guest_user_cart_gui", "")) + "/" + giftCardAmount + "/";

            // Example: logged in, cart id abc, amount 10, code G1 and language en give a path
            // ending in current/carts/abc/10/G1/giftCardForm?lang=en&curr=KWD.
            String url = "" + str1 + giftCardCode + "/giftCardForm?lang=" + string2 + "&curr=KWD";
            // The three text fields go in trimmed, and quantity is the counter value shown on
            // screen.
            GiftCardForm gifter = new GiftCardForm(0);
            gifter.fromName = TextUtils2.trimmedText(fromEmailField);
            gifter.toEmail = TextUtils2.trimmedText(toEmailField);
            gifter.message = TextUtils2.trimmedText(messageField);
            gifter.giftCardName = giftCardName;
            gifter.quantity = quantity;

            Call<ApiError> call = isLoggedIn
                    ? ApiClient.getApi().addGiftCardToUserCart("application/json", authToken, url, gifter)
                    : ApiClient.getApi().addGiftCardToGuestCart("application/json", url, gifter);

            // With a null call no request is sent and no toast appears, because the return below
            // skips the trailing toast.
            if (call != null) {
                call.enqueue(new Callback<ApiError>() {
                    @Override
                    public void onResponse(Call<ApiError> call, Response<ApiError> response) {
                        int code = response.code();

                        // The 401 check comes first, so an expired session never reaches
                        // error-body parsing or cart recreation.
                        if (code == 401) {
                            // Session expired: clear the stored session and go to login
                            GiftCard activity = GiftCard.this;
                            // Each session key, including both cart ids and the buy-now id, is
                            // written as null through PrefsHelper before the login screen opens.
                            PrefsHelper.putString(activity, "access_token", null);
                            PrefsHelper.putString(activity, "customer_id", null);
                            PrefsHelper.putString(activity, "user_uid", null);
                            PrefsHelper.putString(activity, "user_name", null);
                            PrefsHelper.putString(activity, "guest_user_cart_gui", null);
                            PrefsHelper.putString(activity, "saved_buy_now_cart_id", null);
                            PrefsHelper.putString(activity, "saved_user_cart_id", null);

                            Intent intent = new Intent(activity, LoginActivity.class);
                            // finish runs before startActivity, so this screen is already closing
                            // when the login activity is launched.
                            activity.finish();
                            intent.setFlags(268435456);
                            activity.startActivity(intent);
                            return;
                        }

                        if (code == 200) {
                            // The cart entries are fetched again before any toast or navigation,
                            // so the badge reflects the new item.
                            loadCartEntries();

                            // These two checks are mutually exclusive: a plain add gets a toast,
                            // while a buy-now add stores the id and opens checkout with it as an
                            // extra.
                            if (str.length() == 0) {
                                Toast.makeText(GiftCard.this, R.string.item_added_successfully, 1).show();
                            }

                            if (str.length() > 0) {
                                Context context2 = GiftCard.this;
                                String buyNowId = str;

                                PrefsHelper.putString(context2, "saved_buy_now_cart_id", buyNowId);
                                Intent intent = new Intent(context2, CheckoutActivity.class);
                                intent.putExtra("saved_buy_now_cart_id", buyNowId);
                                context2.startActivity(intent);
                            }

                            // Inputs are cleared in both modes, while quantity and the selected
                            // card and amount stay as they were.
                            fromEmailField.getText().clear();
                            toEmailField.getText().clear();
                            messageField.getText().clear();
                            return;
                        }

                        // Any other status is parsed as an ErrorResponse, and message takes the
                        // first error's text; it stays null when the body, the error list or the
                        // first entry is missing.
                        ErrorResponse errorResponse = (ErrorResponse) CommonUtilsKt.parseErrorBody(
                                response.errorBody(), new Gson(), ErrorResponse.class);

                        String message = null;
                        if (errorResponse != null) {
                            ArrayList<Error> p1 = errorResponse.errors;
                            if (p1 != null) {
                                Error error = p1.get(0);
                                if (error != null) {
                                    message = error.message;
                                }
                            }
                        }

                        // Only a 400 whose first reason is notFound is handled as a cart that no
                        // longer exists; any other 400 falls through to the message toast.
                        if (response.code() == 400) {
                            String reason = null;
                            if (errorResponse != null) {
                                ArrayList<Error> p2 = errorResponse.errors;
                                if (p2 != null) {
                                    Error error = p2.get(0);
                                    reason = error != null ? error.reason : null;
                                }
                            }

                            // The cart no longer exists: create a new one
                            if (Objects.equals(reason, "notFound")) {
                                GiftCard s1 = GiftCard.this;
                                // Guests get a new anonymous cart, and users get a cart under
                                // their user_uid with a bearer token. The results go to
                                // GuestCartCallback or SafeUserCartCallback, and the gift card
                                // form is not resent from here.
                                if (!s1.isLoggedIn) {
                                    String url = s1.language;
                                    String url2 = "https://api.shop.example/occ/v2/store/users/anonymous/carts?fields=FULL&lang=" + url;
                                    Call<CurrentCartResponse> call2 = ApiClient.getApi().createGuestCart(url2, "application/json");
                                    if (call2 != null) {
                                        call2.enqueue(new GuestCartCallback(s1, s1));
                                    }
                                } else {
                                    SharedPreferences prefs = s1.getSharedPreferences("App_PREF", 0);
                                    String string = prefs.getString("Language", "en");

                                    SharedPreferences prefs2 = s1.getSharedPreferences("App_PREF", 0);
                                    String string2 = prefs2.getString("user_uid", "");

                                    SharedPreferences prefs3 = s1.getSharedPreferences("App_PREF", 0);
                                    String baseUrl = "Bearer " + prefs3.getString("access_token", "");

                                    String path = "https://api.shop.example/occ/v2/store/users/";
                                    String url3 = path + string2 + "/carts?fields=FULL&lang=" + string;
                                    Call<CurrentCartResponse> call2 = ApiClient.getApi().createUserCart(url3, "application/json", baseUrl);
                                    if (call2 != null) {
                                        call2.enqueue(new SafeUserCartCallback(s1, s1));
                                    }
                                }
                                // Returning here skips the error toast for the recreated-cart
                                // case.
                                return;
                            }
                        }

                        // String.valueOf turns a null message into the text null instead of
                        // throwing.
                        String msg = String.valueOf(message);
                        Context context = GiftCard.this;
                        long duration = Long.valueOf(1500L).longValue();
                        Toast toast = Toast.makeText(context, msg, 1);
                        // The toast and a duration of 1500 are handed to ToastDurationRunnable,
                        // which runs on a new thread instead of the toast being shown directly.
                        new Thread(new ToastDurationRunnable(toast, duration)).start();
                    }

                    @Override
                    public void onFailure(Call<ApiError> call, Throwable t2) {
                        // Transport failures show only the throwable's message, and the form is
                        // left filled in.
                        Toast.makeText(GiftCard.this, String.valueOf(t2.getMessage()), 0).show();
                    }
                });
            }
            return;
        }

        // Reached only when one of the validation branches has set string.
        Toast.makeText(this, string, 1).show();
    }

    /**
     * Fetches the entries of the stored cart so the count callbacks can act on them. The cart-id
     * key follows isLoggedIn, but the endpoint follows user_uid read through AppContextHolder, so
     * the two choices are made from separate reads.
     */
    public final void loadCartEntries() {
        String str = this.isLoggedIn ? "saved_user_cart_id" : "guest_user_cart_gui";
        SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
        String string = sharedPreferences.getString(str, "");
        SharedPreferences sharedPreferences2 = getSharedPreferences("App_PREF", 0);
        String string2 = sharedPreferences2.getString("access_token", "");
        Objects.requireNonNull(string2);
        // An empty token yields an empty header instead of a bare Bearer prefix.
        String str2 = string2.length() <= 0 ? "" : "Bearer " + string2;
        Context context = AppContextHolder.context;
        // When AppContextHolder.context is null, desiredString is null, which does not equal the
        // empty string, so the user endpoint below is taken.
        String desiredString = context != null ? context.getSharedPreferences("App_PREF", 0).getString("user_uid", "") : null;
        // With no stored cart id there is nothing to count, so no request is made and the badge
        // keeps its current state.
        if (string == null || string.length() == 0) {
            return;
        }
        // Example: an empty user_uid and guest cart id g1 with language en request
        // anonymous/carts/g1/entries?lang=en&fields=FULL, and GiftCardCountCallback receives the
        // reply.
        if (Objects.equals(desiredString, "")) {
            String str3 = this.language;
            String url = "https://api.shop.example/occ/v2/store/users/anonymous/carts/" + string + "/entries?lang=" + str3 + "&fields=FULL";
            Call<ErrorResponse> call = ApiClient.getApi().getGuestCartEntries(url, "application/json");
            if (call != null) {
                call.enqueue(new GiftCardCountCallback(this, this));
                return;
            }
            return;
        }
        SharedPreferences sharedPreferences3 = getSharedPreferences("App_PREF", 0);
        String string3 = sharedPreferences3.getString("user_uid", "");
        String str4 = this.language;
        // Logged-in users are addressed by user_uid, and the bearer header goes with the request;
        // GiftCardCountSyncCallback receives the reply.
        String url2 = "https://api.shop.example/occ/v2/store/users/" + string3 + "/carts/" + string + "/entries?lang=" + str4 + "&fields=FULL";
        Call<ErrorResponse> call2 = ApiClient.getApi().getUserCartEntries(url2, "application/json", str2);
        if (call2 != null) {
            call2.enqueue(new GiftCardCountSyncCallback(this, this));
        }
    }

    /**
     * The placeholder is set both while loading and on error, so an empty or unusable URL leaves
     * the placeholder in the preview; onCreate passes an empty string for the initial state.
     */
    public final void loadPreviewImage(String str) {
        RequestBuilder<Drawable> glideRequest = Glide.get(this).getRequestManagerRetriever().get(this).load(str).placeholder(R.mipmap.placeholder);
        glideRequest.error(R.mipmap.placeholder).into(previewGiftCardImage);
    }

    @Override
    public final void onGiftSelected(String str, String str2, String str3) {
        loadPreviewImage(str);
        setPreviewName(str3);
        giftCardCode = str3;
    }

    @Override
    public final void onViewAllClicked() {
        Context context = this;
        Intent intent = new Intent(context, (Class<?>) GiftCardSelect.class);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onClick(View view) {
        Objects.requireNonNull(view);
        // A single handler serves add to cart, buy now, the cart icon, both counter buttons and
        // the scanner icon, dispatched by view id.
        int id = view.getId();
        if (id == R.id.addToCartButton) {
            // The empty argument selects the plain-add path in addToCart.
            addToCart("");
        } else if (id == R.id.appCompatButton2) {
            String language;
            // Buy now repeats addToCart's validation in the same order, so no buy-now cart is
            // created for a form that the later add would reject.
            if (CommonUtilsKt.getTrimmedLength(toEmailField) == 0) {
                language  = getString(R.string.to_email);
                Toast.makeText(this, language, 1).show();
            } else if (!Patterns.EMAIL_ADDRESS.matcher(k_2.r0(toEmailField.getText())).matches()) {
                language = getResources().getString(R.string.label_email_error_text);
                Toast.makeText(this, language, 1).show();
            } else if (CommonUtilsKt.getTrimmedLength(fromEmailField) == 0) {
                language  = getString(R.string.name_empty);
                Toast.makeText(this, language, 1).show();
            } else if (k_2.r0(messageField.getText()).length() == 0) {
                language  = getString(R.string.message_empty);
                Toast.makeText(this, language, 1).show();
            } else {
                SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
                String string = sharedPreferences.getString("access_token", "");
                Objects.requireNonNull(string);
                String f2 = "Bearer " + string;
                String str2 = this.language;
                // Creates a buy-now cart for the user or the guest; UserCartCallback receives the
                // response in both cases.
                String str = isLoggedIn
                        ? "https://api.shop.example/occ/v2/store/users/current/buynow?fields=FULL&lang=" + str2
                        : "https://api.shop.example/occ/v2/store/users/anonymous/buynow?fields=FULL&lang=" + str2;

                String concat = "" + str;
                Call<CurrentCartResponse> call = isLoggedIn
                        ? ApiClient.getApi().createUserCart(concat, "application/json", f2)
                        : ApiClient.getApi().createGuestCart(concat, "application/json");
                if (call != null) {
                    call.enqueue(new UserCartCallback(this, this));
                }
            }
        } else if (id == R.id.cartIcon) {
            Intent intent2 = new Intent(this, (Class<?>) BottomNavigationActivity.class);
            intent2.putExtra("fragmentToLoad", "MY_CART");
            startActivity(intent2);
        } else if (id == R.id.increaseNumber) {
            // Each tap adds one and the label is refreshed from the new value.
            int i2 = this.quantity + 1;
            this.quantity = i2;
            TextView textView = this.showCounts;
            textView.setText(String.valueOf(i2));
        } else if (id == R.id.decreaseNumber) {
            int i3 = this.quantity;
            // At 1 the tap does nothing, which keeps quantity at least 1.
            if (i3 > 1) {
                int i4 = i3 - 1;
                this.quantity = i4;
                TextView textView2 = this.showCounts;
                textView2.setText(String.valueOf(i4));
            }
        } else if (id == R.id.imageViewScanBarCode) {
            // The scanner is launched with the context held by AppContextHolder instead of this
            // activity.
            Context context2 = AppContextHolder.context;
            Intent intent3 = new Intent(context2, (Class<?>) ScanBarCode.class);
            startActivity(intent3);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // ApiClient.init runs before any getApi call in this class, and both the gift card list
        // request and loadCartEntries below depend on it.
        super.onCreate(bundle);
        setContentView(R.layout.activity_gift_card);
        ApiClient.init(this);
        SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
        // A user counts as logged in only when user_uid is non-empty, and this value is fixed for
        // the life of the activity.
        this.isLoggedIn = !Objects.equals(sharedPreferences.getString("user_uid", ""), "");
        SharedPreferences sharedPreferences2 = getSharedPreferences("App_PREF", 0);
        this.language = String.valueOf(sharedPreferences2.getString("Language", "en"));
        View findViewById = findViewById(R.id.backIcon);
        this.backIcon = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.cartIcon);
        this.cartIcon = (ImageView) findViewById2;
        View findViewById3 = findViewById(R.id.clickAndCollectBtn);
        this.clickAndCollectButton = (Button) findViewById3;
        View findViewById4 = findViewById(R.id.imageViewScanBarCode);
        ((ImageView) findViewById4).setOnClickListener(this);
        View findViewById5 = findViewById(R.id.txtViewSearchQuery);
        EditText editText = (EditText) findViewById5;
        this.txtViewSearchQuery = editText;
        // This listener does not last: the ActionClickListener set near the end of onCreate
        // replaces it, because a view keeps only one click listener.
        editText.setOnClickListener(this);
        View findViewById6 = findViewById(R.id.gift_recycler);
        this.giftRecyclerView = (RecyclerView) findViewById6;
        View findViewById7 = findViewById(R.id.previewGiftCardImage);
        this.previewGiftCardImage = (ImageView) findViewById7;
        View findViewById8 = findViewById(R.id.previewGiftCardAmount);
        this.previewGiftCardAmount = (TextView) findViewById8;
        View findViewById9 = findViewById(R.id.previewGiftCardName);
        this.previewGiftCardName = (TextView) findViewById9;
        View findViewById10 = findViewById(R.id.fromEmailField);
        this.fromEmailField = (EditText) findViewById10;
        View findViewById11 = findViewById(R.id.addToCartButton);
        this.addToCartButton = (AppCompatButton) findViewById11;
        View findViewById12 = findViewById(R.id.showCounts);
        this.showCounts = (TextView) findViewById12;
        View findViewById13 = findViewById(R.id.appCompatButton2);
        this.buyNowButton = (AppCompatButton) findViewById13;
        View findViewById14 = findViewById(R.id.cartCountCard);
        this.cartCountCard = (CardView) findViewById14;
        View findViewById15 = findViewById(R.id.cartCount);
        this.cartCount = (TextView) findViewById15;
        View findViewById16 = findViewById(R.id.increaseNumber);
        this.increaseNumber = (LinearLayout) findViewById16;
        View findViewById17 = findViewById(R.id.decreaseNumber);
        this.decreaseNumber = (LinearLayout) findViewById17;
        View findViewById18 = findViewById(R.id.toEmailField);
        this.toEmailField = (EditText) findViewById18;
        View findViewById19 = findViewById(R.id.messageField);
        this.messageField = (EditText) findViewById19;

        AppCompatButton appCompatButton = this.addToCartButton;
        appCompatButton.setOnClickListener(this);
        AppCompatButton appCompatButton2 = this.buyNowButton;
        appCompatButton2.setOnClickListener(this);
        ImageView imageView = this.cartIcon;
        imageView.setOnClickListener(this);
        LinearLayout linearLayout = this.increaseNumber;
        linearLayout.setOnClickListener(this);
        LinearLayout linearLayout2 = this.decreaseNumber;
        linearLayout2.setOnClickListener(this);
        RecyclerView recyclerView = this.giftRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));

        View findViewById20 = findViewById(R.id.gift_amount_recycler);
        RecyclerView recyclerView2 = (RecyclerView) findViewById20;
        this.giftAmountRecyclerView = recyclerView2;
        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(), 0, false));
        ArrayList arrayList = new ArrayList();

        SharedPreferences sharedPreferences3 = getSharedPreferences("App_PREF", 0);
        String string = sharedPreferences3.getString("Language", "en");
        // The language for the card list is reread from preferences instead of taken from the
        // field set above.
        String str = "https://api.shop.example" + "//occ/v2/store/storeGiftCards?lang=" + string;

        Call<GiftCardListResponse> call = ApiClient.getApi().getGiftCards("application/json", str);
        if (call != null) {
            // GiftCardLoadCallback gets this activity both as the context and as the listener.
            call.enqueue(new GiftCardLoadCallback(this, this));
        }
        // An empty URL makes the preview show the placeholder until a card is chosen.
        loadPreviewImage("");
        TextView textView = this.showCounts;
        // The counter label starts from the field's initial value of 1.
        textView.setText(String.valueOf(this.quantity));
        Button button = this.clickAndCollectButton;
        button.setVisibility(8);
        EditText editText2 = this.txtViewSearchQuery;
        editText2.setOnClickListener(new ActionClickListener(0, this));
        ImageView imageView2 = this.backIcon;
        imageView2.setOnClickListener(new ClickHandler(0, this));
        // Fetches the cart entries at start so the badge can be filled.
        loadCartEntries();
    }

    @Override
    public final void onAmountSelected(String str) {
        TextView textView = this.previewGiftCardAmount;
        textView.setText(str);
        this.giftCardAmount = str;
    }

    @Override
    public final void onActivityResult(int i2, int i3, Intent intent) {
        String stringExtra;
        String stringExtra2;
        String stringExtra3;
        super.onActivityResult(i2, i3, intent);

        // Only result code -1 for request 1 is handled; any other result leaves the current
        // selection unchanged.
        if (i3 != -1 || i2 != 1) {
            return;
        }
        if (intent != null) {
            stringExtra = intent.getStringExtra("name");
        } else {
            stringExtra = null;
        }
        if (intent != null) {
            stringExtra2 = intent.getStringExtra("image");
        } else {
            stringExtra2 = null;
        }
        if (intent != null) {
            stringExtra3 = intent.getStringExtra("code");
        } else {
            stringExtra3 = null;
        }
        // A missing code or image extra makes requireNonNull throw. The name extra is read but not
        // used; the code is shown as the preview name, as in onGiftSelected.
        Objects.requireNonNull(stringExtra3);
        this.giftCardCode = stringExtra3;
        Objects.requireNonNull(stringExtra2);
        loadPreviewImage(stringExtra2);
        setPreviewName(stringExtra3);
    }

    /**
     * Keeps the displayed name and giftCardName equal, and addToCart sends giftCardName in the
     * form.
     */
    public final void setPreviewName(String str) {
        TextView textView = this.previewGiftCardName;
        textView.setText(str);
        this.giftCardName = str;
    }

    /**
     * The count text is always set, and the badge visibility depends only on the sign: 3 passes 0,
     * while 0 or a negative count passes 8.
     */
    public final void updateCartCount(int i2) {
        TextView textView = this.cartCount;
        textView.setText(String.valueOf(i2));
        int r4 = i2 > 0 ? 0 : 8;
        CardView cardView = this.cartCountCard;
        cardView.setVisibility(r4);
    }

}
