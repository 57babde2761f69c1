/*
 * One-argument function that takes a selected StoreModel and stores it on the CartRequest given at
 * construction, so the cart request carries that store.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.CheckoutActivity;

import api.model2.CartRequest;
import api.model2.StoreModel;
import ce.Function1;
import de.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class StoreModelCallback extends Lambda implements Function1 {
   public final CartRequest cartRequest;

   public StoreModelCallback(CartRequest cartRequest) {
      super(1);
      this.cartRequest = cartRequest;
   }

   @Override
   public final Object invoke(Object value) {
      StoreModel storeModel = (StoreModel)value;
      Intrinsics.checkNotNullParameter("storeModel", storeModel);
      CartRequest request = this.cartRequest;
      int defaultIndex = CheckoutActivity.defaultIndex;
      // Each call overwrites the store set by an earlier call, and it keeps a reference to the
      // passed object, not a copy.
      request.store = storeModel;
      return Unit.INSTANCE;
   }
}
