/*
 * Handles the reply to an e-mail update from the profile screen. A 401 logs out through
 * SessionManager. A 200 whose body status is also 200 closes the profile dialog, shows the new
 * address and confirms with a toast. Any other body status shows the body's message instead.
 * Exceptions are swallowed, and call failures are shown as a toast.
 */
package app.callbacks;

import android.widget.Toast;

import app.model.EmailUpdateModel;
import app.utils.AuthConstants.SessionManager;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.MyProfileActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileEmailCallback implements Callback<EmailUpdateModel> {
    public final MyProfileActivity profileActivity;
    public final String email;
    /**
     * email is the address that was requested, and it is what gets displayed on success; it is not
     * read from the response.
     */
    public ProfileEmailCallback(MyProfileActivity profileActivity, String email) {
        this.profileActivity = profileActivity;
        this.email = email;
    }

    @Override
    public void onResponse(Call<EmailUpdateModel> call, Response<EmailUpdateModel> response) {
        try {
            // No return follows the logout, but a 401 cannot also pass the 200 test below.
            if (response.raw().code() == 401)
                SessionManager.instance.logout(profileActivity);
            if (response.raw().code() == 200) {
                EmailUpdateModel emailUpdateModel = response.body();
                if (emailUpdateModel != null) {
                    // The body carries its own status; only 200 means the e-mail was changed.
                    if (emailUpdateModel.status == null || emailUpdateModel.status != 200) {
                        Toast.makeText(profileActivity, String.valueOf(emailUpdateModel.message), Toast.LENGTH_SHORT).show();
                    } else {
                        // If the dialog is null, only the e-mail text and the toast are updated.
                        if (profileActivity.dialog != null)
                            profileActivity.dialog.dismiss();
                        profileActivity.mProfileEmail.setText(email);
                        Toast.makeText(profileActivity, profileActivity.getString(R.string.email_updated), Toast.LENGTH_SHORT).show();
                    }

                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onFailure(Call<EmailUpdateModel> call, Throwable t) {
        Toast.makeText(profileActivity, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
