/*
 * Applies a new filter keyword on the search screen and refreshes the results. It stores the
 * keyword and works out how many filters are selected. It then shows or hides the count badge,
 * resets currentPage to 0, and reloads products with the screen's keyword and sortOrder. An empty
 * keyword instead dismisses the bottom sheet. If search history exists, the keyword is then
 * replaced with the result of td.k_2.k1 over searchHistory.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixvoro.alyousifi.ui.Search_layout;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchFilterAction extends Lambda implements ce.p_2 {

    public final Search_layout layout;

    public SearchFilterAction(Search_layout layout) {
        super(2);
        this.layout = layout;
    }

    @Override
    public final Object o(Object query, Object action) {
        String query1 = (String) query;
        String action1 = (String) action;
        Intrinsics.checkNotNullParameter(query1, "query");
        Intrinsics.checkNotNullParameter(action1, "action");
        Search_layout searchLayout = this.layout;
        searchLayout.searchKeyword = query1;
        int selectedCount = 0;
        // Update count based on current keyword composition
        if (Intrinsics.areEqual(query1, "")) {
            BottomSheetDialogFragment bottomSheet = searchLayout.bottomSheet;
            if (bottomSheet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                throw null;
            }
            bottomSheet.dismiss();

            // With empty history the keyword stays empty and selectedCount stays 0, so the badge
            // is hidden.
            if (searchLayout.searchHistory.size() > 0) {
                String joinedVal = td.k_2.k1(searchLayout.searchHistory, "", null, null, null, 62);
                searchLayout.searchKeyword = joinedVal;
            }
        } else {
            List arr = ke.k_2.n0(searchLayout.searchKeyword, new String[]{":"}, 0, 6);
            if (!arr.isEmpty()) {
                arr.size();
                // Example: a list of 7 parts gives (7 - 1) / 2 = 3. If ke.k_2.Y on the keyword and
                // "fromValue" is also true, 2 is subtracted, leaving 1. A list of 1 or 2 parts
                // gives 0.
                selectedCount = (arr.size() - 1) / 2;
                if (ke.k_2.Y(searchLayout.searchKeyword, "fromValue")) {
                    selectedCount -= 2;
                }
            } else {
                selectedCount = 0;
            }
        }

        final int selectionVisibility;
        String stringText;
        // Zero or negative counts hide the badge and set its text to "0"; the subtraction above
        // can push the count below zero.
        if (selectedCount > 0) {
            selectionVisibility = View.VISIBLE;
            stringText = String.valueOf(selectedCount);
        } else {
            selectionVisibility = View.GONE;
            stringText = "0";
        }

        View countCircle = searchLayout.mFilterCountCircle;
        if (countCircle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFilterCountCircle");
            throw null;
        } else {
            countCircle.setVisibility(selectionVisibility);
            TextView countText = searchLayout.mFilterCount;
            if (countText != null) {
                countText.setText(stringText);
                // Paging restarts at 0 before the reload, so results for the new filter start from
                // the first page.
                searchLayout.currentPage = 0;
                searchLayout.loadProducts(searchLayout.searchKeyword, searchLayout.sortOrder);
                return kotlin.Unit.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mFilterCount");
                throw null;
            }
        }
    }
}
