/*
 * Adapts a three-argument callback to ProductDetailPage.loadAdaptiveImage. The first argument is
 * read as a Number and narrowed to an int media position, the second is cast to ArrayList and the
 * third to String. All three are passed on along with the page.
 */
package callbacks;

import com.ixvoro.alyousifi.ui.ProductDetailPage;
import kotlin.Unit;
import productdetail.MediaItemCallback;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ProductImageClickListener extends Lambda implements MediaItemCallback {

    public final ProductDetailPage productDetailPage;
    public ProductImageClickListener(ProductDetailPage productDetailPage) {
        super(3);
        this.productDetailPage = productDetailPage;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        int mediaPosition = ((Number) o).intValue();
        ArrayList data = (ArrayList) o2;
        String action = (String) o3;

        ProductDetailPage.loadAdaptiveImage(productDetailPage, mediaPosition, data, action);

        return Unit.INSTANCE;
    }
}
