/*
 * Click handler for the login dialog's mobile-update step. It checks the typed mobile and
 * password, then sends them in an UpdatePhoneRequestModel to the users/<uid>/update/mobile
 * endpoint with the stored bearer token and language. The reply goes to a LoginCallback5 that
 * holds a VerifyStepDisplayer built from the same dialog views and popup reference. Invalid input
 * stops at a toast and sends nothing.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.LoginActivity;

import api.ApiClient;
import api.model.LoginWithOtpResponse;
import api.model.UpdatePhoneRequestModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import pa.TextUtils2;

public final class LoginMobileUpdateClick implements View.OnClickListener {
    public final EditText mobileField;
    public final EditText passwordField;
    public final LoginActivity activity;
    public final TextView titleView;
    public final TextView subtitleView;
    public final AppCompatButton submitButton;
    public final LinearLayout progressLayout;
    public final EditText otpField;
    /**
     * Shared holder for the dialog. It is only passed on to VerifyStepDisplayer, and it must be
     * non-null when the button is clicked.
     */
    public final Ref.ObjectRef popup;

    @Override
    public final void onClick(View view) {
        EditText mobileInput = this.mobileField;
        EditText passwordInput = this.passwordField;
        LoginActivity activity = this.activity;
        TextView titleView = this.titleView;
        TextView subtitle = this.subtitleView;
        AppCompatButton submitButton = this.submitButton;
        LinearLayout progressLayout = this.progressLayout;
        EditText editText = this.otpField;
        Ref.ObjectRef dialogRef = this.popup;
        int i = LoginActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialogRef, "$mPopup");
        String mobile = ke.k_2.r0(mobileInput.getText().toString()).toString();
        String string = TextUtils2.getText(passwordInput);
        int resId;
        // The mobile needs at least 8 characters: "1234567" ends at the label_valid_mobile toast,
        // and "12345678" moves on to the password check.
        if (mobile.length() < 8) {
            resId = R.string.label_valid_mobile;
        } else {
            // The password needs at least 2 characters: "a" ends at the password_string_length
            // toast below, and "ab" sends the request.
            if (string.length() >= 2) {
                VerifyStepDisplayer verifier = new VerifyStepDisplayer(mobileInput, passwordInput, editText, progressLayout, titleView, subtitle, submitButton, activity, dialogRef);
                // Each preference read opens the "App_PREF" file with mode 0, which is
                // Context.MODE_PRIVATE.
                SharedPreferences prefs = activity.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPreferences(PREF_NAME, MODE)");
                // An absent token defaults to "", which gives the header "Bearer " with nothing
                // after it.
                String token = prefs.getString("access_token", "");
                Intrinsics.checkNotNull(token);
                String concat = "Bearer ".concat(token);
                SharedPreferences prefs2 = activity.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(prefs2, "context.getSharedPreferences(PREF_NAME, MODE)");
                String uid = prefs2.getString("user_uid", "");
                SharedPreferences prefs3 = activity.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(prefs3, "context.getSharedPreferences(PREF_NAME, MODE)");
                String lang = prefs3.getString("Language", "en");
                // Neither uid nor lang is encoded. With no stored uid and no stored language, the
                // URL ends .../users//update/mobile?lang=en.
                StringBuilder url = new StringBuilder();
                url.append("https://api.store.example/occ/v2/shop/users/");
                url.append(uid);
                url.append("/update/mobile?lang=");
                url.append(lang);
                UpdatePhoneRequestModel request = new UpdatePhoneRequestModel(0);
                request.mobileNo = mobile;
                request.password = string;
                pf.Call<LoginWithOtpResponse> call = ApiClient.getService().updateMobile("application/json", concat, url.toString(), request);
                // If updateMobile returns null, nothing is sent and no message is shown.
                if (call != null) {
                    call.enqueue(new LoginCallback5(activity, verifier));
                }
                // Returning here skips the shared toast below, so only the two validation failures
                // reach it.
                return;
            }
            resId = R.string.password_string_length;
        }
        Toast.makeText(activity, resId, 0).show();
    }

    public LoginMobileUpdateClick(EditText editText, EditText editText2, EditText editText3, LinearLayout linearLayout, TextView textView, TextView textView2, AppCompatButton appCompatButton, LoginActivity loginActivity, Ref.ObjectRef objectRef) {
        this.mobileField = editText;
        this.passwordField = editText2;
        this.activity = loginActivity;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.submitButton = appCompatButton;
        this.progressLayout = linearLayout;
        this.otpField = editText3;
        this.popup = objectRef;
    }
}
