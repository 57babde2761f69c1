/*
 * Click handler for a four-box OTP entry on CheckoutActivity. Each box's text must give a
 * non-empty r0 result. The four values are then joined into the code and stored in the shared
 * otpHolder, and one of two verification requests is sent, chosen by mode. Mode 0 puts the
 * activity's phone number and the code into the URL of a resetPassword call answered by
 * CheckoutCartCallback4. Every other mode sends the code, a bearer token and the stored language
 * to verifyCurrentUserOtp, answered by CheckoutResponseCallback. If any box fails the check, an
 * otp_empty toast is shown and no request is made.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import builders.UrlBuilder;
import api.model.LoginWithOtpResponse;
import api.model.ResetPasswordResponse;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import api.ApiClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;
import views.TextUtils2;

public final class OtpSubmitListener implements View.OnClickListener {
    /**
     * Selects the request in onClick: 0 for the phone-number path, any other value for the
     * signed-in path.
     */
    public final int mode;
    public final EditText otpField1;
    public final EditText otpField2;
    public final EditText otpField3;
    public final EditText otpField4;
    public final CheckoutActivity activity;
    /**
     * Shared reference whose element receives the joined code on each complete click, so other
     * holders of the same reference see the latest code.
     */
    public final Ref.ObjectRef otpHolder;

    @Override
    public final void onClick(View view) {
        // mode 0 verifies the code for the entered phone number, any other mode for the signed-in user
        switch (this.mode) {
            case 0:
                EditText editText = this.otpField1;
                EditText editText2 = this.otpField2;
                EditText editText3 = this.otpField3;
                EditText editText4 = this.otpField4;
                CheckoutActivity checkoutActivity = this.activity;
                Ref.ObjectRef otp = this.otpHolder;

                final int i = CheckoutActivity.defaultIndex;

                Intrinsics.checkNotNullParameter(editText, "$otpField1");
                Intrinsics.checkNotNullParameter(editText2, "$otpField2");
                Intrinsics.checkNotNullParameter(editText3, "$otpField3");
                Intrinsics.checkNotNullParameter(editText4, "$otpField4");
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                Intrinsics.checkNotNullParameter(otp, "$otp");
                // All four nested checks must pass to send a request. If any one fails, control
                // drops out of the nest to the otp_empty toast.
                if (ke.k_2.r0(editText.getText()).length() != 0) {
                    if (ke.k_2.r0(editText2.getText()).length() != 0) {

                        if (ke.k_2.r0(editText3.getText()).length() != 0) {
                            if (ke.k_2.r0(editText4.getText()).length() != 0) {
                                // The four box values are joined in box order. For example, boxes
                                // "1", "2", "3", "4" give the code "1234".
                                otp.element = UrlBuilder.build(TextUtils2.getTextValue(editText), TextUtils2.getTextValue(editText2), TextUtils2.getTextValue(editText3), TextUtils2.getTextValue(editText4));


                                // If mPhoneNumber is null, an uninitialized-property exception is
                                // thrown and no request is sent.
                                EditText editText5 = checkoutActivity.mPhoneNumber;
                                if (editText5 != null) {
                                    // The phone number and the code become path segments after the
                                    // verify base. For example, phone 5550100 and code 1234 give
                                    // .../otp/verify/5550100/1234.
                                    String url = UrlBuilder.build(
                                            "https://api.shop.example//occ/v2/store/otp/verify/",
                                            TextUtils2.getTextValue(editText5),
                                            "/",
                                            (String) otp.element
                                    );

                                    // The full URL is passed to resetPassword, and the reply is
                                    // handled by CheckoutCartCallback4 with this activity. enqueue
                                    // is skipped if the call is null.
                                    pf.Call<ResetPasswordResponse> call = ApiClient.getApi().resetPassword("application/json", url);
                                    if (call != null) {
                                        call.enqueue(new CheckoutCartCallback4(checkoutActivity));
                                    }
                                    // Returning here keeps the otp_empty toast below from showing
                                    // after a request has been sent.
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mPhoneNumber");
                                    throw null;
                                }
                            }
                        }


                    }
                }
                Toast.makeText(checkoutActivity, checkoutActivity.getString(R.string.otp_empty), 0).show();
                return;
            default:
                EditText editText5 = this.otpField1;
                EditText editText6 = this.otpField2;
                EditText editText7 = this.otpField3;
                EditText editText8 = this.otpField4;
                CheckoutActivity currentActivity = this.activity;
                Ref.ObjectRef otpHolder = this.otpHolder;
                final int defaultIndex2 = CheckoutActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(editText5, "$otpField1");
                Intrinsics.checkNotNullParameter(editText6, "$otpField2");
                Intrinsics.checkNotNullParameter(editText7, "$otpField3");
                Intrinsics.checkNotNullParameter(editText8, "$otpField4");
                Intrinsics.checkNotNullParameter(currentActivity, "this$0");
                Intrinsics.checkNotNullParameter(otpHolder, "$otp");
                if (ke.k_2.r0(editText5.getText()).length() != 0) {
                    if (ke.k_2.r0(editText6.getText()).length() != 0) {
                        if (ke.k_2.r0(editText7.getText()).length() != 0) {
                            if (ke.k_2.r0(editText8.getText()).length() != 0) {
                                otpHolder.element = UrlBuilder.build(TextUtils2.getTextValue(editText5), TextUtils2.getTextValue(editText6), TextUtils2.getTextValue(editText7), TextUtils2.getTextValue(editText8));

                                // The stored access token is prefixed with "Bearer " for the
                                // request header. An empty stored token yields just "Bearer ".
                                SharedPreferences sharedPreferences = currentActivity.getSharedPreferences("App_PREF", 0);
                                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
                                String string = sharedPreferences.getString("access_token", "");
                                Intrinsics.checkNotNull(string);
                                String concat = StringUtils.concat("Bearer ", string);
                                SharedPreferences sharedPreferences2 = currentActivity.getSharedPreferences("App_PREF", 0);
                                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "context.getSharedPreferences(PREF_NAME, MODE)");
                                String string2 = sharedPreferences2.getString("user_uid", "");
                                // The code goes in the path and the stored language in the query,
                                // with "en" as the default. For example, code 1234 gives
                                // .../current/verify/1234?lang=en.
                                String url12 = UrlBuilder.build(
                                        "https://api.shop.example/occ/v2/store/otp/users/current/verify/",
                                        (String) otpHolder.element,
                                        "?lang=",
                                        CommonUtilsKt.getPrefStringFromActivity(currentActivity, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "Language", "en")
                                );
                                pf.Call<LoginWithOtpResponse> call2 = ApiClient.getApi().verifyCurrentUserOtp("application/json", concat, url12);
                                if (call2 != null) {
                                    // CheckoutResponseCallback handles the reply with this
                                    // activity. enqueue is skipped when verifyCurrentUserOtp
                                    // returns null.
                                    call2.enqueue(new CheckoutResponseCallback(currentActivity));
                                }
                                return;
                            }
                        }
                    }
                }
                Toast.makeText(currentActivity, currentActivity.getString(R.string.otp_empty), 0).show();
                return;
        }
    }

    public OtpSubmitListener(EditText editText, EditText editText2, EditText editText3, EditText editText4, CheckoutActivity checkoutActivity, Ref.ObjectRef objectRef, int i) {
        this.mode = i;
        this.otpField1 = editText;
        this.otpField2 = editText2;
        this.otpField3 = editText3;
        this.otpField4 = editText4;
        this.activity = checkoutActivity;
        this.otpHolder = objectRef;
    }
}
