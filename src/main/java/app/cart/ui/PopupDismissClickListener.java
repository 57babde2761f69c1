package app.cart.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import de.s_2;


/**
 * Both kinds dismiss the same way, so kind does not change behavior.
 */
public final class PopupDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final s_2 popup;

    public PopupDismissClickListener(int kind, s_2 popup) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view1) {
        s_2 popup;
        AlertDialog dialog;
        switch (this.kind) {
            default:
                popup = this.popup;
                de.i_2.f("$mPopup", popup);
                dialog = (AlertDialog) popup.element;
                // With no stored dialog the click does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case 0:
                popup = this.popup;
                de.i_2.f("$mPopup", popup);
                dialog = (AlertDialog) popup.element;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
        }
    }
}
