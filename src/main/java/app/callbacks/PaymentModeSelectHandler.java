/*
 * Wraps the checkout screen as a one-argument Kotlin function that the payment mode adapter calls
 * with a position, passing it with the activity to the static CheckoutActivity.selectPaymentMode.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.CheckoutActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentModeSelectHandler extends Lambda implements Function1 {

    public final CheckoutActivity activity;

    public PaymentModeSelectHandler(CheckoutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object index) {
        int intValue = ((Number) index).intValue();
        CheckoutActivity.selectPaymentMode(activity, intValue);
        return Unit.INSTANCE;
    }

}
