/*
 * One-argument callback that takes an item position as a Number and removes the wish list item at
 * that position from the held activity through removeWishItem.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.WishListActivity;

import ce.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class WishListCallback3 extends Lambda implements ce.l {
   public final WishListActivity activity;

   public WishListCallback3(WishListActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object q(Object value) {
      // Any Number type is accepted and cut to an int, so 2.7 gives position 2.
      int position = ((Number)value).intValue();
      WishListActivity.removeWishItem(this.activity, position);
      return Unit.INSTANCE;
   }
}
