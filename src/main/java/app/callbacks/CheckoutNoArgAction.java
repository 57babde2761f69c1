package app.callbacks;

import com.ixvoro.alyousifi.ui.CheckoutActivity;

import ce.Function0;
import kotlin.jvm.internal.Lambda;
import sd.Unit;

/**
 * When invoked, it runs fetchAddresses on the checkout activity and returns Unit.a.
 */
public final class CheckoutNoArgAction extends Lambda implements Function0 {
    public final CheckoutActivity activity;

    @Override
    public final Object invoke() {
        int defaultIndex = CheckoutActivity.defaultIndex;
        this.activity.fetchAddresses();
        return Unit.a;
    }

    public CheckoutNoArgAction(CheckoutActivity checkoutActivity) {
        super(0);
        this.activity = checkoutActivity;
    }
}
