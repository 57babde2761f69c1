package app.callbacks;

import com.ixvoro.alyousifi.ui.ProductDetailPage;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes a loaded item list to showSearchSuggestions. The argument must be an ArrayList, or the cast
 * throws.
 */
public final class ProductListLambda extends Lambda implements Function1 {
    public final ProductDetailPage page;

    @Override
    public final Object invoke(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(arrayList, "item");
        ProductDetailPage.access$showSearchSuggestions(this.page, arrayList);
        return Unit.INSTANCE;
    }

    public ProductListLambda(ProductDetailPage productDetailPage) {
        super(1);
        this.page = productDetailPage;
    }
}
