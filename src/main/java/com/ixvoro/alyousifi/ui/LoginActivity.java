/*
 * Runs the sign-in screen. It checks the typed email or phone and the password, asks the token
 * endpoint for a password-grant token, and hands the reply to LoginTokenCallback. Static helper
 * steps take the activity as a parameter and build the later requests: user profile, mobile-number
 * check, cart create, list and merge. navigateAfterLogin then chooses the next screen. State is
 * shared through fields. language is loaded from the "App_PREF" preferences, navigationId and
 * goCheckout come from the launch intent, and isNumericInput is set on each sign-in click and read
 * later by fetchUserProfile. onCreate also reads a verification link from the launch data and,
 * when it carries both a userId and a code, sends a verify request.
 */
package com.ixvoro.alyousifi.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.res.ResourcesCompat;
import app.account.IntentClickListener;

import api.ApiClient;

import app.model.LoginParamModel;
import app.model.VerifyRegistrationResponse;

import base.BaseActivity;

import app.callbacks.CartMergeLoginCallback;
import app.callbacks.LoginCallback;
import app.callbacks.LoginCallback2;
import app.callbacks.LoginCallback6;
import app.callbacks.LoginCartCallback;
import app.callbacks.LoginMobileUpdateClick;
import app.callbacks.LoginOtpCallback;
import app.callbacks.LoginTokenCallback;

import api.model2.CartListResponse;
import api.model2.CurrentCartResponse;

import com.ixvoro.alyousifi.ForgotPassword;
import com.ixvoro.alyousifi.R;


import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import api.model.LoginWithOtpResponse;
import api.model.UserDataModel;

import kotlin.jvm.internal.Ref.ObjectRef;
import network.Call;

import res.ResourceLoader;

import kotlin.jvm.internal.Intrinsics;

import text.StringExtensions;
import text.StringReplacer;

import util.TextUtils2;

/**
 * The activity is its own click listener. onCreate registers it on each interactive view, and
 * onClick picks the action by view id.
 */
