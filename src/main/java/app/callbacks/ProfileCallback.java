/*
 * Fills the MyProfileActivity form from a profile reply: first and last name, an email field, the
 * mobile number, and the activity's userUid. A 401 logs out through SessionManager but does not
 * stop the form from being filled when a body is present. A failed call shows a long toast, and
 * any exception during filling is only logged.
 */
package app.callbacks;

import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.model.ProfileModel;
import com.ixvoro.alyousifi.ui.MyProfileActivity;
import kotlin.jvm.internal.Intrinsics;
import pf.Call;
import pf.Callback;
import pf.Response;
import util.AuthConstants;

public final class ProfileCallback implements Callback<ProfileModel> {
    public final MyProfileActivity profileActivity;

    @Override
    public void onFailure(Call<ProfileModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Toast.makeText(profileActivity, String.valueOf(t.getMessage()), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Call<ProfileModel> call, Response<ProfileModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            if (response.rawResponse.code == 401) {
                AuthConstants.SessionManager.INSTANCE.logout(profileActivity);
            }
            ProfileModel profileModel = response.body;
            if (profileModel != null) {
                profileActivity.getClass();
            }
            // The email field is filled from getUid, the same value that is stored in userUid
            // below.
            if (profileModel != null) {
                ((EditText) profileActivity.findViewById(R.id.profileFirstName)).setText(String.valueOf(profileModel.getFirstName()));
                ((EditText) profileActivity.findViewById(R.id.profileLastName)).setText(String.valueOf(profileModel.getLastName()));
                ((EditText) profileActivity.findViewById(R.id.profileEmail)).setText(String.valueOf(profileModel.getUid()));
                MyProfileActivity profileActivity = this.profileActivity;
                String uid = String.valueOf(profileModel.getUid());
                profileActivity.getClass();
                // userUid keeps the uid as text; a null uid is stored as "null" through
                // String.valueOf.
                profileActivity.userUid = uid;
                TextView mobileNumberView = (EditText) profileActivity.findViewById(R.id.profileMobileNumber);
                // A null mobile number leaves the field empty rather than showing "null"; for
                // example, 987654 is shown as the text "987654".
                Integer mobileno = profileModel.getMobileno();
                mobileNumberView.setText(mobileno != null ? mobileno.toString() : "");
            }
        } catch (Exception e) {
            Log.d("TAG", "onResponse: ");
        }
    }

    public ProfileCallback(MyProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }
}
