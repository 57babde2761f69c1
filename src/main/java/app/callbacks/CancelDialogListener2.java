/*
 * Dialog button listener that cancels the dialog on any click, whichever button was pressed.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.ixvoro.alyousifi.ui.MyProfileActivity;

public final class CancelDialogListener2 implements DialogInterface.OnClickListener {

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int flag = MyProfileActivity.DEFAULT_VALUE;
        dialogInterface.cancel();
    }
}
