/*
 * Handles the reply to OTP validation. A 200 or 201 stores the token given at construction as
 * access_token and toasts the verification-sent string. It then hands a TaskResultHandler for the
 * screen to the FirebaseMessaging instance, starts nextIntent and finishes the screen. Any other
 * code shows the first error message from the error body. A 401 first clears the stored session
 * and cart keys and opens LoginActivity. Exceptions in onResponse are silently dropped.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.OtpScreen;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import pf.Call;
import pf.Callback;
import pf.Response;
import prefs.PrefsHelper;
import q8.FirebaseApp;
import app.model.CreateNewAccountResponseModel;
import app.model.Error;
import app.model.OtpValidationResponseModel;
import za.Gson;
import ze.ResponseBody;

public final class OtpCallback3 implements Callback<OtpValidationResponseModel> {
    public final OtpScreen screen;
    public final String token;
    public final Intent nextIntent;

    public OtpCallback3(OtpScreen screen, String token, Intent nextIntent) {
        this.screen = screen;
        this.token = token;
        this.nextIntent = nextIntent;
    }

    @Override // pf.Callback
    public final void onFailure(Call<OtpValidationResponseModel> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "p0");
        Intrinsics.checkNotNullParameter(th, "p1");
        Toast.makeText(screen, String.valueOf(th.getMessage()), Toast.LENGTH_LONG).show();
    }

    @Override // pf.Callback
    public final void onResponse(Call<OtpValidationResponseModel> call, Response<OtpValidationResponseModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // message stays null unless an error message is found, and String.valueOf then toasts
            // the text "null".
            String message = null;
            if (response.rawResponse.code == 401) {
                // Session expired: clear the stored credentials and go back to the login screen.
                Activity activity = this.screen;
                PrefsHelper.saveString(activity, "access_token", null);
                PrefsHelper.saveString(activity, "customer_id", null);
                PrefsHelper.saveString(activity, "user_uid", null);
                PrefsHelper.saveString(activity, "user_name", null);
                PrefsHelper.saveString(activity, "guest_user_cart_gui", null);
                PrefsHelper.saveString(activity, "saved_buy_now_cart_id", null);
                PrefsHelper.saveString(activity, "saved_user_cart_id", null);
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.finish();
                intent.setFlags(268435456);
                activity.startActivity(intent);
            }
            OtpValidationResponseModel body = response.body;
            int code = response.rawResponse.code;
            // A 401 lands here too after the login redirect, so its error body is also parsed and
            // toasted.
            if (code != 200 && code != 201) {
                Gson gson = new Gson();
                ResponseBody errorBody = response.errorBody;
                // A null error body throws into the outer catch, so no toast is shown at all.
                Intrinsics.checkNotNull(errorBody);
                CreateNewAccountResponseModel value = null;
                try {
                    // The error body is read as a character stream and bound to
                    // CreateNewAccountResponseModel, of which only the errors list is used.
                    value = gson.fromJson(errorBody.charStream(), CreateNewAccountResponseModel.class);
                } catch (Exception parseError) {
                    // An unparsable body leaves value null.
                }
                if (value != null) {
                    ArrayList<Error> arrayList = value.errors;
                    if (arrayList != null && !arrayList.isEmpty()) {
                        // An empty errors list leaves message null.
                        Error error = arrayList.get(0);
                        // Only the first error is reported, e.g. two errors with messages A and B
                        // toast just A, and a null first entry toasts "null".
                        if (error != null) {
                            message = error.message;
                        }
                    }
                }
                Toast.makeText(screen, String.valueOf(message), Toast.LENGTH_LONG).show();
            } else {
                // The token is written only on 200 or 201, so any other code leaves access_token
                // as it was, or as cleared by the 401 branch.
                PrefsHelper.saveString(screen, "access_token", token);
                Toast.makeText(screen, screen.getString(R.string.verification_link_sent), Toast.LENGTH_LONG).show();
                OtpScreen otpScreen = this.screen;
                FirebaseMessaging instance;
                synchronized (FirebaseMessaging.class) {
                    instance = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
                }
                // The handler, built from the screen and 0, is passed to the object returned by
                // instance.c().
                instance.c().c(new TaskResultHandler(otpScreen, 0));
                nextIntent.addFlags(335544320);
                screen.startActivity(nextIntent);
                screen.finish();
            }
        } catch (Exception ignored) {

        }
    }
}
