/*
 * One click listener shared by two profile-screen views and told apart by the mode fixed at
 * construction. Mode 0 opens the account screen, and every other value dismisses the activity's
 * dialog.
 */
package app.callbacks;

import android.view.View;

import com.ixvoro.alyousifi.ui.MyProfileActivity;

import androidx.appcompat.app.AlertDialog;
import runtime.Intrinsics;

public final class MyProfileClickListener implements View.OnClickListener {

    /**
     * Only 0 is matched, so for example 1 and -1 both take the default branch.
     */
    public final int mode;
    public final MyProfileActivity activity;

    public MyProfileClickListener(MyProfileActivity myProfileActivity, int i) {
        mode = i;
        activity = myProfileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        MyProfileActivity myProfileActivity = activity;

        switch (mode) {
            case 0:
                int i2 = MyProfileActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter("this$0", myProfileActivity);
                myProfileActivity.goToMyAccount();
                break;
            default:
                int i3 = MyProfileActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter("this$0", myProfileActivity);
                AlertDialog popupDialog = myProfileActivity.dialog;
                // The activity's dialog must already be set, or this check throws before dismiss.
                Intrinsics.checkNotNull(popupDialog);
                popupDialog.dismiss();
                break;
        }
    }
}
