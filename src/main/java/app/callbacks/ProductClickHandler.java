/*
 * Three-argument function object for a tap on a product in a list on the product detail page,
 * taking a position, the data list and a boolean flag. The item at the position is fetched and
 * checked to be non-null first. When the flag is true, a new detail page is started with a
 * "product_code" extra. Otherwise the page's handleProductAction is called with that position, the
 * list and "ACTION_WISHLIST".
 */
package app.callbacks;

import android.content.Intent;

import com.ixvoro.alyousifi.ui.ProductDetailPage;

import java.util.ArrayList;

import app.model.ProductReferencesModel;
import ce.Function3;
import de.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ProductClickHandler extends Lambda implements Function3 {

    public final ProductDetailPage productDetailPage;

    public ProductClickHandler(ProductDetailPage productDetailPage) {
        super(3);
        this.productDetailPage = productDetailPage;
    }

    @Override
    public Object invoke(Object position, Object data, Object openDetails) {
        int index = ((Number) position).intValue();
        ArrayList data1 = (ArrayList) data;
        boolean invoke = (Boolean) openDetails;
        Intrinsics.checkNotNullParameter("data", data1);
        ProductDetailPage page = this.productDetailPage;
        int defaultIndex = ProductDetailPage.DEFAULT_INDEX;
        page.getClass();
        // An out-of-range index throws here, and a null entry fails the check on the next line,
        // before either action runs.
        Object item = data1.get(index);
        Intrinsics.checkNotNullExpressionValue("data[position]", item);
        ProductReferencesModel item1 = (ProductReferencesModel) item;
        if (invoke) {
            Intent intent = new Intent(page, ProductDetailPage.class);
            String code = null;
            intent.putExtra("product_code", code);
            page.startActivity(intent);
        } else {
            ProductDetailPage.access$handleProductAction(page, index, data1, "ACTION_WISHLIST");
        }

        return Unit.INSTANCE;
    }
}
