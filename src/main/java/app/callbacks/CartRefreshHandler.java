/*
 * Wraps the checkout screen as a one-argument Kotlin function that the payment mode adapter calls
 * with a position, forwarding it to setPaymentMode with a null second argument.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.CheckoutActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CartRefreshHandler extends Lambda implements Function1 {

    public final CheckoutActivity activity;

    public CartRefreshHandler(CheckoutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object index) {
        // The argument arrives as an Object and must be a Number, or the cast throws.
        int intValue = ((Number) index).intValue();
        CheckoutActivity activity = this.activity;
        int defaultIndex = CheckoutActivity.defaultIndex;
        activity.setPaymentMode(intValue, null);
        return Unit.INSTANCE;
    }

}
