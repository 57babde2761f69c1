/*
 * Drives the one-time-code screen. The text of four single-character fields is joined into the
 * code, and the confirm and resend actions turn it into network requests whose replies go to
 * callback objects built here. verifyOtp chooses between a client-token request and a
 * password-grant token request, depending on whether mobileNumber is empty. The static helpers
 * (cart merge, cart fetch, current user, registration, opening home) take the screen as their
 * first argument and queue further requests on it. onCreate must run first: it binds the view
 * fields, wires the field listeners, starts the 30-second resend timer and copies the sign-in
 * details from the launching intent.
 */
package com.ixvoro.alyousifi.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;
import com.ixvoro.alyousifi.R;


import app.model.CartCountResponse;
import app.model.RegisterRequest;
import app.model.OtpValidationResponseModel;
import app.model.LoginParamModel;

import java.util.ArrayList;

import api.model2.CartListResponse;
import api.model2.CurrentCartResponse;

import core.AppContextHolder;

import app.callbacks.OtpVerifyCallback;
import app.callbacks.OtpVerifyCallback2;
import app.callbacks.OtpFinishCallback;
import app.callbacks.OtpCallback;
import app.callbacks.OtpCallback3;
import app.callbacks.OtpKeyListener;
import app.callbacks.OtpTextWatcher2;
import app.callbacks.OtpCartCallback;
import app.callbacks.OtpResponseCallback;
import app.callbacks.OtpTokenCallback;

import kotlin.jvm.internal.Intrinsics;
import locale.LocaleUtil;

import api.ApiClient;

import api.model.LoginWithOtpResponse;
import api.model.UserDataModel;

import util.TextUtils2;

/**
 * A single click listener, this activity, serves the resend label, back icon, confirm button,
 * language views, e-mail link and skip link; onClick tells them apart by view id.
 */
public final class OtpScreen extends AppCompatActivity implements View.OnClickListener {
    public LinearLayout skipLayout;

    public ConstraintLayout selectLanguageLayout;

    public LinearLayout listLanguage;

    public LinearLayout arabicLanguageLayout;

    public ImageView arabicFlag;

    public ImageView defaultFlag;

    public TextView arabicSelect;

    public TextView defaultSelect;

    public ImageView downIcon;

    public LinearLayout loginByEmailLayout;

    /**
     * Filled from the "phone" extra. It is the username in the password-grant token request and
     * the last path segment of the resend-OTP URL.
     */
    public String phone = "";

    public String firstName = "";

    public String lastName = "";

    public String uid = "";

    /**
     * Filled from the "mobileNumber" extra. A non-empty value sends verifyOtp to the client-token
     * request and makes the resend label verify instead of resend.
     */
    public String mobileNumber = "";

    public String password = "";

    public String titleCode = "";

    /**
     * onCreate adds the four code fields in screen order, and getOtp reads indices 0 to 3. The add
     * order therefore sets the digit order, and getOtp fails with an index error if it is called
     * before onCreate fills the list.
     */
    public ArrayList<EditText> otpFields = new ArrayList<>(4);

    public TextView timer;

    public Button confirmButton;

    public TextView reSend;

    public String otpText = "";
    public String bearerToken;

    /**
     * Created with the activity, started in onCreate and on each accepted resend, and cancelled in
     * onDestroy.
     */
    public final ResendTimer resendTimer = new ResendTimer();

    /** Counts down 30 seconds before another OTP may be requested. */
    public final class ResendTimer extends CountDownTimer {
        /**
         * Runs for 30000 ms and ticks every 1000 ms, so the label counts down in whole seconds.
         */
        public ResendTimer() {
            super(30000L, 1000L);
        }

