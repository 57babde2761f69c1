/*
 * Zero-argument action for the checkout screen that runs reserveStockAndReview on the activity and
 * then hides the dialog held in the shared reference, returning Unit.
 */
package app.callbacks;

import androidx.appcompat.app.AlertDialog;

import com.ixvoro.alyousifi.ui.CheckoutActivity;

import functions.Callback;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutHideAction extends Lambda implements ce.a_2 {

    public final CheckoutActivity activity;
    public final ObjectRef<AlertDialog> dialogRef;

    public CheckoutHideAction(CheckoutActivity checkoutActivity, ObjectRef<AlertDialog> objectRef) {
        super(0);
        activity = checkoutActivity;
        dialogRef = objectRef;
    }

    @Override // functions.Callback
    public final Object s() {
        CheckoutActivity checkoutActivity = this.activity;
        int flag = CheckoutActivity.ACTIVITY_FLAG;
        checkoutActivity.reserveStockAndReview();
        Object element = dialogRef.element;
        // The reference must be filled before this runs; a null dialog throws after
        // reserveStockAndReview has already been called.
        Intrinsics.checkNotNull(element);
        ((AlertDialog) element).hide();
        return Unit.INSTANCE;
    }
}
