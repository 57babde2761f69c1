/*
 * Click handler that dismisses whichever dialog delivered the click, whatever the button index i
 * is.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.ixvoro.alyousifi.ui.CheckoutActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = CheckoutActivity.defaultIndex;
        dialogInterface.dismiss();
    }
}
