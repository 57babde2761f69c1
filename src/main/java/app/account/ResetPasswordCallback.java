/*
 * Reports the outcome of the password reset request, the step after ForgotPasswordCallback, to the
 * ForgotPassword screen. Status 200 or 202 shows a success toast and finishes the screen. Any
 * other status parses the error body with Gson as an ApiError and shows its first error message. A
 * transport failure shows the throwable's message.
 */
package app.account;

import android.widget.Toast;

import com.ixvoro.alyousifi.ForgotPassword;

import api.model2.ApiError;

import app.model.Error;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import pf.Call;
import pf.Callback;
import pf.Response;

import unnamed.CommonUtilsKt;

import za.Gson;

public final class ResetPasswordCallback implements Callback<Void> {

    public final ForgotPassword forgotPasswordScreen;

    public ResetPasswordCallback(ForgotPassword forgotPassword) {
        this.forgotPasswordScreen = forgotPassword;
    }

    @Override // pf.Callback
    public final void onFailure(Call<Void> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        Toast.makeText(this.forgotPasswordScreen, String.valueOf(th.getMessage()), 1).show();
    }

    @Override // pf.Callback
    public final void onResponse(Call<Void> call, Response<Void> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        Void voidBody = response.body;
        int code = response.rawResponse.code;
        // Any other code, such as 400 or 201, is treated as an error.
        if (code != 200 && code != 202) {
            Gson gson = new Gson();
            ApiError apiError = (ApiError) CommonUtilsKt.resolveDependency(response.errorBody, gson, ApiError.class);
            ArrayList<Error> errors;
            Error error;
            String message;
            // A null at any step, including an empty errors list, leaves message null instead of
            // throwing.
            if (apiError != null && (errors = apiError.errors) != null && !errors.isEmpty() && (error = errors.get(0)) != null) {
                message = error.message;
            } else {
                message = null;
            }
            Toast.makeText(this.forgotPasswordScreen, String.valueOf(message), 1).show();
            return;
        }
        Toast.makeText(this.forgotPasswordScreen, "Password updated successfully", 1).show();
        // Closing the screen ends the flow; the toast is already queued and still shows.
        this.forgotPasswordScreen.finish();
    }
}
