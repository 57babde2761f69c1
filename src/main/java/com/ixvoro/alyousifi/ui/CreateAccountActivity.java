/*
 * Runs the sign-up screen: it binds and styles the form views, checks the six inputs when Confirm
 * is tapped, and starts network requests once every check passes. onCreate caches each view in a
 * field, loads two fonts, hides all error texts and restores the fingerprint switch from shared
 * preferences. onClick checks the fields in a fixed order and stops at the first failure, showing
 * only that field's error. Any request started here is queued, and its reply is handled by the
 * callback objects it is given. The submit button is disabled while a tap is handled and
 * re-enabled on each validation failure and in onResume.
 */
package com.ixvoro.alyousifi.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import java.util.Objects;


import com.ixvoro.alyousifi.R;

import api.ApiClient;
import app.util.TextUtils2;

import app.model.CartCountResponse;
import app.model.CreateNewAccountParam;
import app.model.CreateNewAccountResponseModel;

import app.callbacks.CancelDialogListener;
import app.callbacks.FingerprintToggleListener;
import app.callbacks.CreateAccountCallback;
import app.callbacks.CreateAccountCallback2;

/**
 * Acts as its own click listener for the submit button, the back icon and the password-info icon,
 * and routes all three through onClick by view id. Every view field is assigned in onCreate, so
 * none may be used before it runs.
 */
