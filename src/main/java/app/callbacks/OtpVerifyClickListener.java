/*
 * Click handler for the OTP popup that confirms a new mobile number. It trims the mobile input,
 * checks the OTP field, builds the update-mobile URL from the stored user uid, the encoded mobile,
 * the OTP and the language, and sends it with a Bearer token from preferences. LoginCallback5
 * handles the reply and receives a LoginDialogDismisser built from the same popup reference.
 */
package app.callbacks;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.LoginActivity;

import api.model.LoginWithOtpResponse;
import api.ApiClient;
import http.Call;
import kotlin.jvm.internal.Ref.ObjectRef;
import runtime.Intrinsics;
import text.StringExtensions;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;
import views.TextUtils2;

public final class OtpVerifyClickListener implements View.OnClickListener {

    public final EditText mobileInput;
    public final EditText otpInput;
    public final LoginActivity activity;
    public final ObjectRef popupRef;

    public OtpVerifyClickListener(EditText editText, EditText editText2, LoginActivity loginActivity, ObjectRef objectRef) {
        mobileInput = editText;
        otpInput = editText2;
        activity = loginActivity;
        popupRef = objectRef;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditText editText = mobileInput;
        EditText editText2 = otpInput;
        LoginActivity loginActivity = activity;
        ObjectRef objectRef = popupRef;
        int flag = LoginActivity.DEFAULT_FLAG;

        Intrinsics.checkNotNullParameter("this$0", loginActivity);
        Intrinsics.checkNotNullParameter("$mPopup", objectRef);

        String str = StringExtensions.trimmed(editText.getText().toString()).toString();
        String textString = TextUtils2.getTextString(editText2);
        // When getTrimmedLength reports fewer than 4 characters, label_valid_otp is shown and no
        // request is sent.
        if (CommonUtilsKt.getTrimmedLength(editText2) < 4) {
            Toast.makeText(loginActivity, R.string.label_valid_otp, 0).show();
            return;
        }
        LoginDialogDismisser loginDialogDismisser = new LoginDialogDismisser(loginActivity, objectRef);
        String string = loginActivity.getSharedPreferences("App_PREF", 0).getString("access_token", "");
        Intrinsics.checkNotNull(string);
        String strConcat = StringUtils.concat("Bearer ", string);
        String string2 = loginActivity.getSharedPreferences("App_PREF", 0).getString("user_uid", "");
        // The language falls back to "en" when none is stored.
        String string3 = loginActivity.getSharedPreferences("App_PREF", 0).getString("Language", "en");
        // Only the mobile number is Uri-encoded, while the uid and OTP go in raw. For example, uid
        // u1, mobile 555 1234, OTP 1234 and lang en give
        // .../users/u1/update/mobile/555%201234/1234?lang=en.
        StringBuilder strBuildString6 = CommonUtilsKt.buildString6("https://api.shop.example/occ/v2/store/users/", string2, "/update/mobile/", Uri.encode(str), "/");
        strBuildString6.append(textString);
        strBuildString6.append("?lang=");
        strBuildString6.append(string3);
        String string4 = strBuildString6.toString();
        Call<LoginWithOtpResponse> callMobileUpdate = ApiClient.getService().updateMobile("application/json", strConcat, string4);
        if (callMobileUpdate != null) {
            // A null Call means no request is sent and no callback runs.
            callMobileUpdate.enqueue(new LoginCallback5(loginActivity, loginDialogDismisser));
        }
    }
}