        /**
         * Writes the remaining whole seconds into the timer label, padded to two digits, and keeps
         * the resend label grey while the count runs. It throws if the timer view has not been
         * bound yet.
         */
        @Override // android.os.CountDownTimer
        public final void onTick(long millisUntilFinished) {
            String txtValue;
            final OtpScreen otpScreen = OtpScreen.this;
            TextView textView = otpScreen.timer;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTimer");
                throw null;
            }
            // Integer division drops the fraction. For example, 12400 ms gives 12, shown as "12",
            // and 9500 ms gives 9, which the else branch shows as "09". This padding produces the
            // "00" text that the resend branch of onClick looks for.
            long seconds = millisUntilFinished / 1000;
            if (seconds > 9) {
                txtValue = String.valueOf(seconds);
            } else {
                txtValue = "0" + seconds;
            }
            textView.setText(txtValue);
            otpScreen.getReSend().setTextColor(ContextCompat.getColor(otpScreen.getBaseContext(), R.color.appversion_grey));
        }

        @Override // android.os.CountDownTimer
        public final void onFinish() {
            final OtpScreen otpScreen = OtpScreen.this;
            otpScreen.getReSend().setTextColor(ContextCompat.getColor(otpScreen.getBaseContext(), R.color.primary_red));
        }
    }

    /**
     * Joins the text of the four fields in list order. For example, fields holding 1, 2, 3 and 4
     * give "1234". Callers get whatever the fields hold, with no length check.
     */
    public final String getOtp() {
        return TextUtils2.textOf(otpFields.get(0)) + TextUtils2.textOf(otpFields.get(1)) + TextUtils2.textOf(otpFields.get(2)) + TextUtils2.textOf(otpFields.get(3));
    }

    /**
     * Called from the confirm button, and from the resend label when mobileNumber is set. Each
     * branch queues one request and returns; the reply is handled by the callback object passed to
     * enqueue.
     */
    public final void verifyOtp() {
        String mobile = mobileNumber;
        // A missing "mobileNumber" extra becomes the four-character text "null" through
        // String.valueOf in onCreate. That text counts as non-empty here, so only an extra sent as
        // an empty string reaches the password-grant branch below.
        if (mobile != null && mobile.length() != 0) {
            pf.Call<CartCountResponse> cartTokenResponse = ApiClient.getService().getClientToken();
            if (cartTokenResponse != null) {
                cartTokenResponse.enqueue(new OtpTokenCallback(this));
            }
            return;
        }
        // The language comes from the "App_PREF" preferences and defaults to "en", so the token
        // URL ends, for example, with "?lang=en".
        SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
        String url = "https://api.shop.example/authorizationserver/oauth/token?lang=" + sharedPreferences.getString("Language", "en");
        try {
            // Password grant: phone is the username and the current four-field code is the
            // password. Any exception raised while building or queuing the call is caught and
            // dropped, so no request goes out and nothing is shown.
            pf.Call<LoginParamModel> otpCallback2 = ApiClient.getService().getOAuthToken(url, "application/json", "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "password", phone, getOtp());
            if (otpCallback2 != null) {
                otpCallback2.enqueue(new OtpResponseCallback(this));
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Returns the bound view, or throws UninitializedPropertyAccessException when the field is
     * still null, which is the case before onCreate assigns it. getListLanguage and getReSend
     * follow the same rule.
     */
    public final TextView getDefaultSelect() {
        TextView textView = defaultSelect;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("defaultSelect");
        throw null;
    }

    public final LinearLayout getListLanguage() {
        LinearLayout linearLayout = listLanguage;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listLanguage");
        throw null;
    }

    public final TextView getReSend() {
        TextView textView = reSend;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("reSend");
        throw null;
    }

    /**
     * The order matters: the fields are bound before listeners are attached, and the timer is
     * started before the intent extras are read. Each extra goes through String.valueOf, so a
     * missing one is stored as the text "null", not as null.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_otp_screen);
        ApiClient.init(this);
        // These adds set list indices 0 to 3, which the listener wiring below and getOtp both rely
        // on.
        otpFields.add(findViewById(R.id.otpField1));
        otpFields.add(findViewById(R.id.otpField2));
        otpFields.add(findViewById(R.id.otpField3));
        otpFields.add(findViewById(R.id.otpField4));
        // Each text watcher gets its own field and the next field, and the fourth watcher gets
        // null for the next field.
        EditText editText = (EditText) otpFields.get(0);
        Object obj = otpFields.get(0);
        Intrinsics.checkNotNullExpressionValue(obj, "otpETs[0]");
        editText.addTextChangedListener(new OtpTextWatcher2((View) obj, otpFields.get(1)));
        EditText editText2 = (EditText) otpFields.get(1);
        Object obj2 = otpFields.get(1);
        Intrinsics.checkNotNullExpressionValue(obj2, "otpETs[1]");
        editText2.addTextChangedListener(new OtpTextWatcher2((View) obj2, otpFields.get(2)));
        EditText editText3 = (EditText) otpFields.get(2);
        Object obj3 = otpFields.get(2);
        Intrinsics.checkNotNullExpressionValue(obj3, "otpETs[2]");
        editText3.addTextChangedListener(new OtpTextWatcher2((View) obj3, otpFields.get(3)));
        EditText editText4 = (EditText) otpFields.get(3);
        Object obj4 = otpFields.get(3);
        Intrinsics.checkNotNullExpressionValue(obj4, "otpETs[3]");
        editText4.addTextChangedListener(new OtpTextWatcher2((View) obj4, (EditText) null));
        // Each key listener gets its own field and the previous field, and the first listener gets
        // null for the previous field. The links run in the opposite direction to the text
        // watchers.
        EditText editText5 = (EditText) otpFields.get(0);
        Object obj5 = otpFields.get(0);
        Intrinsics.checkNotNullExpressionValue(obj5, "otpETs[0]");
        editText5.setOnKeyListener(new OtpKeyListener((EditText) obj5, (EditText) null));
        EditText editText6 = (EditText) otpFields.get(1);
        Object obj6 = otpFields.get(1);
        Intrinsics.checkNotNullExpressionValue(obj6, "otpETs[1]");
        editText6.setOnKeyListener(new OtpKeyListener((EditText) obj6, otpFields.get(0)));
        EditText editText7 = (EditText) otpFields.get(2);
        Object obj7 = otpFields.get(2);
        Intrinsics.checkNotNullExpressionValue(obj7, "otpETs[2]");
        editText7.setOnKeyListener(new OtpKeyListener((EditText) obj7, otpFields.get(1)));
        EditText editText8 = (EditText) otpFields.get(3);
        Object obj8 = otpFields.get(3);
        Intrinsics.checkNotNullExpressionValue(obj8, "otpETs[3]");
        editText8.setOnKeyListener(new OtpKeyListener((EditText) obj8, otpFields.get(2)));
        // Each view is checked for null before its cast, so a layout without one of these ids
        // fails here in onCreate rather than later in a click.
        View viewById = findViewById(R.id.skip);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.skip)");
        skipLayout = (LinearLayout) viewById;
        View viewById2 = findViewById(R.id.showSelectedLanguage);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(R.id.showSelectedLanguage)");
        selectLanguageLayout = (ConstraintLayout) viewById2;
        View viewById3 = findViewById(R.id.listOfLanguages);
        Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(R.id.listOfLanguages)");
        listLanguage = (LinearLayout) viewById3;
        View viewById4 = findViewById(R.id.arabicLanguage);
        Intrinsics.checkNotNullExpressionValue(viewById4, "findViewById(R.id.arabicLanguage)");
        arabicLanguageLayout = (LinearLayout) viewById4;
        View viewById5 = findViewById(R.id.arabicFlag);
        Intrinsics.checkNotNullExpressionValue(viewById5, "findViewById(R.id.arabicFlag)");
        arabicFlag = (ImageView) viewById5;
        View viewById6 = findViewById(R.id.defaultFlag);
        Intrinsics.checkNotNullExpressionValue(viewById6, "findViewById(R.id.defaultFlag)");
        defaultFlag = (ImageView) viewById6;
        View viewById7 = findViewById(R.id.arabicSelect);
        Intrinsics.checkNotNullExpressionValue(viewById7, "findViewById(R.id.arabicSelect)");
        arabicSelect = (TextView) viewById7;
        View viewById8 = findViewById(R.id.defaultLanguage);
        Intrinsics.checkNotNullExpressionValue(viewById8, "findViewById(R.id.defaultLanguage)");
        defaultSelect = (TextView) viewById8;
        View viewById9 = findViewById(R.id.downIcon);
        Intrinsics.checkNotNullExpressionValue(viewById9, "findViewById(R.id.downIcon)");
        downIcon = (ImageView) viewById9;
        View viewById10 = findViewById(R.id.loginByEmail);
        Intrinsics.checkNotNullExpressionValue(viewById10, "findViewById(R.id.loginByEmail)");
        loginByEmailLayout = (LinearLayout) viewById10;
        View viewById11 = findViewById(R.id.mobileNumber);
        Intrinsics.checkNotNullExpressionValue(viewById11, "findViewById(R.id.mobileNumber)");
        LinearLayout mobileNumberLayout = (LinearLayout) viewById11;
        View viewById12 = findViewById(R.id.confirm);
        Intrinsics.checkNotNullExpressionValue(viewById12, "findViewById(R.id.confirm)");
        confirmButton = (Button) viewById12;
        View viewById13 = findViewById(R.id.timer);
        Intrinsics.checkNotNullExpressionValue(viewById13, "findViewById(R.id.timer)");
        timer = (TextView) viewById13;
        View viewById14 = findViewById(R.id.reSend);
        Intrinsics.checkNotNullExpressionValue(viewById14, "findViewById(R.id.reSend)");
        reSend = (TextView) viewById14;
        // The resend label, back icon, confirm, language, e-mail and skip views all route to
        // onClick below.
        getReSend().setOnClickListener(this);
        View viewById15 = findViewById(R.id.backIcon);
        Intrinsics.checkNotNullExpressionValue(viewById15, "findViewById(R.id.backIcon)");
        ((ImageView) viewById15).setOnClickListener(this);
        Button button = confirmButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirm");
            throw null;
        }
        button.setOnClickListener(this);
        LinearLayout linearLayout = arabicLanguageLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arabicLanguage");
            throw null;
        }
        linearLayout.setOnClickListener(this);
        ConstraintLayout constraintLayout = selectLanguageLayout;
        if (constraintLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectLanguage");
            throw null;
        }
        constraintLayout.setOnClickListener(this);
        LinearLayout linearLayout2 = loginByEmailLayout;
        if (linearLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginByEmail");
            throw null;
        }
        linearLayout2.setOnClickListener(this);
        LinearLayout linearLayout3 = skipLayout;
        if (linearLayout3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("skip");
            throw null;
        }
        linearLayout3.setOnClickListener(this);
        // Starting the timer here makes the resend label grey at once. A resend then only goes
        // through after the label shows "00".
        resendTimer.start();
        // ORs extra paint flags into the resend label's current flags, so any flags already set
        // are kept.
        getReSend().setPaintFlags(getReSend().getPaintFlags() | 8);
        phone = String.valueOf(getIntent().getStringExtra("phone"));
        mobileNumber = String.valueOf(getIntent().getStringExtra("mobileNumber"));
        firstName = String.valueOf(getIntent().getStringExtra("firstName"));
        lastName = String.valueOf(getIntent().getStringExtra("lastName"));
        uid = String.valueOf(getIntent().getStringExtra("uid"));
        password = String.valueOf(getIntent().getStringExtra("password"));
        titleCode = String.valueOf(getIntent().getStringExtra("titleCode"));
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so that onTick and onFinish do not keep updating the views of a
        // finished activity.
        resendTimer.cancel();
        super.onDestroy();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Fails fast on a null view; the switch needs its id.
        Intrinsics.checkNotNull(view);
        int id = view.getId();
        // Default icon for the language toggle. Only the expand branch below replaces it, so
        // collapsing falls through with this value.
        int i3 = R.mipmap.see_more;
        ImageView iconView = null;
        switch (id) {
            // Swaps the selected language, based on the current text of the default-language
            // label. The first and third text literals both give "ar" and show the Arabic flag and
            // label in the default slot. The second literal gives "en" and shows English there.
            // The list entry always shows the other language.
            case R.id.arabicLanguage:
                String lang;
                if (Intrinsics.areEqual(getDefaultSelect().getText(), "English")) {
                    ImageView imageView = defaultFlag;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("defaultFlag");
                        throw null;
                    }
                    imageView.setImageResource(R.mipmap.arabic_flag);
                    getDefaultSelect().setText(getString(R.string.label_dialog_arabic));
                    ImageView imageView2 = arabicFlag;
                    if (imageView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("arabicFlag");
                        throw null;
                    }
                    imageView2.setImageResource(R.mipmap.english_flag);
                    TextView textView = arabicSelect;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("arabicSelect");
                        throw null;
                    }
                    textView.setText(getString(R.string.label_english));
                    lang = "ar";
                } else if (Intrinsics.areEqual(getDefaultSelect().getText(), "عربى")) {
                    ImageView imageView3 = defaultFlag;
                    if (imageView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("defaultFlag");
                        throw null;
                    }
                    imageView3.setImageResource(R.mipmap.english_flag);
                    getDefaultSelect().setText(getString(R.string.label_english));
                    ImageView imageView4 = arabicFlag;
                    if (imageView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("arabicFlag");
                        throw null;
                    }
                    imageView4.setImageResource(R.mipmap.arabic_flag);
                    TextView textView2 = arabicSelect;
                    if (textView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("arabicSelect");
                        throw null;
                    }
                    textView2.setText(getString(R.string.label_dialog_arabic));
                    lang = "en";
                } else if (!Intrinsics.areEqual(getDefaultSelect().getText(), "إنجليزي")) {
                    return;
                } else {
                    ImageView imageView5 = arabicFlag;
                    if (imageView5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("arabicFlag");
                        throw null;
                    }
                    imageView5.setImageResource(R.mipmap.english_flag);
                    TextView textView3 = arabicSelect;
                    if (textView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("arabicSelect");
                        throw null;
                    }
                    textView3.setText(getString(R.string.label_english));
                    ImageView imageView6 = defaultFlag;
                    if (imageView6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("defaultFlag");
                        throw null;
                    }
                    imageView6.setImageResource(R.mipmap.arabic_flag);
                    getDefaultSelect().setText(getString(R.string.label_dialog_arabic));
                    lang = "ar";
                }
                // Hides the list and resets the arrow before the language change, so the picker is
                // closed again.
                LinearLayout linearLayout2 = listLanguage;
                if (linearLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listLanguage");
                    throw null;
                }
                linearLayout2.setVisibility(8);
                ImageView imageView7 = downIcon;
                if (imageView7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("downIcon");
                    throw null;
                }
                imageView7.setImageResource(R.mipmap.see_more);
                // Applies the chosen code, stores this activity in AppContextHolder, then reads
                // "Language" from the "BestAlYousifi" preferences. The code is applied again only
                // when that stored value is exactly "ar" or "en"; an empty value skips that step.
                LocaleUtil.setLanguage(this, lang);
                AppContextHolder.activity = this;
                String str = String.valueOf(getSharedPreferences("BestAlYousifi", 0).getString("Language", ""));
                if (str.equals("ar") || str.equals("en")) {
                    applyLanguage(str);
                }
                // Restarts the login screen with the flag value given to setFlags, so it is
                // rebuilt under the language just set. This activity is not finished here.
                Intent intent = new Intent(this, LoginActivity.class);
                intent.setFlags(268468224);
                startActivity(intent);
                return;
            case R.id.backIcon:
                onBackPressed();
                return;
            case R.id.confirm:
                verifyOtp();
                return;
            case R.id.loginByEmail:
                // Back to the e-mail sign-in, closing the screens above it.
                Intent loginIntent = new Intent(this, LoginActivity.class);
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(loginIntent);
                finish();
                return;
            case R.id.reSend:
                if (mobileNumber == null || mobileNumber.length() == 0) {
                    // When mobileNumber is empty, a resend needs the timer label to read exactly
                    // "00". The label then restarts the 30-second count and posts the send-OTP
                    // request, with phone as the last path segment. At any other label value the
                    // click does nothing.
                    TextView textView4 = timer;
                    if (textView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mTimer");
                        throw null;
                    } else if (Intrinsics.areEqual(textView4.getText(), "00")) {
                        resendTimer.start();
                        pf.Call<LoginWithOtpResponse> otpSecondAuthCall = ApiClient.getService().sendOtpForLogin("application/json", "https://api.shop.example/occ/v2/store/otp/sendOtpForLogin/" + phone);
                        if (otpSecondAuthCall != null) {
                            otpSecondAuthCall.enqueue(new OtpCallback(this));
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    // When mobileNumber is set, tapping resend runs the same path as confirm.
                    verifyOtp();
                    return;
                }
            case R.id.showSelectedLanguage:
                LinearLayout linearLayout3 = listLanguage;
                if (linearLayout3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listLanguage");
                    throw null;
                }
                // Toggles the language list between visibility values 8 and 0 and animates the
                // change inside selectLanguageLayout. The arrow becomes the collapse icon when the
                // list is revealed and goes back to see_more when it is hidden.
                if (linearLayout3.getVisibility() == 8) {
                    LinearLayout linearLayout4 = listLanguage;
                    if (linearLayout4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listLanguage");
                        throw null;
                    }
                    linearLayout4.setVisibility(0);
                    ConstraintLayout constraintLayout = selectLanguageLayout;
                    if (constraintLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectLanguage");
                        throw null;
                    }
                    TransitionManager.beginDelayedTransition(constraintLayout, new AutoTransition());
                    ImageView imageView8 = downIcon;
                    if (imageView8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("downIcon");
                        throw null;
                    }
                    i3 = R.mipmap.collapse;
                    iconView = imageView8;
                } else {
                    LinearLayout linearLayout5 = listLanguage;
                    if (linearLayout5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listLanguage");
                        throw null;
                    }
                    linearLayout5.setVisibility(8);
                    ConstraintLayout constraintLayout2 = selectLanguageLayout;
                    if (constraintLayout2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectLanguage");
                        throw null;
                    }
                    TransitionManager.beginDelayedTransition(constraintLayout2, new AutoTransition());
                    ImageView imageView9 = downIcon;
                    if (imageView9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("downIcon");
                        throw null;
                    }
                    iconView = imageView9;
                }
                // iconView is set in both branches above, so it is never null here.
                iconView.setImageResource(i3);
                return;
            // Skips sign-in and opens the bottom-navigation screen with the same flag value used
            // after a language change.
            case R.id.skip:
                Intent intent3 = new Intent(this, BottomNavigationActivity.class);
                intent3.setFlags(268468224);
                startActivity(intent3);
                return;
            default:
                return;
        }
    }

    /**
     * Same as the direct LocaleUtil call; onClick uses it for the stored preference value.
     */
    public final void applyLanguage(String lang) {
        LocaleUtil.setLanguage(this, lang);
    }

    /**
     * Builds the cart-merge URL from the two cart ids, the "BestAlYousifi" language and the fixed
     * currency KWD. For example, oldCartId "a1", guid "g9" and language "en" give
     * "...carts?fields=FULL&oldCartId=a1&toMergeCartGuid=g9&lang=en&curr=KWD". The token is passed
     * exactly as received, and OtpFinishCallback handles the reply.
     */
    public static final void mergeCarts(OtpScreen otpScreen, String token, String toMergeCartGuid, String oldCartId) {
        // getClass() dereferences the screen, so a null argument throws NullPointerException here,
        // before any request is built. The same holds in each static helper below.
        otpScreen.getClass();
        AppContextHolder.activity = otpScreen;
        String language = String.valueOf(otpScreen.getSharedPreferences("BestAlYousifi", 0).getString("Language", ""));
        String url = "https://api.shop.example/occ/v2/store/users/current/carts?fields=FULL&oldCartId=" + oldCartId + "&toMergeCartGuid=" + toMergeCartGuid + "&lang=" + language + "&curr=KWD";
        pf.Call<CurrentCartResponse> mergeCarts = ApiClient.getService().mergeCarts(url, "application/json", token);
        if (mergeCarts != null) {
            mergeCarts.enqueue(new OtpFinishCallback(otpScreen));
        }
    }

    /**
     * Requests the given user's carts. An unset language leaves "lang=" empty. String.valueOf
     * turns a null token into the text "null"; that value goes both in the header and to
     * OtpVerifyCallback2, together with the screen and the user id.
     */
    public static final void fetchCart(OtpScreen otpScreen, String token, String userId) {
        otpScreen.getClass();
        AppContextHolder.activity = otpScreen;
        String url = "https://api.shop.example/occ/v2/store/users/" + userId + "/carts?fields=FULL&lang=" + String.valueOf(otpScreen.getSharedPreferences("BestAlYousifi", 0).getString("Language", ""));
        String tokenValue = String.valueOf(token);
        pf.Call<CurrentCartResponse> cartDataResponse = ApiClient.getService().getCart(url, "application/json", tokenValue);
        if (cartDataResponse != null) {
            cartDataResponse.enqueue(new OtpVerifyCallback2(otpScreen, otpScreen, tokenValue, userId));
        }
    }

    /**
     * Like fetchCart, but it prefixes the token with lowercase "bearer ", asks for a cart list,
     * and passes that prefixed string on to OtpCartCallback.
     */
    public static final void fetchCartWithBearer(OtpScreen otpScreen, String token, String userId) {
        otpScreen.getClass();
        AppContextHolder.activity = otpScreen;
        String url = "https://api.shop.example/occ/v2/store/users/" + userId + "/carts?fields=FULL&lang=" + String.valueOf(otpScreen.getSharedPreferences("BestAlYousifi", 0).getString("Language", ""));
        String bearer = "bearer " + token;
        pf.Call<CartListResponse> cartListResponseCall = ApiClient.getService().getCarts(url, "application/json", bearer);
        if (cartListResponseCall != null) {
            cartListResponseCall.enqueue(new OtpCartCallback(otpScreen, bearer, userId));
        }
    }

    /**
     * Loads the current user with a lowercase "bearer " header. OtpVerifyCallback gets the raw
     * token without the prefix.
     */
    public static final void fetchCurrentUser(OtpScreen otpScreen, String token) {
        otpScreen.getClass();
        pf.Call<UserDataModel> call = ApiClient.getService().getCurrentUser("application/json", "bearer " + token, "https://api.shop.example/occ/v2/store/users/current");
        if (call != null) {
            call.enqueue(new OtpVerifyCallback(otpScreen, token));
        }
    }

    /**
     * Opens the bottom-navigation screen and finishes this activity, so going back does not return
     * to the code entry.
     */
    public static final void openHome(OtpScreen otpScreen) {
        otpScreen.getClass();
        otpScreen.startActivity(new Intent(otpScreen, BottomNavigationActivity.class));
        otpScreen.finish();
    }

    /**
     * Sends a registration built from the intent extras copied in onCreate, plus the code
     * currently in the four fields. The header uses a capital "Bearer " prefix here. The
     * LoginActivity intent is only created here and handed to OtpCallback3 with the raw token.
     */
    public static final void registerUser(OtpScreen otpScreen, String token) {
        otpScreen.getClass();
        Intent intent = new Intent(otpScreen, LoginActivity.class);
        RegisterRequest registerRequest = new RegisterRequest(otpScreen.firstName, otpScreen.lastName, otpScreen.uid, otpScreen.mobileNumber, otpScreen.password, otpScreen.titleCode, otpScreen.getOtp());
        SharedPreferences sharedPreferences = otpScreen.getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
        // This URL takes its language from "App_PREF" with a default of "en", like verifyOtp, not
        // from the "BestAlYousifi" preferences that the cart helpers read.
        String url = "https://api.shop.example/occ/v2/store/users?lang=" + sharedPreferences.getString("Language", "en") + "&curr=KWD";
        String bearer = "Bearer " + token;
        pf.Call<OtpValidationResponseModel> otpValidationResponseModelCall = ApiClient.getService().registerUser(url, "application/json", bearer, registerRequest);
        if (otpValidationResponseModelCall != null) {
            otpValidationResponseModelCall.enqueue(new OtpCallback3(otpScreen, token, intent));
        }
    }

}
