/*
 * Handles the token reply from a password login. A 200 or 201 takes the access token from the body
 * and asks the login activity to fetch the user's profile with it. Any other code parses the error
 * body into the same model and shows its error description in a long toast. A 401 is passed to the
 * session manager first. Exceptions inside the handler and network failures both end in a toast of
 * their message.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.LoginActivity;

import app.model.LoginParamModel;
import kotlin.jvm.internal.Intrinsics;
import session.AuthConstants;
import session.AuthConstants.SessionManager;

public final class LoginTokenCallback implements pf.Callback<LoginParamModel> {
    public final LoginActivity activity;

    public LoginTokenCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onResponse(pf.Call<LoginParamModel> call, pf.Response<LoginParamModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // The 401 path does not return, so the error-body parsing below still runs for it.
            if (response.code() == 401) {
                int authValue = AuthConstants.AUTH_VALUE;
                SessionManager.instance.handleUnauthorized(this.activity);
            }
            LoginParamModel body = response.body();
            int code = response.code();
            if (code == 200 || code == 201) {
                LoginActivity loginActivity = this.activity;
                String accessToken = null;
                if (body != null) {
                    accessToken = body.accessToken;
                }
                // A success body without a token throws here and reaches the catch, which shows
                // the exception message.
                Intrinsics.checkNotNull(accessToken);
                LoginActivity.fetchUserProfile(loginActivity, accessToken);
                return;
            }
            za.Gson parser = new za.Gson();
            ze.b0_2 responseBody = response.errorBody();
            Intrinsics.checkNotNull(responseBody);
            // The error body is read as the same model type as a success body, and only its error
            // description is used.
            LoginParamModel errorModel = parser.fromJson(responseBody.c(), LoginParamModel.class);
            // If errorModel is null, reading errorDescription throws. The catch logs it and shows
            // a toast.
            String errorDescription = errorModel.errorDescription;
            Intrinsics.checkNotNull(errorDescription);
            Toast.makeText(this.activity, errorDescription, 1).show();
        } catch (Exception e) {
            // Every exception in this handler is logged, under the tag "TAG", and shown to the user.
            Log.d("TAG", "onResponse: " + e);
            Toast.makeText(this.activity, String.valueOf(e.getMessage()), 1).show();
        }
    }

    @Override
    public final void onFailure(pf.Call<LoginParamModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Toast.makeText(this.activity, String.valueOf(t.getMessage()), 1).show();
    }
}
