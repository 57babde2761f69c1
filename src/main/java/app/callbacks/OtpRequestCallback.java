/*
 * Handles the reply to an OTP request sent from the number-login screen. A network failure toasts
 * the throwable's message. A 401 clears the stored session and cart keys, finishes the screen and
 * opens the login screen. Any other code except 200 or 201 toasts the first server error message.
 * A 200 or 201 toasts the response message and opens the OTP screen with the typed phone number.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import api.model.LoginWithOtpResponse;
import api.model.UserDataModel;
import app.model.Error;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.LoginByNumber;
import com.ixvoro.alyousifi.ui.OtpScreen;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import pf.Call;
import pf.Callback;
import pf.Response;
import unnamed.CommonUtilsKt;
import util.PrefsHelper;
import za.Gson;

import java.util.ArrayList;

public final class OtpRequestCallback implements Callback<LoginWithOtpResponse> {
    public final LoginByNumber loginScreen;

    public OtpRequestCallback(LoginByNumber loginByNumber) {
        this.loginScreen = loginByNumber;
    }

    @Override
    public void onFailure(Call<LoginWithOtpResponse> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        // String.valueOf turns a null message into the text "null" instead of throwing.
        Toast.makeText(this.loginScreen, String.valueOf(throwable.getMessage()), 1).show();
    }

    @Override
    public void onResponse(Call<LoginWithOtpResponse> call, Response<LoginWithOtpResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        int code = response.code();
        // Stays null unless an error message is found; the toast then shows "null".
        String message = null;
        if (code == 401) {
            Activity activity = this.loginScreen;
            Intrinsics.checkNotNullParameter(activity, "activity");
            PrefsHelper.save(activity, "access_token", null);
            PrefsHelper.save(activity, "customer_id", null);
            PrefsHelper.save(activity, "user_uid", null);
            PrefsHelper.save(activity, "user_name", null);
            PrefsHelper.save(activity, "guest_user_cart_gui", null);
            PrefsHelper.save(activity, "saved_buy_now_cart_id", null);
            PrefsHelper.save(activity, "saved_user_cart_id", null);
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.finish();
            intent.setFlags(268435456);
            activity.startActivity(intent);
            kotlin.Unit unit = Unit.INSTANCE;
        }
        // The body is read before the code is checked but is used only on the success path.
        LoginWithOtpResponse loginWithOtpResponse = response.body();
        int responseCode = response.code();
        // A 401 also lands in this branch, so its error toast runs after the redirect to login.
        if (responseCode != 200 && responseCode != 201) {
            Error error = null;
            UserDataModel userDataModel = (UserDataModel) CommonUtilsKt.parseErrorBody(response.errorBody(), new Gson(), UserDataModel.class);
            if (userDataModel != null) {
                ArrayList<Error> arrayList = userDataModel.errors;
                if (arrayList != null) {
                    // Only the first listed error is read, and its message becomes the toast text.
                    error = arrayList.get(0);
                }
                if (error != null) {
                    message = error.message;
                }
            }
            Toast.makeText(this.loginScreen, String.valueOf(message), 1).show();
            return;
        }
        LoginByNumber loginByNumber = this.loginScreen;
        // A success code with no body throws here, and nothing else catches the exception.
        Intrinsics.checkNotNull(loginWithOtpResponse);
        Toast.makeText(loginByNumber, loginWithOtpResponse.message.toString(), 1).show();
        LoginByNumber screen = this.loginScreen;
        int initialValue = LoginByNumber.INITIAL_VALUE;
        screen.getClass();
        Intent otpIntent = new Intent(screen, OtpScreen.class);
        EditText editText = screen.mobileNumber;
        if (editText != null) {
            // The number field must be bound before a reply arrives. Its raw text is passed as the
            // phone extra, and an empty mobileNumber sends OtpScreen down the sign-in path.
            otpIntent.putExtra("phone", editText.getText().toString());
            otpIntent.putExtra("mobileNumber", "");
            screen.startActivity(otpIntent);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
            throw null;
        }
    }
}
