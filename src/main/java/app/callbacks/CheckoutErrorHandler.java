/*
 * Turns a one-argument callback into a payment-mode change on the checkout screen: q unboxes its
 * argument to an int and passes it to CheckoutActivity.setPaymentMode with a null second argument,
 * then returns Unit.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.CheckoutActivity;
import kotlin.jvm.internal.Lambda;

public final class CheckoutErrorHandler extends Lambda implements ce.l {
    public final CheckoutActivity checkoutActivity;

    public CheckoutErrorHandler(CheckoutActivity checkoutActivity) {
        super(1);
        this.checkoutActivity = checkoutActivity;
    }

    @Override
    public final Object q(Object obj) {
        int intValue = ((Number) obj).intValue();
        CheckoutActivity checkoutActivity = this.checkoutActivity;
        int i = CheckoutActivity.defaultIndex;
        checkoutActivity.setPaymentMode(intValue, null);
        return kotlin.Unit.INSTANCE;
    }
}
