/*
 * Dismisses the AlertDialog kept in a shared ObjectRef. The kind value selects a branch, but the
 * default branch and branch 0 run identical code.
 */
package app.cart.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;



public final class PopupDismissClickListener implements View.OnClickListener {
    /**
     * Any value, 0 or otherwise, leads to the same dismissal.
     */
    public final int kind;
    public final ObjectRef popup;

    public PopupDismissClickListener(int kind, ObjectRef popup) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view1) {
        ObjectRef popup;
        AlertDialog dialog;
        switch (this.kind) {
            default:
                popup = this.popup;
                Intrinsics.checkNotNullParameter(popup, "$mPopup");
                // The holder's element must be an AlertDialog or null. When the click arrives
                // before a dialog has been stored, nothing happens.
                dialog = (AlertDialog) popup.element;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case 0:
                popup = this.popup;
                Intrinsics.checkNotNullParameter(popup, "$mPopup");
                dialog = (AlertDialog) popup.element;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
        }
    }
}
