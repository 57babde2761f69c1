/*
 * One-argument callback whose q() unboxes its argument as an int position and passes it, with the
 * held activity, to WishListActivity.removeWishItem.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.WishListActivity;
import kotlin.jvm.internal.Lambda;

public final class WishListCountUpdater extends Lambda implements ce.l {
    public final WishListActivity activity;

    @Override
    public final Object q(Object obj) {
        // An argument that is not a Number throws ClassCastException before anything is removed.
        int position = ((Number) obj).intValue();
        WishListActivity wishListActivity = this.activity;
        WishListActivity.removeWishItem(wishListActivity, position);
        return kotlin.Unit.INSTANCE;
    }

    public WishListCountUpdater(WishListActivity activity) {
        super(1);
        this.activity = activity;
    }
}
