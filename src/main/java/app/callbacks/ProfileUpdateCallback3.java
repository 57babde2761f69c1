/*
 * Retrofit callback for a profile update on MyProfileActivity. A 200 runs successCallback only
 * when the body's status equals "200", then toasts the body message either way. Any other code,
 * 401 included, toasts the first message of the error body parsed by CommonUtilsKt.parseErrorBody.
 * A 401 first clears the stored session, finishes the screen and starts LoginActivity, and network
 * failures toast the throwable's message.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.MyProfileActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

import api.model.LoginWithOtpResponse;
import api.model2.ErrorResponse;
import app.model.Error;
import unnamed.CommonUtilsKt;
import helpers.PrefsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the profile update result. Nothing here catches exceptions, so a null body on a 200
 * throws out of onResponse.
 */
public final class ProfileUpdateCallback3 implements Callback<LoginWithOtpResponse> {

    public final MyProfileActivity activity;
    /**
     * Set from a MobileNumberUpdater in the constructor, so a confirmed success runs that updater.
     */
    public final Function0<Unit> successCallback;

    public ProfileUpdateCallback3(MyProfileActivity activity, MobileNumberUpdater successCallback) {
        this.activity = activity;
        this.successCallback = successCallback;
    }

    @Override
    public void onFailure(Call<LoginWithOtpResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Toast.makeText(activity, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<LoginWithOtpResponse> call, Response<LoginWithOtpResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        if (response.raw().code() == 401) {
            Activity host = activity;

            Intrinsics.checkNotNullParameter(host, "activity");

            PrefsHelper.setValue(host, "access_token", null);
            PrefsHelper.setValue(host, "customer_id", null);
            PrefsHelper.setValue(host, "user_uid", null);
            PrefsHelper.setValue(host, "user_name", null);
            PrefsHelper.setValue(host, "guest_user_cart_gui", null);
            PrefsHelper.setValue(host, "saved_buy_now_cart_id", null);
            PrefsHelper.setValue(host, "saved_user_cart_id", null);

            Intent intent = new Intent(host, LoginActivity.class);
            // The profile screen is finished before LoginActivity starts. Control then falls
            // through to the error branch, because 401 is not 200.
            host.finish();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            host.startActivity(intent);

            Unit unit = Unit.INSTANCE;
        }

        if (response.raw().code() == 200) {
            LoginWithOtpResponse body = response.body();

            Intrinsics.checkNotNull(body);
            // HTTP 200 alone is not enough to run the callback; the body's own status must also be
            // "200".
            if (Intrinsics.areEqual(body.status, "200")) {
                Function0<Unit> cb = successCallback;
                cb.invoke();
            }

            Toast.makeText(activity, body.message, Toast.LENGTH_SHORT).show();

        } else {
            String errorMessage = null;

            // The parser is handed to parseErrorBody, which converts the error body into an
            // ErrorResponse.
            Gson parser = new Gson();
            ResponseBody errorBody = response.errorBody();
            // Only the first error's message is shown. An empty errors list shows no message.
            ErrorResponse error = (ErrorResponse) CommonUtilsKt.parseErrorBody(errorBody, parser, ErrorResponse.class);

            if (error != null) {
                ArrayList<Error> errors = error.errors;
                if (errors != null && !errors.isEmpty()) {
                    Error e = errors.get(0);
                    if (e != null) {
                        errorMessage = e.message;
                    }
                }
            }

            // Unlike the other callbacks here, the message is passed without String.valueOf.
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
