/*
 * Two-argument callback that the checkout screen gives to code reporting an action on an address
 * row. It unboxes the position and the action string and forwards both to the activity's
 * address-action handler, then returns Unit.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.CheckoutActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckoutActionHandler extends Lambda implements ce.p_2 {
    public final CheckoutActivity activity;

    public CheckoutActionHandler(CheckoutActivity checkoutActivity) {
        super(2);
        this.activity = checkoutActivity;
    }

    @Override
    public final Object o(Object position, Object actionValue) {
        int intValue = ((Number) position).intValue();
        String action = (String) actionValue;
        Intrinsics.checkNotNullParameter(action, "action");
        CheckoutActivity.onAddressAction(this.activity, intValue, action);
        return kotlin.Unit.INSTANCE;
    }
}
