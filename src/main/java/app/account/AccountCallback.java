/*
 * Handles the reply to a request made for AccountFragment, without reading the response body. A
 * 200 logs the user out, a 401 ends the session, and a network failure shows the error as a toast.
 */
package app.account;

import android.widget.Toast;

import de.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.AuthConstants;

public final class AccountCallback implements Callback<ResponseBody> {
    public final AccountFragment fragment;

    public AccountCallback(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("response", response);
        try {
            // A 401 passes the activity to the session manager and then falls through to the next
            // check. Codes other than 401 and 200 do nothing. Exceptions from either branch are
            // caught and dropped.
            if (response.raw().code() == 401) {
                AuthConstants.SessionManager.INSTANCE.onSessionExpired(this.fragment.requireActivity());
            }
            if (response.raw().code() == 200) {
                AccountFragment.logout(this.fragment);
                return;
            }
        } catch (Exception ignored) {
        }

    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("t", t);
        // String.valueOf turns a null message into the text "null". Duration 1 is
        // Toast.LENGTH_LONG.
        Toast.makeText(this.fragment.requireActivity(), String.valueOf(t.getMessage()), 1).show();
    }

}
