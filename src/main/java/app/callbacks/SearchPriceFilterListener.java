/*
 * Applies a chosen price range to the search screen. q stores the range, resets paging, may add
 * ":relevance" to the keyword, and reloads the products with the current sort order.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.Search_layout;

import app.model2.PriceValuesModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.StringUtils;

public final class SearchPriceFilterListener extends Lambda implements ce.l {
    public final Search_layout searchLayout;

    public SearchPriceFilterListener(Search_layout search_layout) {
        super(1);
        this.searchLayout = search_layout;
    }

    @Override
    public final Object q(Object obj) {
        PriceValuesModel priceValue = (PriceValuesModel) obj;
        Intrinsics.checkNotNullParameter(priceValue, "priceValue");
        Search_layout searchLayout = this.searchLayout;
        int i = Search_layout.initialPage;
        searchLayout.getClass();
        // The range is applied only when Intrinsics.areEqual returns false for the from and to values;
        // otherwise the event changes nothing.
        if (!Intrinsics.areEqual(priceValue.fromValue, priceValue.toValue)) {
            searchLayout.priceRange = priceValue;
            // The page is reset to 0 so the reload starts from the first page of the narrowed
            // results.
            searchLayout.currentPage = 0;
            if (!ke.k_2.Y(searchLayout.searchKeyword, "relevance")) {
                searchLayout.searchKeyword = StringUtils.concat(searchLayout.searchKeyword, ":relevance");
            }
            // loadProducts gets the possibly extended keyword and the unchanged sortOrder.
            searchLayout.loadProducts(searchLayout.searchKeyword, searchLayout.sortOrder);
        }
        return kotlin.Unit.INSTANCE;
    }
}
