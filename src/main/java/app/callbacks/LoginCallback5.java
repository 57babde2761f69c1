/*
 * Handles the response to a login request made from LoginActivity. A 401 clears the stored session
 * and restarts the login screen. A 200 runs the caller's success function and toasts the message
 * from the body, and any other status toasts the first error message parsed from the error body.
 * Exceptions inside the handling are logged under the LoginActivity tag, and network failures
 * toast the throwable's message.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.LoginActivity;

import java.util.ArrayList;

import api.model.LoginWithOtpResponse;
import app.model.Error;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import prefs.PrefsHelper;

public final class LoginCallback5 implements Callback<LoginWithOtpResponse> {

    public final LoginActivity activity;
    /**
     * Supplied by the caller and run on each 200 response, before the success toast is built.
     */
    public final Function0<Unit> onLoginSuccess;

    public LoginCallback5(LoginActivity activity, Function0<Unit> onLoginSuccess) {
        this.activity = activity;
        this.onLoginSuccess = onLoginSuccess;
    }

    /**
     * Handles the login response
     */
    @Override
    public void onResponse(Call<LoginWithOtpResponse> call, Response<LoginWithOtpResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        try {
            // Handle unauthorized access (401) by clearing user session
            if (response.raw().code() == 401) {
                // Wipes the token, user identity and saved cart ids, then finishes this screen and
                // starts a new LoginActivity.
                Activity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "activity");
                PrefsHelper.setPref(activity2, "access_token", null);
                PrefsHelper.setPref(activity2, "customer_id", null);
                PrefsHelper.setPref(activity2, "user_uid", null);
                PrefsHelper.setPref(activity2, "user_name", null);
                PrefsHelper.setPref(activity2, "guest_user_cart_gui", null);
                PrefsHelper.setPref(activity2, "saved_buy_now_cart_id", null);
                PrefsHelper.setPref(activity2, "saved_user_cart_id", null);

                // Redirect to login screen
                Intent intent = new Intent(activity2, LoginActivity.class);
                activity2.finish();
                intent.setFlags(268435456);
                activity2.startActivity(intent);
            }

            // Handle successful login (200) or error responses
            Toast toast;
            if (response.raw().code() == 200) {
                LoginWithOtpResponse loginResponse = response.body();
                
                // Notify the caller of the successful login
                onLoginSuccess.invoke();
                
                // Show success message
                LoginActivity activity3 = this.activity;
                // The success function has already run by this check, so a 200 with no body still
                // invokes it before the check throws into the catch block.
                Intrinsics.checkNotNull(loginResponse);
                toast = Toast.makeText(activity3, loginResponse.message, Toast.LENGTH_SHORT);
            } else {
                // Parse error response
                Gson parser = new Gson();
                ResponseBody errorBody = response.errorBody();
                Intrinsics.checkNotNull(errorBody);
                
                // The error body is parsed as LoginWithOtpResponse only to read its errors list; a
                // missing error body throws at the null check above and is logged.
                LoginWithOtpResponse errorResponse = parser.fromJson(
                    errorBody.string(), 
                    LoginWithOtpResponse.class
                );
                
                String errorMessage = null;
                if (errorResponse != null) {
                    ArrayList<Error> errors = errorResponse.errors;
                    if (errors != null) {
                        Error firstError = errors.get(0);
                        if (firstError != null) {
                            errorMessage = firstError.message;
                        }
                    }
                }
                
                // A null message goes to makeText as it is, not turned into text.
                toast = Toast.makeText(this.activity, errorMessage, Toast.LENGTH_SHORT);
            }
            
            // Each branch assigns the toast, so it is shown once per handled response.
            toast.show();

        } catch (Exception e) {
            Log.d("LoginActivity", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Handles network failure
     */
    @Override
    public void onFailure(Call<LoginWithOtpResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        
        // Uses the throwable's message, and String.valueOf gives the text "null" when it has none.
        Toast.makeText(
            activity, 
            String.valueOf(t.getMessage()), 
            Toast.LENGTH_SHORT
        ).show();
    }

}
