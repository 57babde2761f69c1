package callbacks;

import com.ixvoro.alyousifi.ui.ProductDetailPage;

import java.util.ArrayList;

import ce.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Item action of the similar-products list: the position, the list and the action name go to
 * the page's handleProductAction.
 */
@SuppressWarnings("rawtypes")
public final class SimilarItemListener extends Lambda implements Function3 {
    public final ProductDetailPage page;

    public SimilarItemListener(ProductDetailPage page) {
        super(3);
        this.page = page;
    }

    @Override
    public final Object invoke(Object position, Object data, Object action) {
        ProductDetailPage.access$handleProductAction(this.page, ((Number) position).intValue(), (ArrayList) data,
                (String) action);
        return Unit.INSTANCE;
    }
}
