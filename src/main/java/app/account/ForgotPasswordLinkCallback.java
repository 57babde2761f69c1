/*
 * Reports the outcome of the reset-link request to the ForgotPassword screen. Status 200 or 202
 * counts as sent: a long toast confirms it and the screen finishes. Any other status reads the
 * first error message from the error body, parsed with Gson as a UserDataModel, and shows it. A
 * network failure shows the throwable's message.
 */
package app.account;

import android.widget.Toast;

import com.ixvoro.alyousifi.ForgotPassword;

import api.model.UserDataModel;

import app.model.Error;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import pf.Call;
import pf.Callback;
import pf.Response;

import unnamed.CommonUtilsKt;

import za.Gson;

public final class ForgotPasswordLinkCallback implements Callback<Void> {

    public final ForgotPassword forgotPasswordScreen;

    public ForgotPasswordLinkCallback(ForgotPassword forgotPassword) {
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
        // Only these two codes succeed; for example, 201 or 204 takes the error path.
        if (code != 200 && code != 202) {
            Gson gson = new Gson();
            UserDataModel userDataModel = (UserDataModel) CommonUtilsKt.resolveDependency(response.errorBody, gson, UserDataModel.class);
            ArrayList<Error> errors;
            Error error;
            String message;
            // Each link of the chain is checked, so an unparsable body, a missing or empty errors
            // list, or a null first entry leaves message null instead of throwing.
            if (userDataModel != null && (errors = userDataModel.errors) != null && !errors.isEmpty() && (error = errors.get(0)) != null) {
                message = error.message;
            } else {
                message = null;
            }
            Toast.makeText(this.forgotPasswordScreen, String.valueOf(message), 1).show();
            return;
        }
        Toast.makeText(this.forgotPasswordScreen, "Reset link sent to mail successfully", 1).show();
        // finish() closes the screen after the toast is queued, and the toast still shows.
        this.forgotPasswordScreen.finish();
    }
}
