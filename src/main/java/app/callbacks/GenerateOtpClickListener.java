/*
 * Click handler on the profile screen that requests an OTP for the mobile number typed into the
 * input. It reads the stored access token through the application context and builds a bearer
 * header from it. It then appends the number to the generate-OTP path and enqueues an
 * authenticated GET. The reply goes to a visibility callback that receives the OTP view and the
 * get-OTP button.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.ixvoro.alyousifi.ui.MyProfileActivity;

import api.ApiClient;
import core.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

public final class GenerateOtpClickListener implements View.OnClickListener {
    public final MyProfileActivity activity;
    public final EditText mobileInput;
    public final LinearLayoutCompat otpView;
    public final Button getOtpButton;

    public GenerateOtpClickListener(MyProfileActivity myProfileActivity, EditText editText, LinearLayoutCompat linearLayoutCompat, Button button) {
        this.activity = myProfileActivity;
        this.mobileInput = editText;
        this.otpView = linearLayoutCompat;
        this.getOtpButton = button;
    }

    @Override
    public final void onClick(View view) {
        MyProfileActivity myProfileActivity = this.activity;
        EditText editText = this.mobileInput;
        LinearLayoutCompat linearLayoutCompat = this.otpView;
        Button button = this.getOtpButton;
        int requestCode = MyProfileActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(myProfileActivity, "this$0");
        String mobile = editText.getText().toString();
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "otpView");
        Intrinsics.checkNotNullExpressionValue(button, "getOTPBtn");
        Context context = AppContextHolder.context;
        String accessToken;
        if (context != null) {
            // When no application context is set, the token is null and checkNotNull below throws,
            // so no request is sent.
            accessToken = CommonUtilsKt.readPreference(context, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "access_token", "");
        } else {
            accessToken = null;
        }
        Intrinsics.checkNotNull(accessToken);
        String bearer = "";
        // An empty token leaves the header empty instead of a bare "Bearer " prefix; for example,
        // the token "abc" gives "Bearer abc".
        if (accessToken.length() > 0) {
            bearer = StringUtils.concatStrings("Bearer ", accessToken);
        }

        ProfileVisibilityCallback profileVisibilityCallback = new ProfileVisibilityCallback(myProfileActivity, linearLayoutCompat, button);
        // The number is appended to the path exactly as typed, with no encoding.
        String url = StringUtils.concatStrings("https://api.shop.example/occ/v2/site/users/current/generateOtp/", mobile);
        ApiClient.getInstance().getWithAuth(url, bearer).enqueue(profileVisibilityCallback);

    }
}
