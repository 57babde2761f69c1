/*
 * Handles a dialog button press for one of three hosts, with the action code selecting the host.
 * Code 0 dismisses the SavedAddresses popup. Code 1 finishes SplashScreen. Any other code
 * dismisses the CartFragment popup.
 */
package app.callbacks;

import android.app.Activity;
import android.content.DialogInterface;

import app.cart.CartFragment;
import com.ixvoro.alyousifi.ui.SavedAddresses;
import com.ixvoro.alyousifi.ui.SplashScreen;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener2 implements DialogInterface.OnClickListener {

    public final int action;
    /**
     * Cast in each branch to the type that matches action. A mismatch throws ClassCastException
     * when the button is pressed.
     */
    public final Object target;

    public DialogDismissListener2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0: {
                SavedAddresses addressesActivity = (SavedAddresses) target;
                int index = SavedAddresses.defaultIndex;

                Intrinsics.checkNotNullParameter(addressesActivity, "this$0");
                // A null popupDialog makes the press a no-op. The CartFragment branch treats a
                // null dialog the same way.
                AlertDialog dialog2 = addressesActivity.popupDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                return;
            }
            case 1: {
                Activity splashScreen = (SplashScreen) target;
                int index = SplashScreen.defaultFlag;

                Intrinsics.checkNotNullParameter(splashScreen, "this$0");
                // Unlike the other two branches, this closes the activity itself rather than a
                // dialog.
                splashScreen.finish();
                return;
            }
            default: {
                CartFragment fragment = (CartFragment) target;
                int nPosition = CartFragment.NO_POSITION;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AlertDialog dialog3 = fragment.popupDialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                }
                return;
            }
        }
    }
}
