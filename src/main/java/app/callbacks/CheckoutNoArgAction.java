/*
 * Lets code that accepts a zero-argument function trigger an address fetch on the checkout screen.
 * The activity is fixed at construction, so every invoke acts on that same instance.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.CheckoutActivity;

import ce.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * When invoked, it runs fetchAddresses on the checkout activity and returns Unit.INSTANCE.
 */
public final class CheckoutNoArgAction extends Lambda implements Function0 {
    public final CheckoutActivity activity;

    @Override
    public final Object invoke() {
        int defaultIndex = CheckoutActivity.defaultIndex;
        this.activity.fetchAddresses();
        return Unit.INSTANCE;
    }

    public CheckoutNoArgAction(CheckoutActivity checkoutActivity) {
        super(0);
        this.activity = checkoutActivity;
    }
}
