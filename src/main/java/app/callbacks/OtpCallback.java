/*
 * Handles the reply to an OTP login request for OtpScreen by showing a long toast. The toast
 * carries the reply's message on 200 or 201, the first server error otherwise, and the exception
 * message when the call fails. A 401 also logs the session out through SessionManager before that
 * toast logic runs.
 */
package app.callbacks;

import android.widget.Toast;

import api.model.LoginWithOtpResponse;
import api.model.UserDataModel;
import app.model.Error;
import com.ixvoro.alyousifi.ui.OtpScreen;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import pf.Call;
import pf.Callback;
import pf.Response;
import util.AuthConstants;
import za.Gson;
import ze.ResponseBody;

public final class OtpCallback implements Callback<LoginWithOtpResponse> {
    public final OtpScreen otpScreen;

    @Override
    public void onFailure(Call<LoginWithOtpResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Toast.makeText(this.otpScreen, String.valueOf(t.getMessage()), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Call<LoginWithOtpResponse> call, Response<LoginWithOtpResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // There is no return after logout, so a 401 goes on into the error branch and its
            // error body is still parsed and shown.
            if (response.rawResponse.code == 401) {
                AuthConstants.SessionManager.INSTANCE.logout(this.otpScreen);
            }

            LoginWithOtpResponse otpResponse = response.body;
            int code = response.rawResponse.code;
            if (code != 200 && code != 201) {
                ResponseBody errorBody = response.errorBody;
                // A missing error body fails this check and the catch absorbs it, so the toast is
                // skipped.
                Intrinsics.checkNotNull(errorBody);
                UserDataModel errorModel = new Gson().fromJson(errorBody.string(), UserDataModel.class);
                String errorMessage;
                if (errorModel != null) {
                    ArrayList<Error> errors = errorModel.errors;
                    // Only the first error is used. A missing or empty list leaves the message null.
                    Error firstError = errors != null && !errors.isEmpty() ? errors.get(0) : null;
                    if (firstError != null) {
                        errorMessage = firstError.message;
                    } else {
                        errorMessage = null;
                    }
                } else {
                    errorMessage = null;
                }

                // String.valueOf turns a null message into the text "null", so a toast is shown
                // even when no error message was found.
                Toast.makeText(this.otpScreen, String.valueOf(errorMessage), Toast.LENGTH_LONG).show();
            } else {
                // A success status is expected to carry a body with a message. A null body
                // throws into the catch, and nothing is shown.
                Intrinsics.checkNotNull(otpResponse);
                Toast.makeText(this.otpScreen, String.valueOf(otpResponse.message), Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
        }
    }

    /**
     * Keeps the OTP screen, used as the toast context and the logout target.
     */
    public OtpCallback(OtpScreen otpScreen) {
        this.otpScreen = otpScreen;
    }
}
