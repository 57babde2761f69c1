/*
 * Handles the token reply of the OTP login. On 200 or 201 the access token from the body is handed
 * to OtpScreen.fetchCurrentUser. On any other code the error body is parsed as LoginParamModel and
 * its errorDescription is toasted. Network failures and exceptions while handling the reply both
 * appear as long toasts with the message text.
 */
package app.callbacks;

import android.widget.Toast;

import com.ixvoro.alyousifi.ui.OtpScreen;

import java.util.ArrayList;

import http.Call;
import http.Callback;
import http.Response;
import json.ApiErrorTypeToken;
import app.model.Error;
import app.model.LoginParamModel;
import runtime.Intrinsics;
import session.AuthConstants;
import session.AuthConstants.SessionManager;
import transport.ResponseBody;

public final class OtpResponseCallback implements Callback<LoginParamModel> {

    public final OtpScreen screen;

    public OtpResponseCallback(OtpScreen otpScreen) {
        screen = otpScreen;
    }

    @Override // http.Callback
    public void onFailure(Call<LoginParamModel> call, Throwable th) {
        OtpScreen otpScreen = screen;

        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("t", th);
        Toast.makeText(otpScreen, String.valueOf(th.getMessage()), 1).show();
    }

    @Override // http.Callback
    public void onResponse(Call<LoginParamModel> call, Response<LoginParamModel> response) {
        OtpScreen otpScreen = screen;

        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("response", response);
        try {
            // A 401 clears the session through SessionManager and then falls through, so the error
            // path below still runs for it.
            if (response.rawResponse.code == 401) {
                int i = AuthConstants.authCode;
                SessionManager.instance.clearSession(otpScreen);
            }
            LoginParamModel loginParamModel = response.body;
            int i2 = response.rawResponse.code;
            // Both 200 and 201 count as success. A missing token fails the null check, and the
            // catch below shows the exception message.
            if (i2 == 200 || i2 == 201) {
                String str = loginParamModel != null ? loginParamModel.accessToken : null;
                Intrinsics.checkNotNull(str);
                OtpScreen.fetchCurrentUser(otpScreen, str);
                return;
            }
            ApiErrorTypeToken apiErrorTypeToken = new ApiErrorTypeToken();
            ResponseBody responseBody = response.errorBody;
            Intrinsics.checkNotNull(responseBody);
            LoginParamModel loginParamModel2 = apiErrorTypeToken.parseError(responseBody.string(), LoginParamModel.class);
            Integer numValueOf = null;

            if (loginParamModel2 != null) {
                ArrayList<Error> list = loginParamModel2.errors;
                numValueOf = list != null ? Integer.valueOf(list.size()) : null;
            }

            // A missing errors list fails here, and the catch shows the exception message instead.
            Intrinsics.checkNotNull(numValueOf);
            // When there are two or more errors, the first one must have a message or the check
            // throws; with zero or one error nothing is checked. For example, two errors with a
            // null first message end in the catch toast.
            if (numValueOf.intValue() > 1) {
                Intrinsics.checkNotNull(loginParamModel2);
                Intrinsics.checkNotNull(loginParamModel2.errors.get(0).message);
            }
            // The toast uses errorDescription, not the errors list. A null description throws, and
            // the catch toasts the exception message.
            String str2 = loginParamModel2.errorDescription;
            Intrinsics.checkNotNull(str2);
            Toast.makeText(otpScreen, str2, 1).show();
        } catch (Exception e) {
            Toast.makeText(otpScreen, String.valueOf(e.getMessage()), 1).show();
        }
    }
}
