/*
 * One-argument callback that unboxes a selected index and forwards it to the checkout activity's
 * index-selection handler. The boxed value must be a Number, or the cast throws.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.CheckoutActivity;
import kotlin.jvm.internal.Lambda;

public final class CheckoutIndexHandler extends Lambda implements ce.l {
    public final CheckoutActivity activity;

    public CheckoutIndexHandler(CheckoutActivity checkoutActivity) {
        super(1);
        this.activity = checkoutActivity;
    }

    @Override
    public final Object q(Object value) {
        int index = ((Number) value).intValue();
        CheckoutActivity.onIndexSelected(this.activity, index);
        return kotlin.Unit.INSTANCE;
    }
}
