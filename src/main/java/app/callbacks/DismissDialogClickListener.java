/*
 * Dialog button handler that closes the checkout activity's current alert dialog. The dialog is
 * read from activeDialog at click time, not taken from the dialog passed in.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.ixvoro.alyousifi.ui.CheckoutActivity;

import de.Intrinsics;
import androidx.appcompat.app.AlertDialog;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
   public final CheckoutActivity activity;

   public DismissDialogClickListener(CheckoutActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      CheckoutActivity checkout = this.activity;
      int defaultIndex = CheckoutActivity.defaultIndex;
      Intrinsics.checkNotNullParameter("this$0", checkout);
      AlertDialog activeDialog = checkout.activeDialog;
      // If no dialog is stored, the click does nothing.
      if (activeDialog != null) {
         activeDialog.dismiss();
      }
   }
}
