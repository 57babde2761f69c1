/*
 * One-argument callback whose q() unboxes its argument as an int position and calls addToCart with
 * it on the held WishListActivity.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.WishListActivity;
import kotlin.jvm.internal.Lambda;

public final class WishListRefresher extends Lambda implements ce.l {
    public final WishListActivity activity;

    @Override
    public final Object q(Object obj) {
        // An argument that is not a Number throws ClassCastException, so addToCart is never
        // reached.
        int position = ((Number) obj).intValue();
        WishListActivity activity = this.activity;
        int code = WishListActivity.DEFAULT_FLAG;
        activity.addToCart(position);
        return kotlin.Unit.INSTANCE;
    }

    public WishListRefresher(WishListActivity activity) {
        super(1);
        this.activity = activity;
    }
}
