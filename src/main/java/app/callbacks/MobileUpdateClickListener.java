/*
 * Validates the mobile number and password typed in a checkout popup and, when both pass, sends an
 * update-mobile request for the signed-in user. The access token, user id and language are read
 * from the App_PREF shared preferences. The response goes to CheckoutResponseCallback5, together
 * with a CheckoutOtpSetup built from the same popup views, activity and popup reference. When
 * validation fails, only a toast is shown and no request is made.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import api.ApiClient;
import api.model.LoginWithOtpResponse;
import api.model.UpdatePhoneRequestModel;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ke.StringsKt;
import retrofit2.Call;

public final class MobileUpdateClickListener implements View.OnClickListener {
    public final EditText $edtMobile;
    public final EditText $edtPassword;
    public final CheckoutActivity this_CheckoutActivity;
    public final TextView $mTxtTitle;
    public final TextView $mTxtSubTitle;
    public final AppCompatButton $mBtnSubmit;
    public final LinearLayout $mLayoutProgress;
    public final EditText $edtOTP;
    /**
     * Kotlin box for a captured mutable variable, so the popup it holds is shared with every
     * holder of this reference.
     */
    public final Ref.ObjectRef $mPopup;

    /**
     * The parameter order differs from the field order: the third EditText is the OTP field and
     * the LinearLayout is the progress layout.
     */
    public MobileUpdateClickListener(EditText editText, EditText editText2, EditText editText3, LinearLayout linearLayout, TextView textView, TextView textView2, AppCompatButton appCompatButton, CheckoutActivity checkoutActivity, Ref.ObjectRef objectRef) {
        this.$edtMobile = editText;
        this.$edtPassword = editText2;
        this.$edtOTP = editText3;
        this.$mLayoutProgress = linearLayout;
        this.$mTxtTitle = textView;
        this.$mTxtSubTitle = textView2;
        this.$mBtnSubmit = appCompatButton;
        this.this_CheckoutActivity = checkoutActivity;
        this.$mPopup = objectRef;
    }

    @Override
    public final void onClick(View view) {
        int i;
        EditText editText = this.$edtMobile;
        EditText editText2 = this.$edtPassword;
        EditText editText3 = this.$edtOTP;
        LinearLayout linearLayout = this.$mLayoutProgress;
        TextView textView = this.$mTxtTitle;
        TextView textView2 = this.$mTxtSubTitle;
        AppCompatButton appCompatButton = this.$mBtnSubmit;
        CheckoutActivity checkoutActivity = this.this_CheckoutActivity;
        Ref.ObjectRef objectRef = this.$mPopup;
        Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
        Intrinsics.checkNotNullParameter(objectRef, "$mPopup");
        String mobileNo = StringsKt.r0(editText.getText().toString()).toString();
        String password = StringsKt.r0(editText2.getText().toString()).toString();
        // Checks run in order and stop at the first failure. A 7-character number reports the
        // mobile message even if the password is also short. An 8-character number with a
        // 3-character password reports the password message.
        if (mobileNo.length() < 8) {
            i = R.string.label_valid_mobile;
        } else if (password.length() < 4) {
            i = R.string.password_string_length;
        } else {
            CheckoutOtpSetup updateEmailTimer = new CheckoutOtpSetup(editText, editText2, editText3, linearLayout, textView, textView2, appCompatButton, checkoutActivity, objectRef);
            SharedPreferences pref = checkoutActivity.getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue(pref, "context.getSharedPreferences(PREF_NAME, MODE)");
            String str = "";
            // checkNotNull throws only if a null was stored; a missing key returns the empty
            // default instead.
            String someString = pref.getString("access_token", str);
            Intrinsics.checkNotNull(someString);
            String someBearerString = "Bearer " + someString;
            SharedPreferences sharedPreferences = checkoutActivity.getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
            // The user id goes into the URL path and the language, defaulting to en, into the
            // query string.
            String customerID = sharedPreferences.getString("user_uid", str);
            SharedPreferences sharedPreferences2 = checkoutActivity.getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "context.getSharedPreferences(PREF_NAME, MODE)");
            String str2 = "Language";
            String str3 = "en";
            String someLang = sharedPreferences2.getString(str2, str3);
            String url = "https://api.store-backend.example/occ/v2/shop/users/" + customerID + "/update/mobile?lang=" + someLang;
            // The body carries the entered number and password, while the full URL is passed to
            // the service call separately.
            UpdatePhoneRequestModel updatePhoneRequestModel = new UpdatePhoneRequestModel(0);
            updatePhoneRequestModel.mobileNo = mobileNo;
            updatePhoneRequestModel.password = password;
            Call<LoginWithOtpResponse> updateCall = ApiClient.getService().updateMobile("application/json", someBearerString, url, updatePhoneRequestModel);
            // If the service returns a null Call, no request is sent and the click still returns
            // without a toast.
            if (updateCall != null) {
                updateCall.enqueue(new CheckoutResponseCallback5(checkoutActivity, updateEmailTimer));
            }
            return;
        }
        // Reached only when a validation check failed; i holds the matching message resource.
        Toast.makeText(checkoutActivity, i, Toast.LENGTH_SHORT).show();

    }
}
