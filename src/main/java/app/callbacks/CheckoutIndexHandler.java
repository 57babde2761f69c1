package app.callbacks;

import com.ixvoro.alyousifi.ui.CheckoutActivity;

public final class CheckoutIndexHandler extends de.j_2 implements ce.l {
    public final CheckoutActivity activity;

    public CheckoutIndexHandler(CheckoutActivity checkoutActivity) {
        super(1);
        this.activity = checkoutActivity;
    }

    /**
     * Unboxes the index from any Number type and passes it to the activity's selection handler.
     */
    @Override
    public final Object q(Object value) {
        int index = ((Number) value).intValue();
        CheckoutActivity.onIndexSelected(this.activity, index);
        return sd.g_2.a;
    }
}
