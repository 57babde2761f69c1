/*
 * Receives a query string and an action string and stores the query on the CategoriesDetails
 * screen. It recomputes how many filters are selected, shows or hides the count badge, and reloads
 * products from page 0. An empty query dismisses the filter bottom sheet, and when category
 * filters exist it replaces the search query with a value that CollectionsKt.k1 builds from them.
 * On that empty-query path the count stays 0.
 */
package app.callbacks;

import android.view.View;

import com.ixvoro.alyousifi.ui.CategoriesDetails;
import kotlin.Unit;
import td.CollectionsKt;
import ce.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ke.StringsKt;

import java.util.List;

public final class FilterCountUpdater extends Lambda implements Function2 {

    public final CategoriesDetails categoriesDetails;
    public FilterCountUpdater(CategoriesDetails categoriesDetails) {
        // The arity 2 matches invoke, which casts both arguments to String.
        super(2);

        this.categoriesDetails = categoriesDetails;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        String query = (String) o;
        String action = (String) o2;
        categoriesDetails.searchQuery = query;

        int selectedItemCount = 0;

        if (Intrinsics.areEqual(query, "")) {
            categoriesDetails.filterBottomSheet.dismiss();
            if ((categoriesDetails.categoryFilters.size()) > 0) {
                categoriesDetails.searchQuery = CollectionsKt.k1(categoriesDetails.categoryFilters, "", null, null, null, 62);
            }
        } else {

            List<String> querySplit = StringsKt.n0(categoriesDetails.searchQuery, new String[]{":"}, 0, 6);
            if (!querySplit.isEmpty()) {
                querySplit.size();
                // Each selected filter adds a name:value pair after the leading sort segment.
                selectedItemCount = ((querySplit.size() - 1) / 2) - 1;

                if (StringsKt.Y(categoriesDetails.searchQuery, "fromValue")) {
                    // When the StringsKt.Y test on "fromValue" passes, two more are taken off; for
                    // example, 9 elements give 3 - 2 = 1.
                    selectedItemCount -= 2;
                }
            }

        }

        // A zero or negative count hides the badge and resets its text to "0".
        if (selectedItemCount > 0) {
            categoriesDetails.mFilterCountCircle.setVisibility(View.VISIBLE);
            categoriesDetails.mFilterCountTV.setText(String.valueOf(selectedItemCount));
        } else {
            categoriesDetails.mFilterCountCircle.setVisibility(View.GONE);
            categoriesDetails.mFilterCountTV.setText("0");
        }
        // Paging restarts at 0 before products are reloaded with the new search query and the
        // unchanged filterQuery.
        categoriesDetails.currentPage = 0;
        categoriesDetails.loadProducts(categoriesDetails.searchQuery, categoriesDetails.filterQuery);

        return Unit.INSTANCE;
    }

}
