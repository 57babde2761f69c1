/*
 * Click handler for the checkout verify step. Once the code field holds at least 4 characters, it
 * builds a URL from the uid, the mobile number and the code, and sends it to updateMobileByUrl
 * with the stored bearer token. The reply goes to a CheckoutResponseCallback4 that holds a
 * CheckoutHideAction for the activity and its dialog reference.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CheckoutActivity;

import api.ApiClient;
import api.model.LoginWithOtpResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import pa.TextUtils2;
import unnamed.CommonUtilsKt;

public final class OtpVerifyClick implements View.OnClickListener {
    public final EditText otpField;
    public final EditText codeField;
    public final CheckoutActivity activity;
    public final Ref.ObjectRef popup;

    @Override
    public final void onClick(View view) {
        EditText otpInput = this.otpField;
        EditText codeInput = this.codeField;
        CheckoutActivity activity = this.activity;
        Ref.ObjectRef dialogRef = this.popup;
        int i = CheckoutActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialogRef, "$mPopup");
        String mobile = ke.k_2.r0(otpInput.getText().toString()).toString();
        String code = TextUtils2.getText(codeInput);
        // The length test runs getTrimmedLength on the field itself: "123" ends at the
        // label_valid_otp toast, and "1234" continues.
        if (CommonUtilsKt.getTrimmedLength(codeInput) < 4) {
            Toast.makeText(activity, R.string.label_valid_otp, 0).show();
            return;
        }
        CheckoutHideAction callback = new CheckoutHideAction(activity, dialogRef);
        SharedPreferences prefs = activity.getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPreferences(PREF_NAME, MODE)");
        String token = prefs.getString("access_token", "");
        Intrinsics.checkNotNull(token);
        String bearer = "Bearer ".concat(token);
        // The uid and language come from the "App_PREF" file under the keys user_uid and Language,
        // with defaults "" and "en".
        String uid = CommonUtilsKt.getPrefStringFromActivity(activity, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "user_uid", "");
        String lang = CommonUtilsKt.getPrefStringFromActivity(activity, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "Language", "en");
        // Only the mobile passes through Uri.encode, so a leading + becomes %2B, while the code
        // and language are appended as they are. With uid "u1", mobile "+9651", code "1234" and
        // lang "en", the URL ends .../users/u1/update/mobile/%2B9651/1234?lang=en.
        String url = CommonUtilsKt.buildString5("https://api.store.example/occ/v2/shop/users/", uid, "/update/mobile/", Uri.encode(mobile), "/").append(code).append("?lang=").append(lang).toString();
        pf.Call<LoginWithOtpResponse> call = ApiClient.getService().updateMobileByUrl("application/json", bearer, url);
        // If the call is null, nothing is sent and nothing is shown.
        if (call != null) {
            call.enqueue(new CheckoutResponseCallback4(activity, callback));
        }
    }

    public OtpVerifyClick(EditText editText, EditText editText2, CheckoutActivity checkoutActivity, Ref.ObjectRef objectRef) {
        this.otpField = editText;
        this.codeField = editText2;
        this.activity = checkoutActivity;
        this.popup = objectRef;
    }
}
