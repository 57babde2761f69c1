/*
 * Handles the response to an OTP request made from the login screen. A 401 clears the stored
 * session keys and restarts the login screen. A 200 whose body status is "200" opens a
 * non-cancelable dialog with four chained input fields, a submit button and a close button. Every
 * status other than 200 toasts the first server error message. The dialog and the entered OTP sit
 * in Ref holders, so listeners attached before the dialog is created can still reach it and the
 * value.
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
import com.ixvoro.alyousifi.ui.LoginActivity;

import java.util.ArrayList;

import api.model.LoginWithOtpResponse;
import api.model.UserDataModel;
import app.model.Error;

import app.home2.ActionClickListener3;
import app.cart.ui.RoutingClickListener;
import app.utils.PrefsHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import unnamed.CommonUtilsKt;

public final class LoginOtpCallback implements pf.Callback<LoginWithOtpResponse> {
    public final LoginActivity loginActivity;
    /**
     * Holds the user data the OTP was requested for.
     */
    public final UserDataModel loginData;

    public LoginOtpCallback(LoginActivity loginActivity, UserDataModel loginData) {
        this.loginActivity = loginActivity;
        this.loginData = loginData;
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
            LoginActivity loginActivity = this.loginActivity;
            Intrinsics.checkNotNullParameter(loginActivity, "activity");
            // All seven session and cart keys are set to null before the login screen is
            // restarted.
            PrefsHelper.putString(loginActivity, "access_token", null);
            PrefsHelper.putString(loginActivity, "customer_id", null);
            PrefsHelper.putString(loginActivity, "user_uid", null);
            PrefsHelper.putString(loginActivity, "user_name", null);
            PrefsHelper.putString(loginActivity, "guest_user_cart_gui", null);
            PrefsHelper.putString(loginActivity, "saved_buy_now_cart_id", null);
            PrefsHelper.putString(loginActivity, "saved_user_cart_id", null);
            Intent intent = new Intent(loginActivity, LoginActivity.class);
            // The current login activity finishes and a fresh one is started in its place.
            loginActivity.finish();
            intent.setFlags(268435456);
            // Execution goes on after this block; since 401 is not 200, it falls through to the
            // error-body toast at the end.
            loginActivity.startActivity(intent);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }
        if (response.code() == 200) {
            LoginWithOtpResponse loginWithOtpResponse2 = response.body();
            Intrinsics.checkNotNull(loginWithOtpResponse2);
            // The body's own status string must also be "200"; any other value returns silently
            // without a dialog.
            if (Intrinsics.areEqual(loginWithOtpResponse2.status, "200")) {
                LoginActivity loginActivity2 = this.loginActivity;
                String.valueOf(this.loginData.mobileno);
                // Dialog for entering the four-digit OTP
                Ref.ObjectRef dialogRef = new Ref.ObjectRef<>();
                AlertDialog.Builder builder = new AlertDialog.Builder(loginActivity2);
                LayoutInflater layoutInflater = loginActivity2.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "this@LoginActivity.layoutInflater");
                View otpPopup = layoutInflater.inflate(R.layout.update_mobile_otp, null);
                // enteredOtp begins as an empty string and is passed by reference to the submit
                // listener.
                kotlin.jvm.internal.Ref.ObjectRef enteredOtp = new kotlin.jvm.internal.Ref.ObjectRef<>();
                enteredOtp.element = "";
                View closeButton = (ImageView) otpPopup.findViewById(R.id.imageViewDialogCloseBtn);
                // Every field is looked up and null-checked, so a missing id in the layout fails
                // immediately with that id in the message.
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
                // Cancelable is off, so the dialog can be closed only through its own controls.
                builder.setCancelable(false);
                View submitButton = (AppCompatButton) otpPopup.findViewById(R.id.submitButton);
                builder.setView(otpPopup);
                // The first field gets only the next field, the middle two get the next and
                // previous fields, and the last gets only the previous one.
                otpField1.addTextChangedListener(new FocusOnFillWatcher(otpField1, otpField2));
                otpField2.addTextChangedListener(new OtpChainFocusWatcher(otpField2, otpField3, otpField1));
                otpField3.addTextChangedListener(new OtpChainFocusWatcher(otpField3, otpField4, otpField2));
                otpField4.addTextChangedListener(new AutoFocusWatcher(otpField4, otpField3));
                // The submit listener gets the four fields, the activity and enteredOtp, so it can
                // collect the digits when clicked.
                submitButton.setOnClickListener(new ActionClickListener3(otpField1, otpField2, otpField3, otpField4, loginActivity2, enteredOtp));
                // The close listener receives dialogRef while it is still empty; the dialog is
                // stored in it below, before show is called.
                closeButton.setOnClickListener(new RoutingClickListener(dialogRef, 5, loginActivity2));
                Dialog dialog = builder.create();
                dialogRef.element = dialog;
                Window window = dialog.getWindow();
                // The window background is made transparent only when the dialog has a window.
                if (window != null) {
                    window.setBackgroundDrawableResource(R.color.transparent);
                }
                ((AlertDialog) dialogRef.element).show();
                return;
            }
            return;
        }
        za.Gson apiErrorTypeToken = new za.Gson();
        // Parsing the error body as LoginWithOtpResponse gives a null message when the result, its
        // errors list or its first error is null, or when the list is empty.
        loginWithOtpResponse = (LoginWithOtpResponse) CommonUtilsKt.parseErrorBody(response.errorBody(), apiErrorTypeToken, LoginWithOtpResponse.class);
        String str = (loginWithOtpResponse == null || (arrayList = loginWithOtpResponse.errors) == null || arrayList.isEmpty() || (error = arrayList.get(0)) == null) ? null : error.message;
        Toast.makeText(this.loginActivity, (CharSequence) str, 0).show();
    }

    @Override
    public final void onFailure(pf.Call<LoginWithOtpResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // String.valueOf shows the text "null" when the throwable carries no message.
        Toast.makeText(this.loginActivity, String.valueOf(t.getMessage()), 0).show();
    }
}
