/*
 * Wraps a call to refreshCheckout on one checkout screen as a Function0, so any code that takes a
 * no-argument function can trigger the refresh. Each invoke makes exactly one call and returns
 * Unit.INSTANCE.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.CheckoutActivity;
import ce.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CheckoutRetryAction extends Lambda implements Function0 {
    public final CheckoutActivity activity;

    public CheckoutRetryAction(CheckoutActivity checkoutActivity) {
        super(0);
        this.activity = checkoutActivity;
    }

    @Override
    public final Object invoke() {
        CheckoutActivity checkoutActivity = this.activity;
        int initialState = CheckoutActivity.INITIAL_STATE;
        checkoutActivity.refreshCheckout();
        return Unit.INSTANCE;
    }
}
