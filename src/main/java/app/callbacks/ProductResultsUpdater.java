/*
 * Holds the product page it was created with. Each time it is invoked, it passes the given list to
 * that page through the generated accessor and returns Unit.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.ProductDetailPage;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback that forwards an ArrayList to showSearchSuggestions; any other argument type
 * throws ClassCastException.
 */
public final class ProductResultsUpdater extends Lambda implements ce.l {

    public final ProductDetailPage page;

    public ProductResultsUpdater(ProductDetailPage page) {
        // Arity 1 is passed to the Kotlin Lambda base, matching the single argument that q takes.
        super(1);
        this.page = page;
    }

    @Override
    public final Object q(Object value) {
        ArrayList item = (ArrayList) value;
        Intrinsics.checkNotNullParameter(item, "item");
        ProductDetailPage.access$showSearchSuggestions(this.page, item);
        return kotlin.Unit.INSTANCE;
    }
}
