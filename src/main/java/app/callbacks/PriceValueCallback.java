/*
 * One-argument function object that applies a selected price range to CategoriesDetails and
 * reloads its products with the screen's current search and filter queries.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.CategoriesDetails;

import app.model2.PriceValuesModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PriceValueCallback extends Lambda implements ce.l {
    public final CategoriesDetails categoriesDetails;

    public PriceValueCallback(CategoriesDetails categoriesDetails) {
        super(1);
        this.categoriesDetails = categoriesDetails;
    }

    @Override
    public final Object q(Object p0) {
        PriceValuesModel priceValue = (PriceValuesModel) p0;
        Intrinsics.checkNotNullParameter(priceValue, "priceValue");
        CategoriesDetails categoriesDetails = this.categoriesDetails;
        categoriesDetails.getClass();
        // Reload from the first page only when the range is not empty
        if (!Intrinsics.areEqual((Object) priceValue.fromValue, (Object) priceValue.toValue)) {
            // The range is stored and currentPage is reset before loadProducts, so the reload
            // starts at page 0 with the new bounds. For example, from 100 to 500 is applied, while
            // from 100 to 100 changes nothing and loads nothing.
            categoriesDetails.priceRange = priceValue;
            categoriesDetails.currentPage = 0;
            categoriesDetails.loadProducts(
                    categoriesDetails.searchQuery, categoriesDetails.filterQuery);
        }
        return kotlin.Unit.INSTANCE;
    }
}
