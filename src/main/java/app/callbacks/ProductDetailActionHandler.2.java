package app.callbacks;

import com.ixvoro.alyousifi.ui.ProductDetailPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Three-argument Kotlin lambda that forwards to loadAdaptiveImage. Wrong argument types throw
 * ClassCastException.
 */
public final class ProductDetailActionHandler extends Lambda implements Function3 {

    public final ProductDetailPage productDetailPage;
    public ProductDetailActionHandler(ProductDetailPage productDetailPage) {
        super(3);
        this.productDetailPage = productDetailPage;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        // The first argument may be any Number, and is truncated to int.
        int mediaPosition = ((Number) o).intValue();
        ArrayList data = (ArrayList) o2;
        String action = (String) o3;

        ProductDetailPage.loadAdaptiveImage(productDetailPage, mediaPosition, data, action);

        return Unit.INSTANCE;
    }
}
