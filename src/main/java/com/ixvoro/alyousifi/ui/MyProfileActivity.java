/*
 * Drives the user's profile screen: it loads the account details, lets the user edit names and
 * mobile number, change the password, and open dialogs to change the mobile number or email.
 * onCreate reads the access token and language from the App_PREF preferences, starts the
 * asynchronous user-details request and wires up the views; later requests reuse the authHeader it
 * stores and the userUid field. validateEditProfile is the submit path. After checking the fields
 * it either calls changePassword, when the change-password switch is on, or sends first name, last
 * name and mobile to the profile update endpoint. The three dialog builders share the dialog
 * field, and both a back press and a successful password change leave through goToMyAccount.
 */
package com.ixvoro.alyousifi.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvoro.alyousifi.model.ProfileModel;

import runtime.Intrinsics;

import app.home.ViewClickHandler;

import app.model.ProfileParamModel;

import retrofit.Response;
import retrofit.Call;
import retrofit.Callback;

import app.account.ActionClickListener;
import app.account.ClickHandler;

import app.home2.NavigationClickListener;

import app.callbacks.ProfileClickListener;
import app.callbacks.GenerateOtpClickListener;
import app.callbacks.ProfileCallback;
import app.callbacks.ProfileUpdateCallback;
import app.callbacks.ProfileMobileUpdateClick;
import app.callbacks.CancelDialogListener2;
import app.callbacks.MyProfileClickListener;

import base.BaseActivity;

import api.ApiClient;

import prefs.PrefsHelper;

import utils.TextUtils2;

import unnamed.StringUtils;

