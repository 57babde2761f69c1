/*
 * Click handler for the profile's mobile-update dialog. It checks the typed mobile and password,
 * then posts them in an UpdatePhoneRequestModel to users/<uid>/update/mobile with the stored
 * bearer token and language. The reply goes to a MyProfileCallback that holds a VerifyLayoutAction
 * built from the same dialog views. It follows the login handler's flow, but it needs a
 * 4-character password, reports a short password with label_valid_otp, and carries no dialog
 * reference.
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
import com.ixvoro.alyousifi.ui.MyProfileActivity;

import api.ApiClient;
import api.model.LoginWithOtpResponse;
import api.model.UpdatePhoneRequestModel;
import kotlin.jvm.internal.Intrinsics;
import pa.TextUtils2;

public final class ProfileMobileUpdateClick implements View.OnClickListener {
    public final EditText mobileField;
    public final EditText passwordField;
    public final MyProfileActivity activity;
    public final TextView titleView;
    public final TextView subtitleView;
    public final AppCompatButton submitButton;
    public final LinearLayout progressLayout;
    public final EditText otpField;

    @Override
    public final void onClick(View view) {
        EditText mobileInput = this.mobileField;
        EditText passwordInput = this.passwordField;
        final MyProfileActivity activity = this.activity;
        TextView titleView = this.titleView;
        TextView subtitle = this.subtitleView;
        AppCompatButton submitButton = this.submitButton;
        LinearLayout progressLayout = this.progressLayout;
        EditText otpField = this.otpField;
        int i = MyProfileActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String mobile = ke.k_2.r0(mobileInput.getText().toString()).toString();
        String string = TextUtils2.getText(passwordInput);
        int resId;
        // The mobile needs 8 or more characters, so "1234567" ends at the label_valid_mobile
        // toast.
        if (mobile.length() < 8) {
            resId = R.string.label_valid_mobile;
        } else {
            // The password needs 4 or more characters: "abc" ends at the label_valid_otp toast
            // below, and "abcd" sends the request.
            if (string.length() >= 4) {
                // VerifyLayoutAction gets the mobile, password and OTP fields, the layout views
                // and the activity before the request is built, so it is created even if no call
                // is made.
                VerifyLayoutAction verifier = new VerifyLayoutAction(mobileInput, passwordInput, otpField, progressLayout, titleView, subtitle, submitButton, activity);
                // Each of the three reads opens the "App_PREF" file with mode 0. An absent token
                // defaults to "", which yields the header "Bearer ".
                SharedPreferences prefs = activity.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPreferences(PREF_NAME, MODE)");
                String token = prefs.getString("access_token", "");
                Intrinsics.checkNotNull(token);
                String concat = "Bearer ".concat(token);
                SharedPreferences prefs2 = activity.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(prefs2, "context.getSharedPreferences(PREF_NAME, MODE)");
                String uid = prefs2.getString("user_uid", "");
                SharedPreferences prefs3 = activity.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(prefs3, "context.getSharedPreferences(PREF_NAME, MODE)");
                String lang = prefs3.getString("Language", "en");
                // Neither uid nor lang is encoded. With both unset, the URL ends
                // .../users//update/mobile?lang=en.
                StringBuilder url = new StringBuilder();
                url.append("https://api.store.example/occ/v2/shop/users/");
                url.append(uid);
                url.append("/update/mobile?lang=");
                url.append(lang);
                UpdatePhoneRequestModel request = new UpdatePhoneRequestModel(0);
                request.mobileNo = mobile;
                request.password = string;
                pf.Call<LoginWithOtpResponse> call = ApiClient.getService().updateMobile("application/json", concat, url.toString(), request);
                // If updateMobile returns null, the click sends nothing and shows no message.
                if (call != null) {
                    call.enqueue(new MyProfileCallback(activity, verifier));
                }
                // Returning here leaves the toast below to the two validation failures only.
                return;
            }
            resId = R.string.label_valid_otp;
        }
        Toast.makeText(activity, resId, 0).show();
    }

    public ProfileMobileUpdateClick(EditText editText, EditText editText2, EditText editText3, LinearLayout linearLayout, TextView textView, TextView textView2, AppCompatButton appCompatButton, MyProfileActivity myProfileActivity) {
        this.mobileField = editText;
        this.passwordField = editText2;
        this.activity = myProfileActivity;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.submitButton = appCompatButton;
        this.progressLayout = linearLayout;
        this.otpField = editText3;
    }
}
