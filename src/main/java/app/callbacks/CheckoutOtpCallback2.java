/*
 * Handles the response to an OTP request made from checkout. A 401 clears the stored session keys,
 * finishes checkout and opens the login screen. A 200 whose body status is "200" builds and shows
 * a non-cancelable dialog with four chained input fields and a submit button. Every status other
 * than 200 ends by toasting the first server error message. The dialog and the entered OTP are
 * held in Ref objects so that listeners created before the dialog exists can reach values assigned
 * later.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.model.ProfileModel;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;

import java.util.ArrayList;

import api.model.LoginWithOtpResponse;
import app.model.Error;

import app.account.ClickHandler;
import app.utils.PrefsHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import unnamed.CommonUtilsKt;

public final class CheckoutOtpCallback2 implements pf.Callback<LoginWithOtpResponse> {
    public final CheckoutActivity checkoutActivity;
    public final ProfileModel profileModel;

    public CheckoutOtpCallback2(CheckoutActivity checkoutActivity, ProfileModel profileModel) {
        this.checkoutActivity = checkoutActivity;
        this.profileModel = profileModel;
    }

    @Override
    public final void onFailure(pf.Call<LoginWithOtpResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // A transport failure only shows an error toast; no dialog is opened and no session data
        // changes.
        CommonUtilsKt.showErrorToastFromActivity(t, this.checkoutActivity, 0);
    }

    @Override
    public final void onResponse(pf.Call<LoginWithOtpResponse> call, pf.Response<LoginWithOtpResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        LoginWithOtpResponse loginWithOtpResponse;
        ArrayList<Error> arrayList;
        Error error;
        // Unauthorized: clear the stored session and return to the login screen
        if (response.code() == 401) {
            CheckoutActivity checkoutActivity = this.checkoutActivity;
            Intrinsics.checkNotNullParameter(checkoutActivity, "activity");
            // Seven keys covering the token, customer, user and cart ids are set to null.
            PrefsHelper.putString(checkoutActivity, "access_token", null);
            PrefsHelper.putString(checkoutActivity, "customer_id", null);
            PrefsHelper.putString(checkoutActivity, "user_uid", null);
            PrefsHelper.putString(checkoutActivity, "user_name", null);
            PrefsHelper.putString(checkoutActivity, "guest_user_cart_gui", null);
            PrefsHelper.putString(checkoutActivity, "saved_buy_now_cart_id", null);
            PrefsHelper.putString(checkoutActivity, "saved_user_cart_id", null);
            Intent intent = new Intent(checkoutActivity, LoginActivity.class);
            // No return follows, so a 401 continues to the status checks below; because 401 is not
            // 200, it also reaches the error-body toast.
            checkoutActivity.finish();
            intent.setFlags(268435456);
            checkoutActivity.startActivity(intent);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }
        if (response.code() == 200) {
            LoginWithOtpResponse loginWithOtpResponse2 = response.body();
            Intrinsics.checkNotNull(loginWithOtpResponse2);
            // Both the HTTP status and the status string in the body must be 200; a 200 with any
            // other body status returns with no dialog and no message.
            if (Intrinsics.areEqual(loginWithOtpResponse2.status, "200")) {
                CheckoutActivity checkoutActivity2 = this.checkoutActivity;
                this.profileModel.getMobileno();
                // Dialog for entering the four-digit OTP
                Ref.ObjectRef dialogRef = new Ref.ObjectRef<>();
                AlertDialog.Builder builder = new AlertDialog.Builder(checkoutActivity2);
                LayoutInflater layoutInflater = checkoutActivity2.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "this@CheckoutActivity.layoutInflater");
                View otpPopup = layoutInflater.inflate(R.layout.update_mobile_otp, null);
                // enteredOtp starts as an empty string and is shared with the submit listener
                // through the Ref.
                Ref.ObjectRef enteredOtp = new Ref.ObjectRef<>();
                enteredOtp.element = "";
                View closeButton = (ImageView) otpPopup.findViewById(R.id.imageViewDialogCloseBtn);
                // Each field lookup is null-checked, so a layout missing one of these ids fails
                // here with a message naming that id.
                View field1View = otpPopup.findViewById(R.id.otpField1);
                Intrinsics.checkNotNullExpressionValue(field1View, "mOtpPopup.findViewById(R.id.otpField1)");
                EditText otpField1 = (EditText) field1View;
                View field2View = otpPopup.findViewById(R.id.otpField2);
                Intrinsics.checkNotNullExpressionValue(field2View, "mOtpPopup.findViewById(R.id.otpField2)");
                EditText otpField2 = (EditText) field2View;
                View field3View = otpPopup.findViewById(R.id.otpField3);
                Intrinsics.checkNotNullExpressionValue(field3View, "mOtpPopup.findViewById(R.id.otpField3)");
                EditText otpField3 = (EditText) field3View;
                View field4View = otpPopup.findViewById(R.id.otpField4);
                Intrinsics.checkNotNullExpressionValue(field4View, "mOtpPopup.findViewById(R.id.otpField4)");
                EditText otpField4 = (EditText) field4View;
                // The dialog is not cancelable, so it can be closed only through its own controls.
                builder.setCancelable(false);
                View submitButton = (AppCompatButton) otpPopup.findViewById(R.id.submitButton);
                builder.setView(otpPopup);
                // Each watcher gets its own field plus its neighbours: field 1 gets the next
                // field, fields 2 and 3 get the next and the previous, and field 4 gets the
                // previous.
                otpField1.addTextChangedListener(new OtpAutoFocusWatcher(otpField1, otpField2));
                otpField2.addTextChangedListener(new OtpTextWatcher(otpField2, otpField3, otpField1));
                otpField3.addTextChangedListener(new OtpTextWatcher(otpField3, otpField4, otpField2));
                otpField4.addTextChangedListener(new FieldAdvanceWatcher(otpField4, otpField3));
                // The submit listener receives all four fields, the activity and the enteredOtp
                // holder, so it can read the digits at click time.
                submitButton.setOnClickListener(new OtpSubmitListener(otpField1, otpField2, otpField3, otpField4, checkoutActivity2, enteredOtp, 1));
                // The close handler receives dialogRef before the dialog is created; the element
                // is assigned just below, before show, so it is set by the time a click can
                // arrive.
                closeButton.setOnClickListener(new ClickHandler(9, dialogRef));
                Dialog dialog = builder.create();
                dialogRef.element = dialog;
                Window window = dialog.getWindow();
                if (window != null) {
                    // The window background is made transparent only when the dialog has a window.
                    window.setBackgroundDrawableResource(R.color.transparent);
                }
                ((AlertDialog) dialogRef.element).show();
                return;
            }
            return;
        }
        za.Gson apiErrorTypeToken = new za.Gson();
        // The error body is parsed as LoginWithOtpResponse. A null result, a null or empty errors
        // list, or a null first error all leave the message null.
        loginWithOtpResponse = (LoginWithOtpResponse) CommonUtilsKt.parseErrorBody(response.errorBody(), apiErrorTypeToken, LoginWithOtpResponse.class);
        String str = (loginWithOtpResponse == null || (arrayList = loginWithOtpResponse.errors) == null || arrayList.isEmpty() || (error = arrayList.get(0)) == null) ? null : error.message;
        Toast.makeText(this.checkoutActivity, str, 0).show();
    }
}
