/*
 * Handles the reply to an email update request from the profile screen. A 401 reply goes to the
 * session manager. A 200 reply is then checked by the status inside its body: a status of 200
 * shows the message and opens the email OTP dialog, and any other status only shows the message.
 * Other HTTP codes show the first error parsed from the error body. Transport failures and
 * exceptions while handling the reply show their message in a toast.
 */
package app.callbacks;

import android.widget.Toast;

import com.ixvoro.alyousifi.ui.MyProfileActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

import api.model2.ErrorResponse;
import app.model.EmailUpdateModel;
import app.model.Error;
import app.session.AuthConstants;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import pf.Call;
import pf.Callback;
import pf.Response;

public final class ProfileUpdateCallback2 implements Callback<EmailUpdateModel> {
    public final MyProfileActivity activity;

    public ProfileUpdateCallback2(MyProfileActivity myProfileActivity) {
        this.activity = myProfileActivity;
    }

    @Override
    public final void onFailure(Call<EmailUpdateModel> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        Toast.makeText(this.activity, String.valueOf(th.getMessage()), 0).show();
    }

    @Override
    public final void onResponse(Call<EmailUpdateModel> call, Response<EmailUpdateModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // The 401 branch does not return, so a 401 reply also goes on to the error-body
            // parsing below.
            if (response.rawResponse.code == 401) {
                int i = AuthConstants.defaultValue;
                AuthConstants.SessionManager.instance.handleUnauthorized(this.activity);
            }
            Toast toast;
            if (response.rawResponse.code == 200) {
                EmailUpdateModel body = response.body;
                // A 200 reply without a body ends here and shows no message.
                if (body == null) {
                    return;
                }
                Integer num = body.status;
                // Success needs both the HTTP code and the body status to be 200. For example,
                // HTTP 200 with status 400 only shows the body message.
                if (num != null && num.intValue() == 200) {
                    Toast.makeText(this.activity, String.valueOf(body.message), 0).show();
                    MyProfileActivity.showEmailOtpDialog(this.activity);
                    return;
                }
                toast = Toast.makeText(this.activity, String.valueOf(body.message), 0);
            } else {
                Gson gson = new Gson();
                ResponseBody responseBody = response.errorBody;
                // An error response without a body throws here, and the catch shows the exception
                // message in a toast.
                Intrinsics.checkNotNull(responseBody);
                ErrorResponse errorResponse = gson.fromJson(responseBody.string(), ErrorResponse.class);
                ArrayList<Error> arrayList;
                Error error;
                String str;
                // Only the first error is used. An empty list makes get(0) throw, and the catch
                // then shows that exception's message.
                if (errorResponse != null && (arrayList = errorResponse.errors) != null && (error = arrayList.get(0)) != null) {
                    str = error.message;
                } else {
                    str = null;
                }
                toast = Toast.makeText(this.activity, String.valueOf(str), 1);
            }
            // Each branch above leaves its toast in toast, and it is shown once here.
            toast.show();
        } catch (Exception e) {
            Toast.makeText(this.activity, String.valueOf(e.getMessage()), 1).show();
        }
    }
}
