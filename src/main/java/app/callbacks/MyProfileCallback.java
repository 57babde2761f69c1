/*
 * Handles the reply to a verification request made from MyProfileActivity. A 401 clears the stored
 * session keys and starts LoginActivity. A 200 runs the given layout action and then toasts the
 * body's message. Any other code, 401 included, parses the error body and toasts its first error's
 * message. A failed call, or any exception during handling, toasts that exception's message.
 */
package app.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.MyProfileActivity;

import java.util.ArrayList;

import api.model.LoginWithOtpResponse;
import api.model2.ErrorResponse;
import app.model.Error;
import functions.Function0;
import kotlin.Unit;
import runtime.Intrinsics;
import network.Call;
import network.Callback;
import network.Response;
import storage.PrefsHelper;
import json.ApiErrorTypeToken;
import httpcore.ResponseBody;

public final class MyProfileCallback implements Callback<LoginWithOtpResponse> {

    public final MyProfileActivity profileActivity;

    /**
     * The VerifyLayoutAction is kept as a plain Function0 and is invoked only on a 200.
     */
    public final Function0<Unit> verifyAction;

    public MyProfileCallback(MyProfileActivity myProfileActivity, VerifyLayoutAction verifyLayoutAction) {
        this.profileActivity = myProfileActivity;
        this.verifyAction = verifyLayoutAction;
    }

    public final void onFailure(Call call, Throwable th) {
        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("t", th);
        Toast.makeText(this.profileActivity, String.valueOf(th.getMessage()), 0).show();
    }

    public final void onResponse(Call call, Response response) {
        String str;
        String str2;
        Object response2;
        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("response", response);
        try {
            // There is no return here, so a 401 then falls through to error-body parsing below.
            if (response.raw.code == 401) {
                MyProfileActivity activity = this.profileActivity;
                Intrinsics.checkNotNullParameter("activity", activity);
                PrefsHelper.putString(activity, "access_token", null);
                PrefsHelper.putString(activity, "customer_id", null);
                PrefsHelper.putString(activity, "user_uid", null);
                PrefsHelper.putString(activity, "user_name", null);
                PrefsHelper.putString(activity, "guest_user_cart_gui", null);
                PrefsHelper.putString(activity, "saved_buy_now_cart_id", null);
                PrefsHelper.putString(activity, "saved_user_cart_id", null);
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.finish();
                intent.setFlags(268435456);
                activity.startActivity(intent);
                response2 = Unit.INSTANCE;
            }
            if (response.raw.code == 200) {
                LoginWithOtpResponse loginWithOtpResponse = (LoginWithOtpResponse) response.body;
                // The action runs before the body is checked, so it has already run when a null
                // body then throws and is reported.
                this.verifyAction.invoke();
                MyProfileActivity myProfileActivity = this.profileActivity;
                Intrinsics.checkNotNull(loginWithOtpResponse);
                str2 = loginWithOtpResponse.message;
                Toast.makeText(myProfileActivity, str2, 0).show();
                return;
            }
            // This is the non-200 path. A null error body fails the assertion and goes to the
            // catch.
            ApiErrorTypeToken apiErrorTypeToken = new ApiErrorTypeToken();
            ResponseBody responseBody = response.errorBody;
            Intrinsics.checkNotNull(responseBody);
            ErrorResponse errorResponse = (ErrorResponse) apiErrorTypeToken.fromJson(responseBody.string(), ErrorResponse.class);
            ArrayList<Error> arrayList = errorResponse != null ? errorResponse.errors : null;
            if (arrayList != null) {
                // Only the first error is shown; an empty errors list throws into the catch's toast.
                Error error = (Error) arrayList.get(0);
                if (error != null) {
                    str = error.message;
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            // Unlike the checkout callback, the message is passed as it is, not through
            // String.valueOf.
            Toast.makeText(this.profileActivity, str, 0).show();
        } catch (Exception e) {
            Toast.makeText(this.profileActivity, String.valueOf(e.getMessage()), 0).show();
        }
    }
}
