/*
 * Handles the email-update response on the profile screen. A 401 logs out through SessionManager.
 * A 200 with a body toasts the server message, and only when the body status is 200 does it also
 * dismiss the open dialog and call showEmailUpdateDialog. Other statuses, a null body and
 * exceptions thrown while handling produce no feedback.
 */
package app.callbacks;

import android.widget.Toast;

import com.ixvoro.alyousifi.ui.MyProfileActivity;

import app.model.EmailUpdateModel;

import app.utils.AuthConstants.SessionManager;
import kotlin.jvm.internal.Intrinsics;

public final class MyProfileUpdateCallback implements pf.Callback<EmailUpdateModel> {
    public final MyProfileActivity profileActivity;

    public MyProfileUpdateCallback(MyProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public final void onResponse(pf.Call<EmailUpdateModel> call, pf.Response<EmailUpdateModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            if (response.code() == 401) {
                SessionManager.instance.logout(this.profileActivity);
            }
            if (response.code() == 200) {
                EmailUpdateModel emailUpdateModel = response.body();
                if (emailUpdateModel != null) {
                    Integer num = emailUpdateModel.status;
                    // A null status counts as a failure: the message is shown, but the dialog
                    // stays open.
                    if (num == null || num.intValue() != 200) {
                        Toast.makeText(this.profileActivity, String.valueOf(emailUpdateModel.message), 0).show();
                        return;
                    }
                    Toast.makeText(this.profileActivity, String.valueOf(emailUpdateModel.message), 0).show();
                    // The dialog field may be null when no dialog was shown; dismissal is then
                    // skipped, but showEmailUpdateDialog still runs.
                    androidx.appcompat.app.AlertDialog popupDialog2 = this.profileActivity.dialog;
                    if (popupDialog2 != null) {
                        popupDialog2.dismiss();
                    }
                    MyProfileActivity.showEmailUpdateDialog(this.profileActivity);
                }
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onFailure(pf.Call<EmailUpdateModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // String.valueOf shows the text "null" when the throwable has no message.
        Toast.makeText(this.profileActivity, String.valueOf(t.getMessage()), 0).show();
    }
}
