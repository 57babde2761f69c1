/*
 * Dialog key listener that consumes the back key by returning true for it and false for every
 * other key code.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int actionCode, KeyEvent keyGuard) {
        return actionCode == KeyEvent.KEYCODE_BACK;
    }
}
