/*
 * Handles the OTP login reply for LoginActivity. A body status of "200" inside an HTTP 200 starts
 * loading the user's cart and shows no toast. Every other outcome ends in a toast. On HTTP 200 the
 * text comes from the body's message; otherwise it comes from the first entry of the error list
 * parsed out of the error body. A transport failure shows the exception message.
 */
package app.callbacks;

import android.widget.Toast;

import com.ixvoro.alyousifi.ui.LoginActivity;

import java.util.ArrayList;

import api.model.LoginWithOtpResponse;
import app.model.Error;
import kotlin.jvm.internal.Intrinsics;
import pf.Call;
import pf.Callback;
import pf.Response;
import unnamed.CommonUtilsKt;
import util.AuthConstants.SessionManager;

public final class LoginResponseCallback implements Callback<LoginWithOtpResponse> {
    public final LoginActivity activity;

    public LoginResponseCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // pf.Callback
    public final void onFailure(Call<LoginWithOtpResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // String.valueOf turns a null message into the text "null" rather than passing null.
        Toast.makeText(this.activity, String.valueOf(t.getMessage()), 0).show();
    }

    @Override // pf.Callback
    public final void onResponse(Call<LoginWithOtpResponse> call, Response<LoginWithOtpResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // After the unauthorized handling, a 401 still continues into the error-body branch below
        // and can show a toast.
        if (response.code() == 401) {
            SessionManager.INSTANCE.handleUnauthorized(this.activity);
        }
        int code = response.code();
        String message = null;
        Toast toast;
        if (code == 200) {
            LoginWithOtpResponse loginWithOtpResponse = response.body();
            // The body's status is a string compared with "200", separate from the HTTP code
            // already checked; a null body counts as a mismatch.
            if (Intrinsics.areEqual(loginWithOtpResponse != null ? loginWithOtpResponse.status : null, "200")) {
                LoginActivity loginActivity = this.activity;
                int flags = LoginActivity.DEFAULT_FLAG;
                loginActivity.loadUserCart();
                return;
            }
            toast = Toast.makeText(this.activity, loginWithOtpResponse != null ? loginWithOtpResponse.message : message, 0);
        } else {
            za.Gson parser = new za.Gson();
            // The error body is decoded with Gson into the same reply type. If the result is null,
            // or its error list is null or empty, the message stays null. For example, errors
            // holding one entry with message "Invalid code" produce that text.
            LoginWithOtpResponse loginResponse = (LoginWithOtpResponse) CommonUtilsKt.parseErrorBody(response.errorBody(), parser, LoginWithOtpResponse.class);
            if (loginResponse != null) {
                ArrayList<Error> errors = loginResponse.errors;
                if (errors != null && !errors.isEmpty()) {
                    Error error = errors.get(0);
                    if (error != null) {
                        message = error.message;
                    }
                }
            }
            toast = Toast.makeText(this.activity, message, 0);
        }
        toast.show();
    }
}
