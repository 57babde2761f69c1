/*
 * Adapts CheckoutActivity.setPaymentMode to a one-argument function: the numeric argument is
 * converted to an int and passed with null as the second argument, and Unit is returned.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.CheckoutActivity;

import ce.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CheckoutIntArgAction extends Lambda implements Function1 {
    public final CheckoutActivity activity;

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        int defaultIndex = CheckoutActivity.defaultIndex;
        this.activity.setPaymentMode(intValue, null);
        return Unit.INSTANCE;
    }

    public CheckoutIntArgAction(CheckoutActivity checkoutActivity) {
        super(1);
        this.activity = checkoutActivity;
    }
}
