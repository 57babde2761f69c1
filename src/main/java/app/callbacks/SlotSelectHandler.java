/*
 * Function object given to CheckoutAdapter that forwards a position and the chosen
 * DeliverySlotModel to CheckoutActivity.selectDeliverySlot for the bound activity. The position
 * may arrive as any Number and is narrowed to int, and a null slot is rejected before the call.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.CheckoutActivity;

import app.checkout.model.DeliverySlotModel;
import kotlin.Unit;
import functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SlotSelectHandler
        extends Lambda
        implements Function2 {

    public final CheckoutActivity activity;

    public SlotSelectHandler(CheckoutActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int pos = ((Number) first).intValue();
        DeliverySlotModel slot = (DeliverySlotModel) second;

        Intrinsics.checkNotNullParameter(slot, "slot");

        CheckoutActivity.selectDeliverySlot(activity, pos, slot);

        return Unit.INSTANCE;
    }
}
