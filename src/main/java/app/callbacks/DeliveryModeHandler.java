/*
 * Function object given to CheckoutAdapter that forwards a delivery mode key and a position to
 * setDeliveryMode on the bound activity. The position may arrive as any Number and is narrowed
 * with intValue. A null key is rejected by checkNotNullParameter before the call.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.CheckoutActivity;

import kotlin.Unit;
import functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeliveryModeHandler extends Lambda
        implements Function2 {

    public final CheckoutActivity activity;

    public DeliveryModeHandler(CheckoutActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object first, Object second) {
        String deliveryModeKey = (String) first;
        int position = ((Number) second).intValue();

        Intrinsics.checkNotNullParameter(deliveryModeKey, "deliveryModeKey");

        activity.setDeliveryMode(deliveryModeKey, position);

        return Unit.INSTANCE;
    }
}
