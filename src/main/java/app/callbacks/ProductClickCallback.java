/*
 * Two-argument item click handler that opens a product detail page from a list of product
 * references. The position arrives as a Number and the data as a list. The item at that position
 * is read and cast, which throws on a bad index or on an item of another type.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

import com.ixvoro.alyousifi.ui.ProductDetailPage;

import app.model.ProductReferencesModel;
import functions.ItemClickCallback;
import de.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ProductClickCallback extends Lambda implements ItemClickCallback {
   public final ProductDetailPage productPage;

   public ProductClickCallback(ProductDetailPage productPage) {
      super(2);
      this.productPage = productPage;
   }

   @Override
   public final Object invoke(Object position, Object data) {
      // For example, position 2 reads the third entry of data.
      int index = ((Number)position).intValue();
      ArrayList list = (ArrayList)data;
      Intrinsics.checkNotNullParameter("data", list);
      Context page = this.productPage;
      ((ProductReferencesModel)list.get(index)).getClass();
      Intent intent = new Intent(page, ProductDetailPage.class);
      intent.putExtra("product_code", "null");
      page.startActivity(intent);
      return Unit.INSTANCE;
   }
}
