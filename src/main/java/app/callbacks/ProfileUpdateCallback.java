/*
 * Handles the result of a profile update. A 401 logs the user out through the session manager.
 * Codes 200, 201 and 202 count as success: they show the profileUpdated text and then go on to
 * changePassword or back to the account tab of BottomNavigationActivity, depending on the
 * change-password switch. Any other code shows the failure text, and a failed call shows the
 * throwable's text. Exceptions inside onResponse are caught and dropped.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.MyProfileActivity;
import kotlin.jvm.internal.Intrinsics;
import x3.AuthConstants;

public final class ProfileUpdateCallback implements pf.Callback<Void> {
    public final MyProfileActivity profileActivity;

    public ProfileUpdateCallback(MyProfileActivity myProfileActivity) {
        this.profileActivity = myProfileActivity;
    }

    @Override
    public final void onFailure(pf.Call<Void> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        Toast.makeText(this.profileActivity, th.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(pf.Call<Void> call, pf.Response<Void> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // The 401 check does not return, so after logout the same response also reaches the
            // failure toast below.
            if (response.code() == 401) {
                int requestCode = AuthConstants.requestCode;
                AuthConstants.SessionManager.instance.logout(this.profileActivity);
            }
            Void voidR = response.body();
            CompoundButton named = this.profileActivity.mChangePasswordSwitch;
            if (named == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mChangePasswordSwitch");
                throw null;
            }
            // The switch is read when the response arrives, not when the request was sent. An
            // unset switch stops the handler before any toast, because that exception is caught
            // below.
            boolean isChecked = named.isChecked();
            int code = response.code();
            if (code == 200 || code == 201 || code == 202) {
                Context context2 = this.profileActivity;
                Toast.makeText(context2, context2.getString(R.string.profileUpdated), Toast.LENGTH_SHORT).show();
                if (isChecked) {
                    this.profileActivity.changePassword();
                } else {
                    MyProfileActivity myProfileActivity = this.profileActivity;
                    myProfileActivity.finish();
                    Intent intent = new Intent(myProfileActivity, BottomNavigationActivity.class);
                    // The MY_ACCOUNT extra travels with the intent, and this screen is finished
                    // before the new one is started.
                    intent.putExtra("fragmentToLoad", "MY_ACCOUNT");
                    myProfileActivity.startActivity(intent);
                }
            } else {
                MyProfileActivity myProfileActivity = this.profileActivity;
                Context context3 = myProfileActivity;
                Toast.makeText(context3, myProfileActivity.getString(R.string.failed_to_update_profile), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        }
    }
}