public final class MyProfileActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the most recently built dialog. showMobileUpdateDialog, showEmailUpdateDialog and
     * showEmailOtpDialog each overwrite it just before showing, so only the latest dialog is
     * reachable through this field.
     */
    public AlertDialog dialog;
    /**
     * Set once in onCreate. Code that reads these three views before onCreate has run takes a
     * branch that throws.
     */
    public EditText mProfileEmail;
    public EditText mProfileMobileNumber;
    public Switch mChangePasswordSwitch;
    /**
     * Set in onCreate to "Bearer " followed by the stored access token, and sent with the password
     * and profile update requests.
     */
    public String authHeader = "";
    /**
     * Nothing in this class assigns it. It is read as the user path segment in the password and
     * profile URLs, so its value at call time decides which user those requests target.
     */
    public String userUid = "";
    public static final int DEFAULT_VALUE = 0;

    /**
     * Sends the current and new password from the on-screen fields to the change-password
     * endpoint. It does no checks of its own and relies on validateEditProfile, its only caller
     * here, having checked them first.
     */
    public final void changePassword() {
        String currentPassword = ((EditText) findViewById(com.ixvoro.alyousifi.R.id.profileCurrentPassword)).getText().toString();
        String newPassword = ((EditText) findViewById(com.ixvoro.alyousifi.R.id.profileNewPassword)).getText().toString();
        SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
        // Falls back to "en" when no language has been stored.
        String language = sharedPreferences.getString("Language", "en");
        // For uid u1 and language ar this yields .../users/u1/changeUserPassword?lang=ar&curr=KWD.
        String url = StringUtils.concatAll("https://api.shop.example/occ/v2/store/users/", this.userUid, "/changeUserPassword?lang=", language, "&curr=KWD");
        // The two passwords travel as form fields, which is why the form-urlencoded content type
        // is passed alongside the auth header.
        Call<Void> changeUserPasswordPost = ApiClient.getApi().changeUserPassword(url, currentPassword, newPassword, this.authHeader, "application/x-www-form-urlencoded");
        if (changeUserPasswordPost != null) {
            changeUserPasswordPost.enqueue(new Callback<Void>() {
                @Override
                public void onFailure(Call<Void> call, Throwable t2) {
                    Intrinsics.checkNotNullParameter("call", call);
                    Intrinsics.checkNotNullParameter("t", t2);
                    // Network-level failure: the throwable's text is shown in a short toast and
                    // the screen stays open.
                    Toast.makeText(MyProfileActivity.this, t2.toString(), 0).show();
                }

                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    Intrinsics.checkNotNullParameter("call", call);
                    Intrinsics.checkNotNullParameter("response", response);
                    try {
                        // Session expired: clear the stored user data and go back to login
                        if (response.rawResponse.code == 401) {
                            // All seven session and cart keys are nulled, so later screens find no
                            // logged-in user and no saved cart ids.
                            Activity activity = MyProfileActivity.this;
                            Intrinsics.checkNotNullParameter("activity", activity);
                            PrefsHelper.putString(activity, "access_token", null);
                            PrefsHelper.putString(activity, "customer_id", null);
                            PrefsHelper.putString(activity, "user_uid", null);
                            PrefsHelper.putString(activity, "user_name", null);
                            PrefsHelper.putString(activity, "guest_user_cart_gui", null);
                            PrefsHelper.putString(activity, "saved_buy_now_cart_id", null);
                            PrefsHelper.putString(activity, "saved_user_cart_id", null);
                            Intent intent = new Intent(activity, (Class<?>) LoginActivity.class);
                            // This activity is finished before login starts, so it does not remain
                            // behind the login screen.
                            activity.finish();
                            intent.setFlags(268435456);
                            activity.startActivity(intent);
                        }
                        // Only 200, 201 and 202 count as success; any other status code shows the
                        // failure toast.
                        if (response.rawResponse.code == 200 || response.rawResponse.code == 201 || response.rawResponse.code == 202) {
                            Toast.makeText(MyProfileActivity.this, MyProfileActivity.this.getString(com.ixvoro.alyousifi.R.string.profileUpdated), 0).show();
                            // On success the user leaves the profile screen for the account tab.
                            MyProfileActivity.this.goToMyAccount();
                        } else {
                            Toast.makeText(MyProfileActivity.this, MyProfileActivity.this.getString(com.ixvoro.alyousifi.R.string.failed_to_update_password), 0).show();
                        }
                    } catch (Exception exception) {
                    }
                }
            });
        }
    }

    /**
     * Builds and shows the change-mobile dialog. The submit button's listener receives the
     * new-number, password and OTP fields, the OTP box, both labels, the button itself and this
     * activity, all in one object.
     */
    public final void showMobileUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue("this@MyProfileActivity.layoutInflater", layoutInflater);
        // Inflated with no parent because the AlertDialog supplies its own container through
        // setView.
        View dialogView = layoutInflater.inflate(com.ixvoro.alyousifi.R.layout.update_mobile_dialog, (ViewGroup) null);
        builder.setView(dialogView);
        View findViewById = dialogView.findViewById(com.ixvoro.alyousifi.R.id.imageViewDialogCloseBtn);
        ImageView closeBtn = (ImageView) findViewById;
        View findViewById2 = dialogView.findViewById(com.ixvoro.alyousifi.R.id.newMobileField);
        EditText editText = (EditText) findViewById2;
        View findViewById3 = dialogView.findViewById(com.ixvoro.alyousifi.R.id.otpBox);
        LinearLayout linearLayout = (LinearLayout) findViewById3;
        View findViewById4 = dialogView.findViewById(com.ixvoro.alyousifi.R.id.otpField);
        EditText editText2 = (EditText) findViewById4;
        View findViewById5 = dialogView.findViewById(com.ixvoro.alyousifi.R.id.passwordField);
        EditText editText3 = (EditText) findViewById5;
        View findViewById6 = dialogView.findViewById(com.ixvoro.alyousifi.R.id.submitButton);
        AppCompatButton appCompatButton = (AppCompatButton) findViewById6;
        View findViewById7 = dialogView.findViewById(com.ixvoro.alyousifi.R.id.newMobile);
        TextView textView = (TextView) findViewById7;
        View findViewById8 = dialogView.findViewById(com.ixvoro.alyousifi.R.id.password);
        TextView textView2 = (TextView) findViewById8;
        closeBtn.setOnClickListener(new ActionClickListener(10, this));
        appCompatButton.setOnClickListener(new ProfileMobileUpdateClick(editText, editText3, editText2, linearLayout, textView, textView2, appCompatButton, this));
        AlertDialog create = builder.create();
        // Stored in the shared field before showing, replacing any earlier dialog reference.
        this.dialog = create;
        Window window = create.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background show instead of the
            // default dialog panel.
            window.setBackgroundDrawableResource(com.ixvoro.alyousifi.R.color.transparent);
        }
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNull(alertDialog);
        alertDialog.show();
    }

    /**
     * Finishes this activity, then opens BottomNavigationActivity with fragmentToLoad set to
     * MY_ACCOUNT; that extra is what selects the account tab.
     */
    public final void goToMyAccount() {
        finish();
        Intent intent = new Intent(this, BottomNavigationActivity.class);
        intent.putExtra("fragmentToLoad", "MY_ACCOUNT");
        startActivity(intent);
    }

    /**
     * The view argument is only null-checked. The section height always follows the switch's
     * current checked state, and the switch must already have been assigned in onCreate.
     */
    public final void changePasswordSwicthToggle(View view) {
        Intrinsics.checkNotNullParameter("view", view);
        ConstraintLayout changePassView = (ConstraintLayout) findViewById(com.ixvoro.alyousifi.R.id.changePassowrdView);
        Switch changePasswordSwitch = this.mChangePasswordSwitch;
        if (changePasswordSwitch != null) {
            // Checked lets the section wrap its three password fields; unchecked collapses it to 0.
            changePassView.getLayoutParams().height = changePasswordSwitch.isChecked() ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            changePassView.requestLayout();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mChangePasswordSwitch");
        throw null;
    }

    @Override
    public final void onBackPressed() {
        // Back replaces the default behaviour and always returns to the account tab through
        // goToMyAccount.
        goToMyAccount();
    }

    /**
     * Handles three ids. passInfo shows the password rule in a cancelable info dialog. The mobile
     * field and its surrounding row both open the mobile update dialog. Any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNull(view);
        int id = view.getId();
        if (id == com.ixvoro.alyousifi.R.id.passInfo) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            String string = getString(com.ixvoro.alyousifi.R.string.password_rule);
            Intrinsics.checkNotNullExpressionValue("getString(R.string.password_rule)", string);
            builder.setTitle(getString(com.ixvoro.alyousifi.R.string.info));
            AlertDialog.Builder params = builder;
            params.setMessage(string);
            params.setCancelable(true);
            // The single Ok button gets its own listener object; tapping outside also closes the
            // dialog because it is cancelable.
            builder.setPositiveButton("Ok", new CancelDialogListener2());
            builder.create().show();
        } else if (id == com.ixvoro.alyousifi.R.id.profileMobileNumber || id == com.ixvoro.alyousifi.R.id.profileNumberField) {
            showMobileUpdateDialog();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ixvoro.alyousifi.R.layout.activity_my_profile);
        // Initialised before any getApi call in this class.
        ApiClient.init(this);
        SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
        // The token defaults to an empty string. A stored token abc gives the header "Bearer abc";
        // no stored token gives just "Bearer ".
        String accessToken = sharedPreferences.getString("access_token", "");
        Intrinsics.checkNotNull(accessToken);
        String bearerToken = "Bearer " + accessToken;
        this.authHeader = bearerToken;
        if (bearerToken != null) {
            SharedPreferences sharedPreferences2 = getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences2);
            // Uses the stored language, defaulting to en. The response goes to ProfileCallback,
            // which is given this activity.
            String urlWithParams = StringUtils.concat("https://api.shop.example//occ/v2/store/users/current?lang=", sharedPreferences2.getString("Language", "en"));
            Call<ProfileModel> getUserDetails = ApiClient.getApi().getUserDetails(urlWithParams, bearerToken);
            if (getUserDetails != null) {
                getUserDetails.enqueue(new ProfileCallback(this));
            }
        }
        View findViewById = findViewById(com.ixvoro.alyousifi.R.id.passInfo);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.passInfo)", findViewById);
        ((ImageView) findViewById).setOnClickListener(this);
        View findViewById2 = findViewById(com.ixvoro.alyousifi.R.id.changePasswordSwitch);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.changePasswordSwitch)", findViewById2);
        this.mChangePasswordSwitch = (Switch) findViewById2;
        View findViewById3 = findViewById(com.ixvoro.alyousifi.R.id.profileEmail);
        Intrinsics.checkNotNullExpressionValue("findViewById<EditText>(R.id.profileEmail)", findViewById3);
        this.mProfileEmail = (EditText) findViewById3;
        View findViewById4 = findViewById(com.ixvoro.alyousifi.R.id.profileMobileNumber);
        Intrinsics.checkNotNullExpressionValue("findViewById<EditText>(R.id.profileMobileNumber)", findViewById4);
        EditText editText = (EditText) findViewById4;
        this.mProfileMobileNumber = editText;
        // Clicks on the mobile field are routed to onClick, which opens the mobile update dialog.
        editText.setOnClickListener(this);
        View findViewById5 = findViewById(com.ixvoro.alyousifi.R.id.profileNumberField);
        Intrinsics.checkNotNullExpressionValue("findViewById<LinearLayou\u2026(R.id.profileNumberField)", findViewById5);
        ((LinearLayout) findViewById5).setOnClickListener(this);
        EditText editText2 = this.mProfileMobileNumber;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProfileMobileNumber");
            throw null;
        }
        int i = 0;
        // The mobile and email fields are made non-focusable yet clickable, so a tap fires their
        // click listeners instead of starting text entry.
        editText2.setFocusable(false);
        EditText editText3 = this.mProfileMobileNumber;
        if (editText3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProfileMobileNumber");
            throw null;
        }
        boolean z = true;
        editText3.setClickable(true);
        EditText editText4 = this.mProfileEmail;
        if (editText4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProfileEmail");
            throw null;
        }
        editText4.setFocusable(false);
        EditText editText5 = this.mProfileEmail;
        if (editText5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProfileEmail");
            throw null;
        }
        editText5.setClickable(true);
        // The section is sized here once; after that, changePasswordSwicthToggle keeps it in step
        // with the switch.
        ConstraintLayout changePassView = (ConstraintLayout) findViewById(com.ixvoro.alyousifi.R.id.changePassowrdView);
        Switch changePasswordSwitch = this.mChangePasswordSwitch;
        if (changePasswordSwitch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mChangePasswordSwitch");
            throw null;
        }
        if (!changePasswordSwitch.isChecked()) {
            z = false;
        }
        if (z) {
            i = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Uses the same rule as changePasswordSwicthToggle, wrapping when checked and 0 otherwise, so
        // the first layout matches the switch state.
        changePassView.getLayoutParams().height = i;
        changePassView.requestLayout();
        EditText editText6 = this.mProfileEmail;
        if (editText6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProfileEmail");
            throw null;
        }
        // Email taps go to ViewClickHandler, which is given this activity, rather than to onClick.
        editText6.setOnClickListener(new ViewClickHandler(9, this));
        ((ImageView) findViewById(com.ixvoro.alyousifi.R.id.myProfileBackArrow)).setOnClickListener(new MyProfileClickListener(this, 0));
    }

    /**
     * Submit handler for the profile form. Checks run in a fixed order, and the first failure
     * shows a long toast and returns, so one tap produces at most one message. Only the exact
     * empty string fails a check, so a value of a single space passes.
     */
    public final void validateEditProfile(View view) {
        Intrinsics.checkNotNullParameter("view", view);
        Switch changePasswordSwitch = this.mChangePasswordSwitch;
        if (changePasswordSwitch != null) {
            boolean isChecked = changePasswordSwitch.isChecked();
            String firstName = ((EditText) findViewById(com.ixvoro.alyousifi.R.id.profileFirstName)).getText().toString();
            String lastName = ((EditText) findViewById(com.ixvoro.alyousifi.R.id.profileLastName)).getText().toString();
            String email = ((EditText) findViewById(com.ixvoro.alyousifi.R.id.profileEmail)).getText().toString();
            String mobileNo = ((EditText) findViewById(com.ixvoro.alyousifi.R.id.profileMobileNumber)).getText().toString();
            String currentPassword = ((EditText) findViewById(com.ixvoro.alyousifi.R.id.profileCurrentPassword)).getText().toString();
            String newPassword = ((EditText) findViewById(com.ixvoro.alyousifi.R.id.profileNewPassword)).getText().toString();
            String confirmPassword = ((EditText) findViewById(com.ixvoro.alyousifi.R.id.profileConfirmPassword)).getText().toString();
            if (Intrinsics.areEqual(firstName, "")) {
                Toast.makeText(this, getString(com.ixvoro.alyousifi.R.string.firstNameRequired), 1).show();
                return;
            }
            if (Intrinsics.areEqual(lastName, "")) {
                Toast.makeText(this, getString(com.ixvoro.alyousifi.R.string.lastNameRequired), 1).show();
                return;
            }
            // The negated XOR reduces to "email is empty".
            if (!(Intrinsics.areEqual(email, "") ^ true)) {
                Toast.makeText(this, getString(com.ixvoro.alyousifi.R.string.emailRequired), 1).show();
                return;
            }
            if (Intrinsics.areEqual(mobileNo, "")) {
                Toast.makeText(this, getString(com.ixvoro.alyousifi.R.string.mobileNoRequired), 1).show();
                return;
            } else if (isChecked) {
                if (Intrinsics.areEqual(currentPassword, "")) {
                    Toast.makeText(this, getString(com.ixvoro.alyousifi.R.string.currentPasswordRequired), 1).show();
                    return;
                } else if (Intrinsics.areEqual(newPassword, "")) {
                    Toast.makeText(this, getString(com.ixvoro.alyousifi.R.string.newPasswordRequired), 1).show();
                    return;
                } else {
                    // Reached only with a non-empty new password, so this fails only when the
                    // confirm field is empty.
                    if (!Intrinsics.areEqual(newPassword, "") && Intrinsics.areEqual(confirmPassword, "")) {
                        Toast.makeText(this, getString(com.ixvoro.alyousifi.R.string.confirmPasswordRequired), 1).show();
                        return;
                    }
                    // The double negation means the password change proceeds only when new and
                    // confirm match exactly. For example, new abc with confirm abd shows the
                    // mismatch toast instead.
                    if (!(!Intrinsics.areEqual(newPassword, confirmPassword))) {
                        changePassword();
                        return;
                    } else {
                        Toast.makeText(this, getString(com.ixvoro.alyousifi.R.string.passwordAndConfirmPasswordNoMatch), 1).show();
                        return;
                    }
                }
            } else {
                String stringFromEditText = TextUtils2.textOf((EditText) findViewById(com.ixvoro.alyousifi.R.id.profileFirstName));
                String stringFromEditText2 = TextUtils2.textOf((EditText) findViewById(com.ixvoro.alyousifi.R.id.profileLastName));
                // Only first name, last name and mobile go into the request body; email is checked
                // above but not included.
                ProfileParamModel profileParamModel = new ProfileParamModel(stringFromEditText, stringFromEditText2, TextUtils2.textOf((EditText) findViewById(com.ixvoro.alyousifi.R.id.profileMobileNumber)));
                // For uid u1 this gives .../users/u1, with no language or currency parameters.
                String url = StringUtils.concat("https://api.shop.example/occ/v2/store/users/", this.userUid);
                Call<Void> updateProfileDetails = ApiClient.getApi().updateProfileDetails(url, this.authHeader, profileParamModel);
                if (updateProfileDetails != null) {
                    // The result is handled by ProfileUpdateCallback, which is given this
                    // activity.
                    updateProfileDetails.enqueue(new ProfileUpdateCallback(this));
                    return;
                }
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("mChangePasswordSwitch");
        throw null;
    }

    /**
     * Static builder that takes the activity explicitly. The get-OTP listener receives the
     * new-email field, the OTP view and its own button. The submit listener receives the new-email
     * and OTP fields.
     */
    public static final void showEmailUpdateDialog(MyProfileActivity myProfileActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(myProfileActivity);
        LayoutInflater layoutInflater = myProfileActivity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue("this@MyProfileActivity.layoutInflater", layoutInflater);
        View dialogView = layoutInflater.inflate(com.ixvoro.alyousifi.R.layout.update_email, (ViewGroup) null);
        builder.setView(dialogView);
        View findViewById = dialogView.findViewById(com.ixvoro.alyousifi.R.id.imageViewDialogCloseBtn);
        ImageView closeBtn = (ImageView) findViewById;
        View findViewById2 = dialogView.findViewById(com.ixvoro.alyousifi.R.id.newEmailField);
        EditText editText = (EditText) findViewById2;
        View findViewById3 = dialogView.findViewById(com.ixvoro.alyousifi.R.id.getOTP);
        Button button = (Button) findViewById3;
        View findViewById4 = dialogView.findViewById(com.ixvoro.alyousifi.R.id.otpView);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) findViewById4;
        View findViewById5 = dialogView.findViewById(com.ixvoro.alyousifi.R.id.otp);
        EditText editText2 = (EditText) findViewById5;
        View findViewById6 = dialogView.findViewById(com.ixvoro.alyousifi.R.id.submit);
        ((Button) findViewById6).setOnClickListener(new ProfileClickListener(myProfileActivity, editText, editText2));
        button.setOnClickListener(new GenerateOtpClickListener(myProfileActivity, editText, linearLayoutCompat, button));
        closeBtn.setOnClickListener(new MyProfileClickListener(myProfileActivity, 1));
        AlertDialog create = builder.create();
        // Overwrites the shared dialog field, the same way the mobile dialog does.
        myProfileActivity.dialog = create;
        Window window = create.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(com.ixvoro.alyousifi.R.color.transparent);
        }
        AlertDialog alertDialog = myProfileActivity.dialog;
        Intrinsics.checkNotNull(alertDialog);
        alertDialog.show();
    }

    /**
     * Reuses the update_mobile_otp layout for email. The plain OTP input is made visible (0), the
     * mobile-number row is removed from layout (8), and the heading is set to the email-update
     * string.
     */
    public static final void showEmailOtpDialog(MyProfileActivity myProfileActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(myProfileActivity);
        LayoutInflater layoutInflater = myProfileActivity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue("this@MyProfileActivity.layoutInflater", layoutInflater);
        View dialogView = layoutInflater.inflate(com.ixvoro.alyousifi.R.layout.update_mobile_otp, (ViewGroup) null);
        builder.setView(dialogView);
        View findViewById = dialogView.findViewById(com.ixvoro.alyousifi.R.id.imageViewDialogCloseBtn);
        ImageView closeBtn = (ImageView) findViewById;
        View findViewById2 = dialogView.findViewById(com.ixvoro.alyousifi.R.id.deliveryTimeHeading);
        TextView textView = (TextView) findViewById2;
        View findViewById3 = dialogView.findViewById(com.ixvoro.alyousifi.R.id.mobileNumber);
        LinearLayout linearLayout = (LinearLayout) findViewById3;
        View findViewById4 = dialogView.findViewById(com.ixvoro.alyousifi.R.id.otpPlainInput);
        EditText editText = (EditText) findViewById4;
        View findViewById5 = dialogView.findViewById(com.ixvoro.alyousifi.R.id.submitButton);
        TextView textView2 = (TextView) findViewById5;
        editText.setVisibility(0);
        linearLayout.setVisibility(8);
        textView.setText(myProfileActivity.getString(com.ixvoro.alyousifi.R.string.email_update));
        closeBtn.setOnClickListener(new ClickHandler(14, myProfileActivity));
        // The submit label gets a NavigationClickListener carrying this activity and the OTP
        // input.
        textView2.setOnClickListener(new NavigationClickListener(myProfileActivity, 6, editText));
        AlertDialog create = builder.create();
        myProfileActivity.dialog = create;
        Window window = create.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(com.ixvoro.alyousifi.R.color.transparent);
        }
        AlertDialog alertDialog = myProfileActivity.dialog;
        Intrinsics.checkNotNull(alertDialog);
        alertDialog.show();
    }
}
