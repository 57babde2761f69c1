/*
 * Handles the reply to the create-account request. On 200 or 201 it stores the access token given
 * at construction and tells the user an OTP was sent. It then copies the sign-up form fields from
 * the activity's edit texts into the given intent and starts it. A 401 clears the saved session
 * and opens the login screen. Other codes toast the first error message, read from the error body
 * as a CreateNewAccountResponseModel. Exceptions and call failures show their message as a toast.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import app.model.CreateNewAccountResponseModel;
import app.model.Error;
import app.utils.PrefsHelper;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CreateAccountActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.google.gson.Gson;
import kotlin.Unit;
import ke.StringsKt;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The token and the intent come from the caller and are used only in the success branch.
 */
public final class CreateAccountCallback2 implements Callback<CreateNewAccountResponseModel> {
    public final CreateAccountActivity createAccountActivity;
    public final String accessToken;
    public final Intent signupIntent;
    public CreateAccountCallback2(CreateAccountActivity createAccountActivity, String accessToken, Intent signupIntent) {
        this.createAccountActivity = createAccountActivity;
        this.accessToken = accessToken;
        this.signupIntent = signupIntent;

    }

    @Override
    public void onResponse(Call<CreateNewAccountResponseModel> call, Response<CreateNewAccountResponseModel> response) {
        try {
            if (response.raw().code() == 401) {
                // Session expired: clear the stored session and return to the login screen.
                Activity activity = createAccountActivity;
                PrefsHelper.saveString(activity, "access_token", null);
                PrefsHelper.saveString(activity, "customer_id", null);
                PrefsHelper.saveString(activity, "user_uid", null);
                PrefsHelper.saveString(activity, "user_name", null);
                PrefsHelper.saveString(activity, "guest_user_cart_gui", null);
                PrefsHelper.saveString(activity, "saved_buy_now_cart_id", null);
                PrefsHelper.saveString(activity, "saved_user_cart_id", null);
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.finish();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                Unit unit = Unit.INSTANCE;
            }
            CreateNewAccountResponseModel createNewAccountResponseModel = response.body();
            if (response.raw().code() == 200 ||
                    response.raw().code() == 201) {
                // Only a 200 or 201 stores the token given at construction.
                PrefsHelper.saveString(createAccountActivity, "access_token", accessToken);
                Toast.makeText(createAccountActivity, "OTP sent", Toast.LENGTH_LONG).show();
                // Fields are read from the activity's views when the response arrives, not when
                // the request was sent, so any edits made while waiting are what get passed on.
                signupIntent.putExtra("mobileNumber", ((EditText) createAccountActivity.findViewById(R.id.createMobileNo)).getText().toString());
                // The first and last names pass through StringsKt.r0 and toString before they are
                // put; the mobile number, e-mail and password go in as typed.
                signupIntent.putExtra("firstName", StringsKt.r0(((EditText) createAccountActivity.findViewById(R.id.createFirstName)).getText().toString()).toString());
                signupIntent.putExtra("lastName", StringsKt.r0(((EditText) createAccountActivity.findViewById(R.id.createLastName)).getText().toString()).toString());
                // The e-mail field is put under the key "uid".
                signupIntent.putExtra("uid", ((EditText) createAccountActivity.findViewById(R.id.createEmail)).getText().toString());
                signupIntent.putExtra("password", ((EditText) createAccountActivity.findViewById(R.id.createPassword)).getText().toString());
                // titleCode is always put as an empty string.
                signupIntent.putExtra("titleCode", "");
                createAccountActivity.startActivity(signupIntent);
            } else {

                Gson apiErrorTypeToken = new Gson();
                ResponseBody errorBody = response.errorBody();
                Objects.requireNonNull(errorBody);
                // The error body is parsed with the response model class itself, whose errors list
                // carries the messages.
                CreateNewAccountResponseModel errorResponse = apiErrorTypeToken.fromJson(errorBody.string(), CreateNewAccountResponseModel.class);

                String errorMsg = null;
                if (errorResponse != null) {
                    ArrayList<Error> errors = errorResponse.errors;
                    if (errors != null) {
                        // An empty errors list throws at get(0); the catch then shows that
                        // exception's message.
                        Error error = errors.get(0);
                        if (error != null)
                            errorMsg = error.message;
                    }
                }
                Toast.makeText(createAccountActivity, String.valueOf(errorMsg), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Any exception, including a failed parse, shows its own message, and String.valueOf
            // gives "null" when there is none.
            Toast.makeText(createAccountActivity, String.valueOf(e.getMessage()), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<CreateNewAccountResponseModel> call, Throwable t) {
        // Call failures show the throwable's message in the same way.
        Toast.makeText(createAccountActivity, String.valueOf(t.getMessage()), Toast.LENGTH_LONG).show();
    }
}
