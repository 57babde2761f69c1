/*
 * Sends a revoke request for the stored access token when tapped, and leaves the outcome to
 * AccountCallback on the same fragment. The fragment must be attached, since requireContext()
 * throws otherwise.
 */
package app.account;

import android.content.SharedPreferences;
import android.view.View;

import api.ApiClient;
import unnamed.CommonUtils;
import http.Call;
import runtime.Intrinsics;
import transport.ResponseBody;

public final class LogoutClickListener implements View.OnClickListener {
    public final AccountFragment fragment;

    public LogoutClickListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountFragment accountFragment = this.fragment;
        int i = AccountFragment.defaultMode;
        SharedPreferences sharedPreferences = accountFragment.requireContext().getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
        sharedPreferences.getString("Language", "en");
        SharedPreferences sharedPreferences2 = accountFragment.requireContext().getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences2);
        // A missing access_token key gives an empty string, which is still placed in the request.
        String string2 = sharedPreferences2.getString("access_token", "");
        Intrinsics.checkNotNull(string2);
        // The token sits in the query between the fixed prefix and the access_token type hint.
        String revokeUrl = CommonUtils.join("https://api.store-backend.example/authorizationserver/oauth/revoke?client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&token=",
                string2, "&token_type_hint=access_token");
        Call<ResponseBody> revokeToken = ApiClient.getInstance().revokeToken("application/json", revokeUrl);
        if (revokeToken != null) {
            // Revocation is asynchronous and any sign-out follow-up is up to AccountCallback. A
            // null Call sends nothing.
            revokeToken.enqueue(new AccountCallback(accountFragment));
        }
    }
}
