/*
 * Dialog button listener that closes the cart fragment's popupDialog, and does nothing when no
 * dialog is stored. The which argument is ignored, so any button wired to it dismisses.
 */
package app.cart;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public final CartFragment cartFragment;

    public DismissDialogClickListener(CartFragment cartFragment) {
        this.cartFragment = cartFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CartFragment cartFragment = this.cartFragment;
        int noPosition = CartFragment.NO_POSITION;
        Intrinsics.checkNotNullParameter(cartFragment, "this$0");
        AlertDialog popupDialog = cartFragment.popupDialog;
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
    }
}