public final class LoginActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_FLAG = 0;
    public Button mLoginButton;
    public EditText mLoginMailEnter;
    public EditText mLoginPasswordEnter;
    public TextView mEmailErrorText;
    public TextView mErrorPasswordText;
    public Button mRegisterBtnButton;
    public TextView mForgetPassword;
    public ConstraintLayout mSelectLanguage;
    public TextView mLangDropDown;
    public LinearLayout mListLanguage;
    public LinearLayout mArabicLanguage;
    public ImageView mDownIcon;
    public Typeface mMedium;
    public Typeface mBold;
    /**
     * Read from the launch intent's "goCheckout" boolean extra, which defaults to false. When
     * true, navigateAfterLogin opens the cart tab and then the checkout screen instead of only the
     * main screen.
     */
    public boolean goCheckout;
    public TextView mSkipTxtView;
    public TextView mOrTxtView;
    public TextView mHelloWordLabel;
    public LinearLayout mDropdownCard;
    public LinearLayout mSkip;
    public TextView mLoginEmailLabel,
            mPasswordLabel;
    public LinearLayout mLoginPasswordEnterBox;
    public TextView mLoginDescriptionTextView;
    public String pendingValue = "";
    /**
     * Holds the launch intent's "navigationId" extra, or "" when it is absent. A non-empty value
     * makes loadUserCart open a destination screen and skip loading carts.
     */
    public String navigationId = "";
    public String authorization;

    /**
     * Set on every sign-in click from the numeric pattern test on the trimmed input.
     * fetchUserProfile reads it to choose between the "current" user path and a path that embeds
     * the typed email.
     */
    public boolean isNumericInput;

    /**
     * Cached value of the "Language" preference, refreshed by loadLanguage. It falls back to ""
     * when the preference is missing. The inline reads elsewhere fall back to "en" instead.
     */
    public String language;

    // Asks for a mobile number when none is stored, otherwise sends an OTP when the number is not yet validated
    public static final void checkMobileVerification(LoginActivity activity, UserDataModel userData) {
        // The branch depends on how many characters the number's decimal text has, and a null
        // userData counts as length 0. For example, a stored value of 0 becomes "0", length 1,
        // below 4, so the mobile-entry dialog opens.
        String mobile;
        int length;
        if (userData != null && (mobile = Integer.valueOf(userData.mobileno).toString()) != null) {
            length = mobile.length();
        } else {
            length = 0;
        }
        if (length < 4) {
            // The dialog does not exist yet when the listeners below are built. They share this
            // holder, whose element is filled only after builder.create(), so they can reach the
            // dialog only through it when clicked.
            ObjectRef<Dialog> dialogRef = new ObjectRef<>();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            View view = layoutInflater.inflate(R.layout.update_mobile_dialog, null);
            builder.setView(view);
            ImageView closeButton = (ImageView) view.findViewById(R.id.imageViewDialogCloseBtn);
            EditText newMobileField = (EditText) view.findViewById(R.id.newMobileField);
            LinearLayout otpBox = (LinearLayout) view.findViewById(R.id.otpBox);
            EditText otpField = (EditText) view.findViewById(R.id.otpField);
            EditText passwordField = (EditText) view.findViewById(R.id.passwordField);
            AppCompatButton submitButton = (AppCompatButton) view.findViewById(R.id.submitButton);
            TextView newMobileLabel = (TextView) view.findViewById(R.id.newMobile);
            TextView passwordLabel = (TextView) view.findViewById(R.id.password);
            // The close listener receives the same holder and the activity. The value 6 is passed
            // through unchanged.
            closeButton.setOnClickListener(new IntentClickListener(dialogRef, 6, activity));
            // The submit listener gets every field of the dialog plus the holder, so it can read
            // the inputs, reveal the OTP box and reach the dialog later.
            submitButton.setOnClickListener(new LoginMobileUpdateClick(newMobileField, passwordField, otpField, otpBox,
                    newMobileLabel, passwordLabel, submitButton, activity, dialogRef));
            Dialog dialog = builder.create();
            // This assignment must come before show() below, because show() reads the dialog back
            // from the holder.
            dialogRef.element = dialog;
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the inflated layout's own drawing
                // visible around the content.
                window.setBackgroundDrawableResource(R.color.transparent);
            }
            Dialog shownDialog = (AlertDialog) dialogRef.element;
            if (shownDialog != null) {
                shownDialog.show();
            }
        } else if (userData != null && !userData.isMobileNoVerified) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences("App_PREF", 0);
            String accessToken = sharedPreferences.getString("access_token", "");
            Intrinsics.checkNotNull(accessToken);
            // A missing stored token still yields the header "Bearer " with nothing after it; the
            // request is sent anyway.
            String authorizationHeader = "Bearer " + accessToken;
            SharedPreferences sharedPreferences1 = activity.getSharedPreferences("App_PREF", 0);
            sharedPreferences1.getString("user_uid", "");
            SharedPreferences sharedPreferences2 = activity.getSharedPreferences("App_PREF", 0);
            // The language parameter is read directly from preferences with "en" as the fallback,
            // not from the cached language field.
            String url = "https://api.shop.example/occ/v2/shop/otp/users/current/send/validation?lang="
                    + sharedPreferences2.getString("Language", "en");
            Call<LoginWithOtpResponse> call = ApiClient.getService().sendValidationOtp("application/json", authorizationHeader, url);
            if (call != null) {
                // The request runs asynchronously. LoginOtpCallback receives the activity and the
                // same userData. If getService returns no call, nothing happens.
                call.enqueue(new LoginOtpCallback(activity, userData));
            }
        } else {
            // Reached only with a non-null userData whose number is at least four characters and
            // already verified.
            activity.loadUserCart();
        }
    }

    /**
     * Builds a cart request for the given user id using the cached language, so loadLanguage
     * should have run first. String.valueOf turns a null authorization into the text "null". The
     * header is wrapped in an ObjectRef and passed to LoginCartCallback together with the user id.
     */
    public static final void createUserCart(LoginActivity activity, String authorization, String userId) {
        String url = "https://api.shop.example/occ/v2/shop/users/" + userId + "/carts?fields=FULL&lang=" + activity.language;
        ObjectRef<String> authorizationRef = new ObjectRef<>();
        authorizationRef.element = String.valueOf(authorization);
        Call<CurrentCartResponse> call = ApiClient.getService().createCart(url, "application/json", authorizationRef.element);
        if (call != null) {
            call.enqueue(new LoginCartCallback(activity, activity, authorizationRef, userId));
        }
    }

    public static final void fetchUserProfile(LoginActivity activity, String responseBodySuccessAccessToken) {
        activity.loadLanguage();
        String url;

        if (activity.isNumericInput) {
            url = "https://api.shop.example/occ/v2/shop/users/current?source=login&lang=" + activity.language;
        } else {
            Editable text = activity.getLoginMailEnter().getText();
            CharSequence trimmedEmail = StringExtensions.trim(text);
            url = "https://api.shop.example/occ/v2/shop/users/" + trimmedEmail + "?source=login&lang=" + activity.language;
        }
        // The access token passed in goes into the Bearer header. LoginCallback receives the same
        // raw token for its own follow-up calls.
        Call<UserDataModel> call = ApiClient.getService().getUserProfile("application/json", "Bearer " + responseBodySuccessAccessToken, url);
        if (call != null) {
            call.enqueue(new LoginCallback(activity, responseBodySuccessAccessToken));
        }
    }

    /**
     * Either routes to a destination screen named by navigationId, or lists the signed-in user's
     * carts so CartMergeLoginCallback can act on them.
     */
    public final void loadUserCart() {
        if (!Intrinsics.areEqual(navigationId, "") && navigationId != null) {
            // "/digitalcards", "/ewallet" and "/orders" map to their screens. Any other non-empty
            // id also opens OrderListActivity.
            if (Intrinsics.areEqual(navigationId, "/digitalcards")) {
                // setIntent replaces this activity's intent, so the getIntent() calls below extend
                // and start the new one, not the launch intent.
                setIntent(new Intent(LoginActivity.this, DigitalCardsActivity.class));
            } else if (Intrinsics.areEqual(navigationId, "/ewallet")) {
                setIntent(new Intent(LoginActivity.this, WalletActivity.class));
            } else if (Intrinsics.areEqual(navigationId, "/orders")) {
                setIntent(new Intent(LoginActivity.this, OrderListActivity.class));
            } else {
                setIntent(new Intent(LoginActivity.this, OrderListActivity.class));
            }
            // The id is passed on as an extra, and finish() removes the sign-in screen so Back
            // does not return to it.
            getIntent().putExtra("navigationId", navigationId);
            startActivity(getIntent());
            finish();
        } else {
            SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
            String receivedAccessToken = sharedPreferences.getString("access_token", "");
            // A stored null is replaced with "" so the URL and header never contain the text
            // "null".
            if (receivedAccessToken == null) receivedAccessToken = "";

            sharedPreferences = getSharedPreferences("App_PREF", 0);
            String receivedUserId = sharedPreferences.getString("user_uid", "");
            if (receivedUserId == null) receivedUserId = "";

            String url = "https://api.shop.example/occ/v2/shop/users/" + receivedUserId + "/carts?fields=FULL&lang=" + language;
            String authorizationHeader = "bearer " + receivedAccessToken;
            Call<CartListResponse> call = ApiClient.getService().getCarts(url, "application/json", authorizationHeader);
            if (call != null) {
                // The callback receives the exact header and user id used for this request, so
                // follow-up calls reuse them.
                call.enqueue(new CartMergeLoginCallback(this, authorizationHeader, receivedUserId));
            }
        }
    }

    /**
     * Asks the server to merge the cart oldCartId into the cart whose guid is mergeCartId, for the
     * current user. The request uses the cached language and a fixed currency parameter, and the
     * result goes to LoginCallback2.
     */
    public static final void mergeCarts(LoginActivity activity, String authorization, String mergeCartId, String oldCartId) {
        String url = "https://api.shop.example/occ/v2/shop/users/current/carts?fields=FULL&oldCartId=" + oldCartId
                + "&toMergeCartGuid=" + mergeCartId + "&lang=" + activity.language + "&curr=KWD";
        Call<CurrentCartResponse> call = ApiClient.getService().mergeCart(url, "application/json", authorization);
        if (call != null) {
            call.enqueue(new LoginCallback2(activity));
        }
    }

    public static final void navigateAfterLogin(LoginActivity activity) {
        if (activity.goCheckout) {
            // The main screen opens on its cart tab with FLAG_ACTIVITY_NEW_TASK. The checkout
            // screen is started after it.
            Intent intent = new Intent(activity, BottomNavigationActivity.class);
            intent.putExtra("fragmentToLoad", "MY_CART");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);

            Intent buyNow = new Intent(activity, CheckoutActivity.class);
            // The buy-now extra is copied from the launch intent as is. If the extra is absent,
            // the value copied is null.
            String goCheckoutWithBuyNowCart = activity.getIntent().getStringExtra("goCheckoutWithBuyNowCart");
            buyNow.putExtra("goCheckoutWithBuyNowCart", goCheckoutWithBuyNowCart);
            activity.startActivity(buyNow);
        } else {
            Intent intent = new Intent(activity, BottomNavigationActivity.class);
            activity.startActivity(intent);
        }
        // Both branches end by closing the sign-in screen.
        activity.finish();
    }

    /**
     * Must run before any URL that uses the language field is built. onCreate and fetchUserProfile
     * both call it for that reason.
     */
    public final void loadLanguage() {
        SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
        language = String.valueOf(sharedPreferences.getString("Language", ""));
    }

    @Override
    public void onClick(View view)
    {
        // checkNotNull throws at once on a null view, before any id is read.
        Intrinsics.checkNotNull(view);
        int viewId = view.getId();

        switch (viewId) {
            case R.id.backIcon:
                onBackPressed();
                break;

            case R.id.registerBtnButton:
                startActivity(new Intent(this, CreateAccountActivity.class));
                break;

            case R.id.loginByNumber:
                startActivity(new Intent(this, LoginByNumber.class));
                break;

            case R.id.loginButton:
                String email = StringExtensions.trim(getLoginMailEnter().getText().toString()).toString();

                Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                Intrinsics.checkNotNullParameter(email, "input");
                isNumericInput = pattern.matcher(email).matches();

                getLoginMailEnter().setBackgroundResource(R.drawable.login_txt_shape);
                getLoginMailEnter().setBackgroundResource(R.drawable.login_txt_shape);

                // Earlier error labels are hidden first, so only the failure from this click is
                // shown.
                mEmailErrorText.setVisibility(View.GONE);
                mErrorPasswordText.setVisibility(View.GONE);
                String emailText = StringExtensions.trim(getLoginMailEnter().getText().toString()).toString();
                String passwordText = StringExtensions.trim(getLoginPasswordEnter().getText().toString()).toString();

                // The checks run in order and only the first failure is marked: empty email, then
                // empty password, then a password shorter than 2 characters. For example, the
                // password "a" has length 1 and shows the password error.
                if (TextUtils.isEmpty(emailText)) {
                    getLoginMailEnter().setBackgroundResource(R.drawable.login_error_style);
                    mEmailErrorText.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(passwordText)) {
                    mLoginPasswordEnterBox.setBackgroundResource(R.drawable.login_error_style);
                    mErrorPasswordText.setVisibility(View.VISIBLE);
                } else if (passwordText.length() < 2) {
                    mLoginPasswordEnterBox.setBackgroundResource(R.drawable.login_error_style);
                    mErrorPasswordText.setVisibility(View.VISIBLE);
                } else {
                    // Both input backgrounds go back to the normal shape before the request is
                    // sent.
                    getLoginMailEnter().setBackgroundResource(R.drawable.login_txt_shape);
                    mLoginPasswordEnterBox.setBackgroundResource(R.drawable.login_txt_shape);

                    SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
                    // The token address carries no other query, so the language is appended with a
                    // leading "?".
                    String language = "?lang=" + sharedPreferences.getString("Language", "en");
                    String address = "https://api.shop.example/authorizationserver/oauth/token" + language;

                    // A password-grant request. The username and password are read again through
                    // TextUtils2.getText from the fields by id, not taken from the trimmed values
                    // checked above.
                    Call<LoginParamModel> call = ApiClient.getService().requestToken(
                            address,
                            "application/json",
                            "YOUR_CLIENT_ID",
                            "YOUR_CLIENT_SECRET",
                            "password",
                            TextUtils2.getText((EditText) findViewById(R.id.loginMailEnter)),
                            TextUtils2.getText((EditText) findViewById(R.id.loginPassword))
                    );

                    if (call != null) {
                        // LoginTokenCallback receives the activity and continues the sign-in from
                        // the token reply.
                        call.enqueue(new LoginTokenCallback(this));
                    }
                }
                break;

            case R.id.skip:
                Intent intent = new Intent(this, BottomNavigationActivity.class);
                // NEW_TASK together with CLEAR_TASK starts the main screen in a fresh task and
                // removes the existing one, including this screen, so no finish() is needed.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;

            case R.id.forgotPassword:
                startActivity(new Intent(LoginActivity.this, ForgotPassword.class));
                break;

            case R.id.showSelectedLanguage:
                // Toggles the language list and swaps the arrow icon to match its new state.
                if (mListLanguage.getVisibility() == View.GONE) {
                    mListLanguage.setVisibility(View.VISIBLE);
                    TransitionManager.beginDelayedTransition(mSelectLanguage, new AutoTransition());
                    mDownIcon.setImageResource(R.mipmap.collapse);
                } else {
                    mListLanguage.setVisibility(View.GONE);
                    TransitionManager.beginDelayedTransition(mSelectLanguage, new AutoTransition());
                    mDownIcon.setImageResource(R.mipmap.see_more);
                }
                break;

            // Both the Arabic row and the dropdown card reload the language and open the language
            // dialog through a BottomNavigationActivity instance, with this activity as the
            // context.
            case R.id.arabicLanguage:
            case R.id.dropdownCard:
                loadLanguage();
                BottomNavigationActivity bottomNavigationActivity = new BottomNavigationActivity();
                new Intent(this, LoginActivity.class);
                bottomNavigationActivity.showLanguageDialog(this, false);

                // Only "en" shows the English label. Any other value, including "", shows the
                // Arabic label.
                mLangDropDown.setText(Intrinsics.areEqual(language, "en") ? getString(R.string.label_english) : getString(R.string.label_dialog_arabic));
                break;

            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.ixvoro.alyousifi.R.layout.layout_login);
        // The API client is set up before any request can be made from this screen. Loading the
        // language right after gives the dropdown label below its value.
        ApiClient.init(this);
        loadLanguage();

        // Initialize views with findViewById
        View viewById = findViewById(com.ixvoro.alyousifi.R.id.loginMailEnter);
        // Each lookup is checked, so a view id missing from the layout fails here with the id
        // named in the message.
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.loginMailEnter)");
        mLoginMailEnter = (EditText) viewById;

        View viewById2 = findViewById(com.ixvoro.alyousifi.R.id.errorPasswordText);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(R.id.errorPasswordText)");
        mErrorPasswordText = (TextView) viewById2;

        View viewById3 = findViewById(com.ixvoro.alyousifi.R.id.errorEmailText);
        Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(R.id.errorEmailText)");
        mEmailErrorText = (TextView) viewById3;

        View viewById4 = findViewById(com.ixvoro.alyousifi.R.id.loginPassword);
        Intrinsics.checkNotNullExpressionValue(viewById4, "findViewById(R.id.loginPassword)");
        mLoginPasswordEnter = (EditText) viewById4;

        View viewById5 = findViewById(com.ixvoro.alyousifi.R.id.loginButton);
        Intrinsics.checkNotNullExpressionValue(viewById5, "findViewById(R.id.loginButton)");
        mLoginButton = (Button) viewById5;

        View viewById6 = findViewById(com.ixvoro.alyousifi.R.id.dropdownCard);
        Intrinsics.checkNotNullExpressionValue(viewById6, "findViewById(R.id.dropdownCard)");
        mDropdownCard = (LinearLayout) viewById6;

        View viewById7 = findViewById(com.ixvoro.alyousifi.R.id.loginPasswordEnterBox);
        Intrinsics.checkNotNullExpressionValue(viewById7, "findViewById(R.id.loginPasswordEnterBox)");
        mLoginPasswordEnterBox = (LinearLayout) viewById7;

        View viewById8 = findViewById(com.ixvoro.alyousifi.R.id.loginEmailLabel);
        Intrinsics.checkNotNullExpressionValue(viewById8, "findViewById(R.id.loginEmailLabel)");
        mLoginEmailLabel = (TextView) viewById8;

        View viewById9 = findViewById(com.ixvoro.alyousifi.R.id.loginPasswordLabel);
        Intrinsics.checkNotNullExpressionValue(viewById9, "findViewById<TextView>(R.id.loginPasswordLabel)");
        mPasswordLabel = (TextView) viewById9;

        View viewById10 = findViewById(com.ixvoro.alyousifi.R.id.lng1Dropdown);
        Intrinsics.checkNotNullExpressionValue(viewById10, "findViewById(R.id.lng1Dropdown)");
        mLangDropDown = (TextView) viewById10;

        View viewById11 = findViewById(com.ixvoro.alyousifi.R.id.loginDescriptionTextView);
        Intrinsics.checkNotNullExpressionValue(viewById11, "findViewById<TextView>(R…loginDescriptionTextView)");
        mLoginDescriptionTextView = (TextView) viewById11;

        View viewById12 = findViewById(com.ixvoro.alyousifi.R.id.registerBtnButton);
        Intrinsics.checkNotNullExpressionValue(viewById12, "findViewById(R.id.registerBtnButton)");
        mRegisterBtnButton = (Button) viewById12;

        View viewById13 = findViewById(com.ixvoro.alyousifi.R.id.skip);
        Intrinsics.checkNotNullExpressionValue(viewById13, "findViewById(R.id.skip)");
        mSkip = (LinearLayout) viewById13;

        View viewById14 = findViewById(com.ixvoro.alyousifi.R.id.forgotPassword);
        Intrinsics.checkNotNullExpressionValue(viewById14, "findViewById(R.id.forgotPassword)");
        mForgetPassword = (TextView) viewById14;

        View viewById15 = findViewById(com.ixvoro.alyousifi.R.id.showSelectedLanguage);
        Intrinsics.checkNotNullExpressionValue(viewById15, "findViewById(R.id.showSelectedLanguage)");
        mSelectLanguage = (ConstraintLayout) viewById15;

        View viewById16 = findViewById(com.ixvoro.alyousifi.R.id.listOfLanguages);
        Intrinsics.checkNotNullExpressionValue(viewById16, "findViewById(R.id.listOfLanguages)");
        mListLanguage = (LinearLayout) viewById16;

        View viewById17 = findViewById(com.ixvoro.alyousifi.R.id.arabicLanguage);
        Intrinsics.checkNotNullExpressionValue(viewById17, "findViewById(R.id.arabicLanguage)");
        mArabicLanguage = (LinearLayout) viewById17;

        View viewById20 = findViewById(com.ixvoro.alyousifi.R.id.arabicFlag);
        Intrinsics.checkNotNullExpressionValue(viewById20, "findViewById(R.id.arabicFlag)");
        ImageView mNetworkFlagUrlKs = (ImageView) viewById20;

        View viewById21 = findViewById(com.ixvoro.alyousifi.R.id.defaultFlag);
        Intrinsics.checkNotNullExpressionValue(viewById21, "findViewById(R.id.defaultFlag)");
        ImageView mEnglishFlag = (ImageView) viewById21;

        View viewById22 = findViewById(com.ixvoro.alyousifi.R.id.arabicSelect);
        Intrinsics.checkNotNullExpressionValue(viewById22, "findViewById(R.id.arabicSelect)");
        TextView mArabicSelect = (TextView) viewById22;

        View viewById23 = findViewById(com.ixvoro.alyousifi.R.id.defaultLanguage);
        Intrinsics.checkNotNullExpressionValue(viewById23, "findViewById(R.id.defaultLanguage)");
        TextView mEnglish = (TextView) viewById23;

        View viewById26 = findViewById(com.ixvoro.alyousifi.R.id.orTxtView);
        Intrinsics.checkNotNullExpressionValue(viewById26, "findViewById(R.id.orTxtView)");
        mOrTxtView = (TextView) viewById26;

        View viewById27 = findViewById(com.ixvoro.alyousifi.R.id.downIcon);
        Intrinsics.checkNotNullExpressionValue(viewById27, "findViewById(R.id.downIcon)");
        mDownIcon = (ImageView) viewById27;

        View viewById28 = findViewById(com.ixvoro.alyousifi.R.id.helloWordLabel);
        Intrinsics.checkNotNullExpressionValue(viewById28, "findViewById(R.id.helloWordLabel)");
        mHelloWordLabel = (TextView) viewById28;

        View viewById29 = findViewById(com.ixvoro.alyousifi.R.id.skipTxtView);
        Intrinsics.checkNotNullExpressionValue(viewById29, "findViewById(R.id.skipTxtView)");
        mSkipTxtView = (TextView) viewById29;

        // Set click listeners
        mArabicLanguage.setOnClickListener(this);
        mSelectLanguage.setOnClickListener(this);
        getLoginButton().setOnClickListener(this);
        mDropdownCard.setOnClickListener(this);
        getRegisterButton().setOnClickListener(this);
        mSkip.setOnClickListener(this);
        findViewById(R.id.loginByNumber).setOnClickListener(this);

        mLangDropDown.setText(Intrinsics.areEqual(language, "en") ? getString(com.ixvoro.alyousifi.R.string.label_english) : getString(com.ixvoro.alyousifi.R.string.label_dialog_arabic));
        // A missing "navigationId" extra is stored as "", which loadUserCart reads as no
        // destination.
        String stringExtra = getIntent().getStringExtra("navigationId");
        if (stringExtra == null) {
            stringExtra = "";
        }
        navigationId = stringExtra;
        goCheckout = getIntent().getBooleanExtra("goCheckout", false);

        // Load typeface
        Typeface loadTypeface = ResourcesCompat.getFont(getApplicationContext(), com.ixvoro.alyousifi.R.font.helvetica_bold);
        // A font that fails to load stops onCreate here. The getters and styling below depend on
        // both typefaces being set.
        Intrinsics.checkNotNull(loadTypeface);
        mBold = loadTypeface;

        Typeface loadTypeface2 = ResourcesCompat.getFont(getApplicationContext(), com.ixvoro.alyousifi.R.font.helvetican_medium);
        Intrinsics.checkNotNull(loadTypeface2);
        mMedium = loadTypeface2;

        mHelloWordLabel.setText(getString(com.ixvoro.alyousifi.R.string.label_hello_there));
        mHelloWordLabel.setTextColor(getColor(com.ixvoro.alyousifi.R.color.black));
        mLoginPasswordEnterBox.setBackground(ResourceLoader.getDrawable(this, com.ixvoro.alyousifi.R.drawable.login_txt_shape));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so text sizes scale with the user's font-size
        // setting.
        mHelloWordLabel.setTextSize(2, 20.0f);
        mHelloWordLabel.setTypeface(mBold);
        getLoginPasswordEnter().setHint(getString(com.ixvoro.alyousifi.R.string.label_enter_your_password));
        getLoginPasswordEnter().setHintTextColor(getColor(com.ixvoro.alyousifi.R.color.email_hint));
        // getMediumTypeface is first called here, after mMedium was set above. Calling it any
        // earlier would throw.
        getLoginPasswordEnter().setTypeface(getMediumTypeface());
        getLoginPasswordEnter().setTextSize(2, 16.0f);

        // Flag 8 is Paint.UNDERLINE_TEXT_FLAG. OR-ing it in keeps the existing paint flags and
        // adds underlining.
        getForgotPassword().setPaintFlags(getForgotPassword().getPaintFlags() | 8);
        getForgotPassword().setText(com.ixvoro.alyousifi.R.string.label_forgot_password);
        getForgotPassword().setTextSize(2, 16.0f);
        getForgotPassword().setTypeface(getMediumTypeface());


        View viewById18 = findViewById(com.ixvoro.alyousifi.R.id.backIcon);
        Intrinsics.checkNotNullExpressionValue(viewById18, "findViewById(R.id.backIcon)");
        ((ImageView) viewById18).setOnClickListener(this);

        getForgotPassword().setTextColor(getColor(com.ixvoro.alyousifi.R.color.Red));
        getForgotPassword().setOnClickListener(this);

        getLoginMailEnter().setHint(R.string.label_email_or_phone);
        getLoginMailEnter().setHintTextColor(getColor(R.color.email_hint));
        getLoginMailEnter().setTypeface(getMediumTypeface());
        getLoginMailEnter().setTextSize(2, 16.0f);
        getLoginMailEnter().setBackground(ResourceLoader.getDrawable(this, R.drawable.login_txt_shape));
        getLoginMailEnter().setTextColor(getColor(R.color.black));

        getPasswordLabel().setText(R.string.label_password);
        getPasswordLabel().setTextColor(getColor(R.color.black));

        mLoginEmailLabel.setText(R.string.label_email_or_phone);
        mLoginEmailLabel.setTextColor(getColor(R.color.black));
        getPasswordLabel().setTextSize(2, 16.0f);
        mLoginEmailLabel.setTextSize(2, 16.0f);
        getPasswordLabel().setTypeface(getMediumTypeface());
        getPasswordLabel().setTypeface(getMediumTypeface());
        mLoginEmailLabel.setTypeface(getMediumTypeface());

        mLoginDescriptionTextView.setText(R.string.label_sign_in_to_account);
        mLoginDescriptionTextView.setTextColor(getColor(R.color.black));
        mLoginDescriptionTextView.setTypeface(getMediumTypeface());
        mLoginDescriptionTextView.setTextSize(2, 16.0f);

        getLoginButton().setBackground(ResourceLoader.getDrawable(this, R.drawable.login_btn));
        getLoginButton().setText(R.string.label_sign_in);
        getLoginButton().setTextColor(getColor(R.color.white));
        getLoginButton().setTypeface(getMediumTypeface());

        mOrTxtView.setText(R.string.label_or);
        mOrTxtView.setTextSize(2, 16.0f);

        getRegisterButton().setText(R.string.label_create_new_account);
        getRegisterButton().setTextColor(getColor(R.color.Red));
        getRegisterButton().setTypeface(getMediumTypeface());
        getRegisterButton().setBackground(ResourceLoader.getDrawable(this, R.drawable.create_btn_design));

        mSkipTxtView.setText(R.string.label_skip);
        mSkipTxtView.setTextColor(getColor(R.color.Red));
        mSkipTxtView.setTextSize(2, 18.0f);
        mSkipTxtView.setTypeface(getMediumTypeface());

        Intent launchIntent = getIntent();
        launchIntent.getAction();
        Uri data = launchIntent.getData();
        // Launch data is present only when the screen is opened from a link. Otherwise this whole
        // block is skipped.
        if (data != null) {
            String uri = data.toString();
            Intrinsics.checkNotNullExpressionValue(uri, "data.toString()");
            // Account verification link: query is "userId=...&code=..."
            List uriParts = StringExtensions.split(StringReplacer.replace(StringReplacer.replace(uri, "%26", "&"), "%3D", "="), new String[]{"?"}, 0, 6);
            List queryParams = uriParts.size() > 1
                    ? StringExtensions.split((String) uriParts.get(1), new String[]{"&"}, 0, 6)
                    : Collections.emptyList();
            String userId = "";
            String code = "";
            // Params are matched by position: userId must be first and code second. For example,
            // "code=42&userId=u1" matches neither, so no request is sent.
            if (queryParams.size() > 0 && StringExtensions.contains((CharSequence) queryParams.get(0), "userId=")) {
                List userIdPair = StringExtensions.split((CharSequence) queryParams.get(0), new String[]{"="}, 0, 6);
                if (userIdPair.size() > 1) {
                    userId = (String) userIdPair.get(1);
                }
            }
            if (queryParams.size() > 1 && StringExtensions.contains((CharSequence) queryParams.get(1), "code=")) {
                List codePair = StringExtensions.split((CharSequence) queryParams.get(1), new String[]{"="}, 0, 6);
                if (codePair.size() > 1) {
                    code = (String) codePair.get(1);
                }
            }
            // The verify request is sent only when both values are non-empty.
            if ((userId.length() > 0) && (code.length() > 0)) {
                String url = "https://api.shop.example/occ/v2/shop/customersupport/verifyUser/" + Uri.encode(Uri.decode(userId))
                        + "?code=" + Uri.encode(Uri.decode(code)) + "&lang=" + language + "&curr=KWD";
                Call<VerifyRegistrationResponse> call = ApiClient.getService().verifyUser(url, "application/json");
                if (call != null) {
                    // The verification reply goes to LoginCallback6, which receives the activity.
                    call.enqueue(new LoginCallback6(this));
                }
            }
        }
    }

    /**
     * These getters return the view bound in onCreate. If called before that binding they throw
     * UninitializedPropertyAccessException naming the field. The throw null after it is never
     * reached; it only gives the method a terminating statement.
     */
    public final Button getLoginButton() {
        Button button = mLoginButton;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mLoginButton");
        throw null;
    }

    /**
     * mMedium is set in onCreate only after the medium font loads, so any call before that point
     * throws.
     */
    public final Typeface getMediumTypeface() {
        Typeface typeface = mMedium;
        if (typeface != null) {
            return typeface;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mMedium");
        throw null;
    }

    public final EditText getLoginMailEnter() {
        EditText editText = mLoginMailEnter;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mLoginMailEnter");
        throw null;
    }

    public final EditText getLoginPasswordEnter() {
        EditText editText = mLoginPasswordEnter;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mLoginPasswordEnter");
        throw null;
    }

    public final TextView getForgotPassword() {
        TextView textView = mForgetPassword;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mForgetPassword");
        throw null;
    }

    public final Button getRegisterButton() {
        Button button = mRegisterBtnButton;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mRegisterBtnButton");
        throw null;
    }

    public final TextView getPasswordLabel() {
        TextView textView = mPasswordLabel;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPasswordLabel");
        throw null;
    }
}
