/*
 * Receives a list of products and shows it in the order details screen's recycler view. Each call
 * builds a new MostProductsAdapter for the list, stores it in productAdapter, sets the view's
 * visibility twice and attaches the stored adapter. Each step reads recyclerMostView again and
 * throws an uninitialized-property error if it is null, so the screen must have bound the view
 * before the list arrives.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.ui.OrderDetails;

import app.home3.MostProductsAdapter;
import ce.Function1;
import de.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import pa.ViewExtensionsKt;

import java.util.ArrayList;

public final class MostListCallback extends Lambda implements Function1 {
   public final OrderDetails orderDetails;

   public MostListCallback(OrderDetails orderDetails) {
      super(1);
      this.orderDetails = orderDetails;
   }

   @Override
   public final Object invoke(Object value) {
      ArrayList list = (ArrayList)value;
      OrderDetails details = this.orderDetails;
      Intrinsics.checkNotNullExpressionValue("it", list);
      // The adapter is stored on the screen first; the attach step below reads it back from
      // productAdapter rather than from a local variable.
      details.productAdapter = new MostProductsAdapter(list);
      RecyclerView recyclerView = this.orderDetails.recyclerMostView;
      if (recyclerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mostRecyclerView");
         throw null;
      }
      ViewExtensionsKt.setVisibility(1, recyclerView);
      RecyclerView recyclerView1 = this.orderDetails.recyclerMostView;
      if (recyclerView1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mostRecyclerView");
         throw null;
      }
      ViewExtensionsKt.setVisibility(0, recyclerView1);
      OrderDetails details1 = this.orderDetails;
      RecyclerView recyclerView2 = details1.recyclerMostView;
      if (recyclerView2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mostRecyclerView");
         throw null;
      }
      MostProductsAdapter adapter = details1.productAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mostAdapter");
         throw null;
      }
      // This replaces any adapter the view held before with the one built from this list.
      recyclerView2.setAdapter(adapter);
      // Returns Unit because the function type requires a return value.
      return Unit.INSTANCE;
   }
}
