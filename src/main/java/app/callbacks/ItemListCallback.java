/*
 * One-argument function object that passes a list to CategoriesDetails.showSearchSuggestions for
 * its screen and returns Unit.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.CategoriesDetails;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemListCallback extends Lambda implements ce.l {
    public final CategoriesDetails categoriesDetails;

    public ItemListCallback(CategoriesDetails categoriesDetails) {
        super(1);
        this.categoriesDetails = categoriesDetails;
    }

    @Override
    public final Object q(Object p0) {
        ArrayList item = (ArrayList) p0;
        // A null list fails this check with an exception, so showSearchSuggestions never receives
        // null.
        Intrinsics.checkNotNullParameter(item, "item");
        CategoriesDetails.showSearchSuggestions(this.categoriesDetails, item);
        return kotlin.Unit.INSTANCE;
    }
}
