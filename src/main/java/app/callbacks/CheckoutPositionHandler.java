/*
 * One-argument function object that takes a numeric position, converts it to an int and passes it
 * to the checkout activity's selectPaymentMode, returning Unit so it can fill a Kotlin lambda
 * slot.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.CheckoutActivity;

import ce.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CheckoutPositionHandler extends Lambda implements Function1 {

    public final CheckoutActivity checkoutActivity;

    public CheckoutPositionHandler(CheckoutActivity checkoutActivity) {
        super(1);
        this.checkoutActivity = checkoutActivity;
    }

    @Override
    public Object invoke(Object position) {
        int index = ((Number) position).intValue();
        CheckoutActivity.selectPaymentMode(this.checkoutActivity, index);
        return Unit.INSTANCE;
    }
}
