/*
 * Removes a wish list entry from the held activity when called with its position. The position is
 * converted from a Number with intValue before it is passed to removeWishItem.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.WishListActivity;

import ce.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class WishListRemoveCallback extends Lambda implements ce.l {
   public final WishListActivity activity;

   public WishListRemoveCallback(WishListActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object q(Object value) {
      // A Long or Double position is also accepted and truncated to an int.
      int position = ((Number)value).intValue();
      WishListActivity.removeWishItem(this.activity, position);
      return Unit.INSTANCE;
   }
}
