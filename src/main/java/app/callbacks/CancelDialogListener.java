/*
 * Dialog button listener that cancels the dialog it is attached to, whichever button index arrives
 * in onClick.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.ixvoro.alyousifi.ui.CreateAccountActivity;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = CreateAccountActivity.defaultValue;
        dialogInterface.cancel();
    }
}
