/*
 * Handles the reply that starts the ForgotPassword screen's request; that reply carries a token
 * used as the bearer for the next call. In email mode it asks the API to send a reset link to the
 * entered address, and ForgotPasswordLinkCallback handles that reply. Otherwise it submits the new
 * password with the screen's reset token, and ResetPasswordCallback handles that reply. A failure
 * shows the throwable's message in a long toast, and a null body sends nothing further.
 */
package app.account;

import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ixvoro.alyousifi.ForgotPassword;

import api.ApiClient;

import api.model.ResetPasswordRequest;

import app.model.CartCountResponse;

import kotlin.jvm.internal.Intrinsics;

import pf.Call;
import pf.Callback;
import pf.Response;

import unnamed.StringUtils;

import util.UrlBuilder;

public final class ForgotPasswordCallback implements Callback<CartCountResponse> {

    public final ForgotPassword forgotPasswordScreen;

    public ForgotPasswordCallback(ForgotPassword forgotPassword) {
        this.forgotPasswordScreen = forgotPassword;
    }

    @Override // pf.Callback
    public final void onFailure(Call<CartCountResponse> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        Toast.makeText(this.forgotPasswordScreen, String.valueOf(th.getMessage()), 1).show();
    }

    @Override // pf.Callback
    public final void onResponse(Call<CartCountResponse> call, Response<CartCountResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        CartCountResponse cartCountResponseBody = response.body;
        // With a null body no second request is made and the progress view is left as it is.
        if (cartCountResponseBody != null) {
            ForgotPassword forgotPassword = this.forgotPasswordScreen;
            if (forgotPassword.emailMode) {
                // Email mode: request a reset link for the entered address
                String str = cartCountResponseBody.token;
                // The token must be present; a null token throws before any request is built.
                Intrinsics.checkNotNull(str);
                EditText editText = forgotPassword.mMobileEmailField;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMobileEmailField");
                    throw null;
                }
                String string = editText.getText().toString();
                SharedPreferences sharedPreferences = forgotPassword.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
                String url = UrlBuilder.concat("https://api.store.example/occ/v2/site/forgottenpasswordtokens?lang=", sharedPreferences.getString("Language", "en"), "&curr=KWD&userId=", Uri.encode(string));
                // The reply's token goes into the Authorization value as lowercase bearer followed
                // by a space and the token.
                Call<Void> tokenCall = ApiClient.getApi().requestPasswordResetLink("application/json", "bearer " + str, url);
                if (tokenCall != null) {
                    // Any exception while enqueuing is swallowed, so the progress view below is
                    // hidden either way.
                    try {
                        tokenCall.enqueue(new ForgotPasswordLinkCallback(forgotPassword));
                    } catch (Exception unused) {
                    }
                }
                // Progress is hidden right after enqueuing, before the link reply arrives.
                View view = this.forgotPasswordScreen.progress;
                if (view != null) {
                    view.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progress");
                    throw null;
                }
            }
            String str2 = cartCountResponseBody.token;
            Intrinsics.checkNotNull(str2);
            // Non-email mode: the new password is read from mNewPasswordField.
            EditText editText2 = forgotPassword.mNewPasswordField;
            if (editText2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mNewPasswordField");
                throw null;
            }
            String string2 = editText2.getText().toString();
            SharedPreferences sharedPreferences2 = forgotPassword.getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "context.getSharedPreferences(PREF_NAME, MODE)");
            String url2 = StringUtils.concat("https://api.store.example/occ/v2/site/resetpassword?lang=", sharedPreferences2.getString("Language", "en"));
            // The body carries the new password and forgotPassword.token, the screen's own reset
            // token, which is separate from the bearer token taken from this reply. Both setters
            // reject null.
            ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest(0);
            Intrinsics.checkNotNullParameter(string2, "<set-?>");
            resetPasswordRequest.newPassword = string2;
            String resetToken = forgotPassword.token;
            Intrinsics.checkNotNullParameter(resetToken, "<set-?>");
            resetPasswordRequest.token = resetToken;
            Call<Void> resetCall = ApiClient.getApi().resetPassword("application/json", StringUtils.concat("bearer ", str2), url2, resetPasswordRequest);
            if (resetCall != null) {
                // This path leaves the progress view unchanged, and ResetPasswordCallback reports
                // the outcome.
                resetCall.enqueue(new ResetPasswordCallback(forgotPassword));
            }
        }
    }
}
