/*
 * Shows the result of a registration-verification request as a toast on the login screen. A 200,
 * 201 or 202 status shows the body's message. Any other status parses the error body with Gson
 * into the same response type and shows the first error's message. A 401 first logs the user out
 * and then follows that error path. Exceptions are logged and their message shown instead, and
 * network failures show the throwable's message.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.LoginActivity;

import app.model.VerifyRegistrationResponse;
import de.Intrinsics;
import pf.Call;
import pf.Callback;
import pf.Response;
import utils.AuthConstants;
import za.Gson;
import ze.ResponseBody;

public final class LoginCallback6 implements Callback<VerifyRegistrationResponse> {

    public final LoginActivity loginActivity;

    public LoginCallback6(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onResponse(Call<VerifyRegistrationResponse> call, Response<VerifyRegistrationResponse> response) {
        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("response", response);
        try {
            if (response.rawResponse.code == 401) {
                int sessionState = AuthConstants.sessionState;
                AuthConstants.SessionManager.INSTANCE.logout(this.loginActivity);
            }

            VerifyRegistrationResponse body = response.body;
            int code = response.rawResponse.code;
            String text;
            LoginActivity activity;
            // Example: a 400 whose error body holds errors with a first message "Invalid code"
            // shows "Invalid code"; a 201 shows body.message.
            if (code != 200 && code != 201 && code != 202) {
                Gson gson = new Gson();
                ResponseBody errorBody = response.errorBody;
                // A missing error body fails this check, as does an empty errors list at get(0);
                // both end in the catch below, which toasts the exception message.
                Intrinsics.checkNotNull(errorBody);
                text = gson.fromJson(errorBody.string(), VerifyRegistrationResponse.class).errors.get(0).message;
                Intrinsics.checkNotNull(text);
                activity = this.loginActivity;
            } else {
                activity = this.loginActivity;
                Intrinsics.checkNotNull(body);
                text = body.message;
            }
            Toast.makeText(activity, text, 1).show();
        } catch (Exception e) {
            // Failures here are logged and their message is shown as a toast.
            Log.d("TAG", "onResponse: ", e);
            Toast.makeText(this.loginActivity, String.valueOf(e.getMessage()), 1).show();
        }

    }

    @Override
    public void onFailure(Call<VerifyRegistrationResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("t", t);
        Toast toast = Toast.makeText(this.loginActivity, String.valueOf(t.getMessage()), 1);
        toast.show();
    }
}
