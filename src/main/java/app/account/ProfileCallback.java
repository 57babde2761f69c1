/*
 * Fills the account screen's profile header from a profile response: full name, the uid in the
 * email field, and initials. When the request fails it shows an error toast instead. Views are
 * looked up on the root view given at construction, so that view must still hold these ids when
 * the response arrives.
 */
package app.account;

import android.view.View;
import android.widget.TextView;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.model.ProfileModel;

import unnamed.CommonUtils;
import http.Call;
import http.Callback;
import http.Response;
import runtime.Intrinsics;

public final class ProfileCallback implements Callback<ProfileModel> {
    public final AccountFragment fragment;
    public final View root;

    @Override // http.Callback
    public final void onFailure(Call<ProfileModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("t", t);
        // Failure only shows an error toast from the root view's context. The header is left as it
        // was.
        CommonUtils.showErrorToast(t, this.root.getContext(), 1);
    }

    @Override // http.Callback
    public final void onResponse(Call<ProfileModel> call, Response<ProfileModel> response) {
        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("response", response);
        ProfileModel body = response.body;
        if (body != null) {
            this.fragment.getClass();
        }
        // A null body leaves the header unchanged.
        if (body != null) {
            View view = this.root;
            ((TextView) view.findViewById(R.id.myProfileName)).setText(body.getFirstName() + " " + body.getLastName());
            ((TextView) view.findViewById(R.id.myProfileEmail)).setText(String.valueOf(body.getUid()));
            TextView textView = (TextView) view.findViewById(R.id.nameInitial);
            CharSequence firstName = body.getFirstName();
            String str = "";
            // Initials take the first letter of the first name, adding the last name's first
            // letter only when the first name is present. First Alpha and last Beta give AB, and
            // an empty first name gives an empty string even with a last name.
            if (firstName != null && firstName.length() > 0) {
                str = String.valueOf(body.getFirstName().charAt(0));
                CharSequence lastName = body.getLastName();
                if (lastName != null && lastName.length() > 0) {
                    str = str + body.getLastName().charAt(0);
                }
            }
            textView.setText(str);
            body.getUid();
            this.fragment.getClass();
        }
    }

    public ProfileCallback(View view, AccountFragment accountFragment) {
        this.fragment = accountFragment;
        this.root = view;
    }
}
