/*
 * Wraps CheckoutActivity.selectPaymentMode as a one-argument function: the incoming value is read
 * as a Number, narrowed to int and passed with the stored activity, and Unit is returned.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.CheckoutActivity;

import ce.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CheckoutCountUpdater extends Lambda implements Function1 {
    public final CheckoutActivity activity;

    public CheckoutCountUpdater(CheckoutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {

        int i = ((Number) obj).intValue();
        CheckoutActivity.selectPaymentMode(activity, i);

        return Unit.INSTANCE;
    }

}