public final class CreateAccountActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int defaultValue = 0;

    /**
     * Error texts stay GONE until onClick finds a fault in their field, and at most one of them is
     * visible after any tap.
     */
    public TextView emailErrorText;
    public TextView passwordErrorText;
    public EditText firstNameInput;
    public EditText lastNameInput;
    public EditText emailInput;
    public EditText passwordInput;
    /**
     * The two password fields take the error style on these container boxes, not on the EditTexts,
     * while the names, email and mobile take it on the input itself.
     */
    public LinearLayout passwordBox;
    public EditText confirmPasswordInput;
    public LinearLayout confirmPasswordBox;
    public EditText mobileInput;
    public Button submitButton;
    public ImageView passInfoIcon;
    public TextView firstNameLabel;
    public TextView lastNameLabel;
    public TextView confirmPasswordLabel;
    public TextView passwordLabel;
    public TextView emailLabel;
    public TextView mobileLabel;
    public TextView createAccountLabel;
    /**
     * Loaded once in onCreate. Bold is used for the heading and the terms link, and medium for the
     * field labels and the submit button.
     */
    public Typeface boldTypeface;
    public Typeface mediumTypeface;
    public TextView termsText;
    public TextView firstNameErrorText;
    public TextView lastNameErrorText;
    public TextView mobileErrorText;
    public TextView confirmPasswordErrorText;
    /**
     * Shown only when every check in onClick passes. No shown code hides it again.
     */
    public LinearLayout progressLoader;
    public Switch fingerprintSwitch;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, or those lookups find no views and the casts
        // yield null fields.
        setContentView(R.layout.fragment_create_account);
        Context context = this;
        // Runs before any request this activity makes. onClick and verifyOtp both call
        // ApiClient.getService later.
        ApiClient.init(context);
        View findViewById = findViewById(R.id.fingerPrintSwitch);
        fingerprintSwitch = (Switch) findViewById;
        findViewById = findViewById(R.id.progressBar);
        progressLoader = (LinearLayout) findViewById;
        findViewById = findViewById(R.id.createEmail);
        emailInput = (EditText) findViewById;
        findViewById = findViewById(R.id.passInfo);
        passInfoIcon = (ImageView) findViewById;
        findViewById = findViewById(R.id.terms);
        termsText = (TextView) findViewById;
        findViewById = findViewById(R.id.labelMobile);
        mobileLabel = (TextView) findViewById;
        findViewById = findViewById(R.id.labelConfirmPassword);
        confirmPasswordLabel = (TextView) findViewById;
        findViewById = findViewById(R.id.labelPassword);
        passwordLabel = (TextView) findViewById;
        findViewById = findViewById(R.id.labelEmail);
        emailLabel = (TextView) findViewById;
        findViewById = findViewById(R.id.labelLastName);
        lastNameLabel = (TextView) findViewById;
        findViewById = findViewById(R.id.labelFirstName);
        firstNameLabel = (TextView) findViewById;
        findViewById = findViewById(R.id.createLabel);
        createAccountLabel = (TextView) findViewById;
        // The back icon is only given a click listener and is not kept in a field, because onClick
        // identifies it by id.
        findViewById = findViewById(R.id.backIcon);
        ((ImageView) findViewById).setOnClickListener(this);
        findViewById = findViewById(R.id.createFirstName);
        firstNameInput = (EditText) findViewById;
        findViewById = findViewById(R.id.createLastName);
        lastNameInput = (EditText) findViewById;
        findViewById = findViewById(R.id.createPassword);
        passwordInput = (EditText) findViewById;
        findViewById = findViewById(R.id.createPasswordBox);
        passwordBox = (LinearLayout) findViewById;
        findViewById = findViewById(R.id.createConfirmPassword);
        confirmPasswordInput = (EditText) findViewById;
        findViewById = findViewById(R.id.createConfirmPasswordBox);
        confirmPasswordBox = (LinearLayout) findViewById;
        findViewById = findViewById(R.id.createMobileNo);
        mobileInput = (EditText) findViewById;
        findViewById = findViewById(R.id.submit);
        submitButton = (Button) findViewById;
        findViewById = findViewById(R.id.errorPasswordText);
        passwordErrorText = (TextView) findViewById;
        findViewById = findViewById(R.id.errorEmailText);
        emailErrorText = (TextView) findViewById;
        findViewById = findViewById(R.id.errorConfirmPasswordText);
        confirmPasswordErrorText = (TextView) findViewById;
        findViewById = findViewById(R.id.errorFirstName);
        firstNameErrorText = (TextView) findViewById;
        findViewById = findViewById(R.id.errorLastName);
        lastNameErrorText = (TextView) findViewById;
        findViewById = findViewById(R.id.errorMobileText);
        mobileErrorText = (TextView) findViewById;
        // Converts the dimension from pixels back to an sp value, so that setTextSize with
        // COMPLEX_UNIT_SP scales it again. For example, a 5sp resource at a scaledDensity of 2.0
        // gives 10px from getDimension, 10 / 2 = 5, and setTextSize(SP, 5) draws at 10px.
        float dimension_5sp = getResources().getDimension(R.dimen.dimen_5sp) / getResources().getDisplayMetrics().scaledDensity;
        Typeface boldFont = ResourcesCompat.getFont(getApplicationContext(), R.font.helvetica_bold);
        // ResourcesCompat.getFont can return null. The check throws at this point, so onCreate
        // fails here and not later, when a label would be given a null typeface.
        Objects.requireNonNull(boldFont);
        this.boldTypeface = boldFont;
        Typeface mediumFont = ResourcesCompat.getFont(getApplicationContext(), R.font.helvetican_medium);
        Objects.requireNonNull(mediumFont);
        this.mediumTypeface = mediumFont;
        // Each label gets the same treatment: text, typeface, black colour and the shared sp size.
        // Each input under it gets a hint in the lighter colour.
        createAccountLabel.setText(R.string.label_create_new_account);
        createAccountLabel.setTypeface(boldTypeface);
        createAccountLabel.setTextColor(getColor(R.color.black));
        createAccountLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, dimension_5sp);
        firstNameLabel.setText(R.string.label_first_name);
        firstNameLabel.setTypeface(mediumTypeface);
        firstNameLabel.setTextColor(getColor(R.color.black));
        firstNameLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, dimension_5sp);
        firstNameInput.setHint(getString(R.string.label_enter_first_name));
        firstNameInput.setHintTextColor(getColor(R.color.light_black));
        lastNameLabel.setText(R.string.label_last_name);
        lastNameLabel.setTypeface(mediumTypeface);
        lastNameLabel.setTextColor(getColor(R.color.black));
        lastNameLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, dimension_5sp);
        lastNameInput.setHint(getString(R.string.label_enter_last_name));
        lastNameInput.setHintTextColor(getColor(R.color.light_black));
        emailLabel.setText(R.string.label_email_id);
        emailLabel.setTypeface(mediumTypeface);
        emailLabel.setTextColor(getColor(R.color.black));
        emailLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, dimension_5sp);
        emailInput.setHint(getString(R.string.label_enter_email_id));
        emailInput.setHintTextColor(getColor(R.color.light_black));
        passwordLabel.setText(R.string.label_enter_password);
        passwordLabel.setTypeface(mediumTypeface);
        passwordLabel.setTextColor(getColor(R.color.black));
        passwordLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, dimension_5sp);
        passwordInput.setHint(getString(R.string.label_enter_password));
        passwordInput.setHintTextColor(getColor(R.color.light_black));
        confirmPasswordLabel.setText(R.string.label_confirm_password);
        confirmPasswordLabel.setTypeface(mediumTypeface);
        confirmPasswordLabel.setTextColor(getColor(R.color.black));
        confirmPasswordLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, dimension_5sp);
        confirmPasswordInput.setHint(getString(R.string.label_enter_confirm_password));
        confirmPasswordInput.setHintTextColor(getColor(R.color.light_black));
        mobileLabel.setText(R.string.label_mobile_no);
        mobileLabel.setTypeface(mediumTypeface);
        mobileLabel.setTextColor(getColor(R.color.black));
        mobileLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, dimension_5sp);
        mobileInput.setHint(getString(R.string.label_eg_661238xxx));
        mobileInput.setHintTextColor(getColor(R.color.light_black));
        termsText.setText(R.string.label_terms_conditions);
        termsText.setTypeface(boldTypeface);
        termsText.setTextColor(getColor(R.color.best_deal_color));
        termsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, dimension_5sp);
        // The bitwise OR adds underlining and keeps whatever paint flags the view already had.
        termsText.setPaintFlags(termsText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        submitButton.setText(R.string.label_confirm);
        submitButton.setTypeface(mediumTypeface);
        submitButton.setOnClickListener(this);
        passInfoIcon.setOnClickListener(this);
        submitButton.setTextColor(getColor(R.color.white));
        // All six error texts start hidden, whatever visibility the layout gives them.
        hideErrors();
        termsText.setOnClickListener(new app.account.ClickHandler(11, this));
        SharedPreferences sharedPreferences = context.getSharedPreferences("App_PREF", MODE_PRIVATE);
        // Falls back to true when the preference has never been written, so the switch starts
        // checked on a first launch.
        final boolean boolean_fingerprint = sharedPreferences.getBoolean("fingerprint", true);
        // The listener is attached before setChecked. If the stored value differs from the
        // switch's state in the layout, the listener fires during onCreate.
        fingerprintSwitch.setOnCheckedChangeListener(new FingerprintToggleListener(this));
        fingerprintSwitch.setChecked(boolean_fingerprint);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onClick makes the button unclickable at the start of each submit tap, and only the
        // failure branches turn it back on. Coming back to this screen makes it clickable again,
        // including after a submit that passed every check.
        submitButton.setClickable(true);
    }

    /**
     * Only hides the texts. The error backgrounds on the inputs and boxes are left as they are.
     */
    public final void hideErrors() {
        passwordErrorText.setVisibility(View.GONE);
        emailErrorText.setVisibility(View.GONE);
        confirmPasswordErrorText.setVisibility(View.GONE);
        firstNameErrorText.setVisibility(View.GONE);
        lastNameErrorText.setVisibility(View.GONE);
        mobileErrorText.setVisibility(View.GONE);
    }

    // Posts the entered sign-up details to the mobile OTP endpoint using the given access token.
    public static final void verifyOtp(CreateAccountActivity activity, String str) {
        // Built before the request and handed to CreateAccountCallback2 with the token, so the
        // callback can open OtpScreen.
        Intent intent = new Intent(activity, OtpScreen.class);
        // This method is static, so the fields are looked up again by id rather than read from the
        // activity's fields. The names and email go through TextUtils2.textOf, while mobile and
        // password are sent exactly as typed. The last argument is always an empty string.
        CreateNewAccountParam jsonO = new CreateNewAccountParam(TextUtils2.textOf((EditText) activity.findViewById(R.id.createFirstName)), TextUtils2.textOf((EditText) activity.findViewById(R.id.createLastName)), TextUtils2.textOf((EditText) activity.findViewById(R.id.createEmail)), ((EditText) activity.findViewById(R.id.createMobileNo)).getText().toString(), ((EditText) activity.findViewById(R.id.createPassword)).getText().toString(), "");
        String str2 = "https://api.shop.example/occ/v2/shop/verify/mobile/otp";
        // The token goes in the Authorization value in the form "Bearer <token>". The JSON content
        // type and the body built above are passed to verifyMobileOtp with it.
        String bearer = "Bearer " + str;
        pf.Call<CreateNewAccountResponseModel> call = ApiClient.getService().verifyMobileOtp(str2, "application/json", bearer, jsonO);
        // When getService returns no call, nothing is queued and CreateAccountCallback2 is never
        // created.
        if (call != null) {
            call.enqueue(new CreateAccountCallback2(activity, str, intent));
        }
    }

    @Override
    public void onClick(View view) {
        // Each case matches a view whose listener is set to this activity in onCreate. Clicks from
        // views with other ids do nothing.
        switch (view.getId()) {
            case R.id.submit: {
                // Stops a second tap from starting a second validation or request while this one
                // is handled.
                submitButton.setClickable(false);
                // The names, password, confirmation and mobile are read as typed, and only the
                // email goes through TextUtils2.textOf. verifyOtp later passes the names through
                // textOf as well before sending them.
                String firstName = ((EditText) findViewById(R.id.createFirstName)).getText().toString();
                String lastName = ((EditText) findViewById(R.id.createLastName)).getText().toString();
                String emailId = TextUtils2.textOf((EditText) findViewById(R.id.createEmail));
                String password = ((EditText) findViewById(R.id.createPassword)).getText().toString();
                String confirm = ((EditText) findViewById(R.id.createConfirmPassword)).getText().toString();
                String mobileNum = ((EditText) findViewById(R.id.createMobileNo)).getText().toString();

                // The checks run in order: first name, last name, email, password, confirmation,
                // mobile. Only the first failure is reported. For example, a first name of "Al"
                // (length 2) fails here even if every other field is also wrong.
                if (!firstName.equals("") && firstName.length() >= 3) {
                    // Same rule as the first name: not empty and at least 3 characters. "Li" fails
                    // with the length message, and an empty value fails with the required message.
                    if (!lastName.equals("") && lastName.length() >= 3) {
                        if (!emailId.equals("") && Patterns.EMAIL_ADDRESS.matcher(emailId).matches()) {
                            // The password needs at least 8 characters. "abc1234" (7) fails with
                            // the length message and "abc12345" (8) passes to the confirmation
                            // checks.
                            if (!password.equals("") && password.length() >= 8) {
                                // Having passed the check above, the password is non-empty here,
                                // so this branch runs exactly when the confirmation is blank.
                                if (!password.equals("") && confirm.equals("")) {
                                    firstNameErrorText.setVisibility(View.GONE);
                                    lastNameErrorText.setVisibility(View.GONE);
                                    passwordErrorText.setVisibility(View.GONE);
                                    emailErrorText.setVisibility(View.GONE);
                                    mobileErrorText.setVisibility(View.GONE);
                                    confirmPasswordErrorText.setVisibility(View.VISIBLE);
                                    confirmPasswordErrorText.setText(getString(R.string.confirmPasswordRequired));
                                    confirmPasswordBox.setBackgroundResource(R.drawable.login_error_style);
                                    lastNameInput.setBackgroundResource(R.drawable.login_txt_shape);
                                    emailInput.setBackgroundResource(R.drawable.login_txt_shape);
                                    passwordBox.setBackgroundResource(R.drawable.login_txt_shape);
                                    firstNameInput.setBackgroundResource(R.drawable.login_txt_shape);
                                    mobileInput.setBackgroundResource(R.drawable.login_txt_shape);
                                    submitButton.setClickable(true);
                                } else if (!password.equals(confirm)) {
                                    firstNameErrorText.setVisibility(View.GONE);
                                    lastNameErrorText.setVisibility(View.GONE);
                                    passwordErrorText.setVisibility(View.GONE);
                                    emailErrorText.setVisibility(View.GONE);
                                    mobileErrorText.setVisibility(View.GONE);
                                    // The mismatch text set here is replaced just below by one of
                                    // two messages, chosen by the confirmation's length.
                                    confirmPasswordErrorText.setText(R.string.label_password_mismatch_error_text);
                                    confirmPasswordErrorText.setVisibility(View.VISIBLE);
                                    confirmPasswordBox.setBackgroundResource(R.drawable.login_error_style);
                                    // With the password "abc12345", a confirmation of "abc123" (6)
                                    // gets the length message, and "abc12399" (8) gets the
                                    // must-match message.
                                    if (confirm.length() < 8) {
                                        confirmPasswordErrorText.setText(getString(R.string.confirm_password_string_length));
                                        confirmPasswordBox.setBackgroundResource(R.drawable.login_error_style);
                                    } else {
                                        confirmPasswordErrorText.setText(getString(R.string.password_confirm_same));
                                        confirmPasswordBox.setBackgroundResource(R.drawable.login_error_style);
                                    }
                                    lastNameInput.setBackgroundResource(R.drawable.login_txt_shape);
                                    emailInput.setBackgroundResource(R.drawable.login_txt_shape);
                                    passwordBox.setBackgroundResource(R.drawable.login_txt_shape);
                                    firstNameInput.setBackgroundResource(R.drawable.login_txt_shape);
                                    mobileInput.setBackgroundResource(R.drawable.login_txt_shape);
                                    submitButton.setClickable(true);
                                } else if (!mobileNum.equals("")) {
                                    firstNameInput.setBackgroundResource(R.drawable.login_txt_shape);
                                    lastNameInput.setBackgroundResource(R.drawable.login_txt_shape);
                                    emailInput.setBackgroundResource(R.drawable.login_txt_shape);
                                    passwordBox.setBackgroundResource(R.drawable.login_txt_shape);
                                    confirmPasswordBox.setBackgroundResource(R.drawable.login_txt_shape);
                                    mobileInput.setBackgroundResource(R.drawable.login_txt_shape);
                                    // Every input is reset to the normal style and every error
                                    // hidden, so no stale error is left from an earlier tap.
                                    hideErrors();
                                    progressLoader.setVisibility(View.VISIBLE);
                                    // The button stays unclickable on this path. onResume or the
                                    // queued callback's own handling is what makes it clickable
                                    // again.
                                    pf.Call<CartCountResponse> call = ApiClient.getService().fetchCartCount();
                                    if (call != null) {
                                        call.enqueue(new CreateAccountCallback(this));
                                    }
                                } else {
                                    // The mobile error text is made visible with no setText call,
                                    // so it shows whatever text it already holds, which is the
                                    // text from the layout unless other code changes it.
                                    firstNameErrorText.setVisibility(View.GONE);
                                    lastNameErrorText.setVisibility(View.GONE);
                                    passwordErrorText.setVisibility(View.GONE);
                                    confirmPasswordErrorText.setVisibility(View.GONE);
                                    emailErrorText.setVisibility(View.GONE);
                                    mobileErrorText.setVisibility(View.VISIBLE);
                                    mobileInput.setBackgroundResource(R.drawable.login_error_style);
                                    lastNameInput.setBackgroundResource(R.drawable.login_txt_shape);
                                    emailInput.setBackgroundResource(R.drawable.login_txt_shape);
                                    passwordBox.setBackgroundResource(R.drawable.login_txt_shape);
                                    confirmPasswordBox.setBackgroundResource(R.drawable.login_txt_shape);
                                    firstNameInput.setBackgroundResource(R.drawable.login_txt_shape);
                                    submitButton.setClickable(true);
                                }
                            } else {
                                // Reached when the password is empty or shorter than 8 characters.
                                firstNameErrorText.setVisibility(View.GONE);
                                lastNameErrorText.setVisibility(View.GONE);
                                confirmPasswordErrorText.setVisibility(View.GONE);
                                emailErrorText.setVisibility(View.GONE);
                                mobileErrorText.setVisibility(View.GONE);
                                passwordErrorText.setVisibility(View.VISIBLE);
                                // An empty password gets the required message, and a non-empty
                                // short one, such as "pass" (4), gets the length message.
                                if (password.equals("")) {
                                    passwordErrorText.setText(getString(R.string.password_required));
                                    passwordBox.setBackgroundResource(R.drawable.login_error_style);
                                } else {
                                    passwordErrorText.setText(getString(R.string.password_string_length));
                                    passwordBox.setBackgroundResource(R.drawable.login_error_style);
                                }
                                lastNameInput.setBackgroundResource(R.drawable.login_txt_shape);
                                emailInput.setBackgroundResource(R.drawable.login_txt_shape);
                                firstNameInput.setBackgroundResource(R.drawable.login_txt_shape);
                                confirmPasswordBox.setBackgroundResource(R.drawable.login_txt_shape);
                                mobileInput.setBackgroundResource(R.drawable.login_txt_shape);
                                submitButton.setClickable(true);
                            }
                        } else {
                            // Blank and malformed emails both end here. Visibility is the only
                            // change to emailErrorText, so both cases show the same text.
                            passwordErrorText.setVisibility(View.GONE);
                            lastNameErrorText.setVisibility(View.GONE);
                            confirmPasswordErrorText.setVisibility(View.GONE);
                            firstNameErrorText.setVisibility(View.GONE);
                            mobileErrorText.setVisibility(View.GONE);
                            emailErrorText.setVisibility(View.VISIBLE);
                            // The email input's background is not changed in this branch, so it
                            // keeps whichever style it had before this tap.
                            lastNameInput.setBackgroundResource(R.drawable.login_txt_shape);
                            firstNameInput.setBackgroundResource(R.drawable.login_txt_shape);
                            passwordBox.setBackgroundResource(R.drawable.login_txt_shape);
                            confirmPasswordBox.setBackgroundResource(R.drawable.login_txt_shape);
                            mobileInput.setBackgroundResource(R.drawable.login_txt_shape);
                            submitButton.setClickable(true);
                        }
                    } else {
                        // Reached when the last name is empty or shorter than 3 characters, after
                        // the first name has passed.
                        passwordErrorText.setVisibility(View.GONE);
                        emailErrorText.setVisibility(View.GONE);
                        confirmPasswordErrorText.setVisibility(View.GONE);
                        firstNameErrorText.setVisibility(View.GONE);
                        mobileErrorText.setVisibility(View.GONE);
                        lastNameErrorText.setVisibility(View.VISIBLE);
                        if (lastName.equals("")) {
                            lastNameErrorText.setText(getString(R.string.lastNameRequired));
                            lastNameInput.setBackgroundResource(R.drawable.login_error_style);
                        } else {
                            lastNameErrorText.setText(getString(R.string.last_name_string_length));
                            lastNameInput.setBackgroundResource(R.drawable.login_error_style);
                        }
                        // Only the last-name input takes the error style. Every other input and
                        // password box is reset, so errors from an earlier tap disappear.
                        firstNameInput.setBackgroundResource(R.drawable.login_txt_shape);
                        emailInput.setBackgroundResource(R.drawable.login_txt_shape);
                        passwordBox.setBackgroundResource(R.drawable.login_txt_shape);
                        confirmPasswordBox.setBackgroundResource(R.drawable.login_txt_shape);
                        mobileInput.setBackgroundResource(R.drawable.login_txt_shape);
                        submitButton.setClickable(true);
                    }
                } else {
                    // Reached when the first name is empty or shorter than 3 characters. Because
                    // this check runs first, the screen reports nothing about the other fields.
                    firstNameErrorText.setVisibility(View.VISIBLE);
                    passwordErrorText.setVisibility(View.GONE);
                    emailErrorText.setVisibility(View.GONE);
                    confirmPasswordErrorText.setVisibility(View.GONE);
                    lastNameErrorText.setVisibility(View.GONE);
                    mobileErrorText.setVisibility(View.GONE);
                    if (firstName.equals("")) {
                        firstNameErrorText.setText(getString(R.string.firstNameRequired));
                        firstNameInput.setBackgroundResource(R.drawable.login_error_style);
                    } else {
                        firstNameErrorText.setText(getString(R.string.first_name_string_length));
                        firstNameInput.setBackgroundResource(R.drawable.login_error_style);
                    }
                    lastNameInput.setBackgroundResource(R.drawable.login_txt_shape);
                    emailInput.setBackgroundResource(R.drawable.login_txt_shape);
                    passwordBox.setBackgroundResource(R.drawable.login_txt_shape);
                    confirmPasswordBox.setBackgroundResource(R.drawable.login_txt_shape);
                    mobileInput.setBackgroundResource(R.drawable.login_txt_shape);
                    submitButton.setClickable(true);
                }
                // Ends the submit case in every branch. Any network work is already queued, not
                // finished.
                break;
            }
            case R.id.backIcon: {
                // Handles the on-screen back icon the same way as the system back action.
                onBackPressed();
                break;
            }
            case R.id.passInfo: {
                // Builds a cancelable info dialog that shows the password rules. The submit
                // button's state is not affected.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                String passwordRule = getString(R.string.password_rule);
                alertDialogBuilder.setTitle(getString(R.string.info));
                alertDialogBuilder.setMessage(passwordRule);
                alertDialogBuilder.setCancelable(true);
                // The positive button's click is handled by a CancelDialogListener, and
                // setCancelable(true) also lets the user dismiss the dialog with back or an
                // outside tap.
                alertDialogBuilder.setPositiveButton("Ok", new CancelDialogListener());
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        }
    }

}
