/*
 * Loads the next page of products when the category grid is scrolled down to its end. On each
 * downward scroll it stores the child count, item count and first fully visible position in shared
 * IntRef holders. If more pages remain, it asks the CategoriesDetails screen to load products with
 * its current search and filter queries.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.ui.CategoriesDetails;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CategoriesScrollListener extends RecyclerView.OnScrollListener {
    /**
     * These IntRef holders are supplied by the caller, so whoever passed them in can read the
     * values written here.
     */
    public final Ref.IntRef visibleCount;
    public final Ref.IntRef firstVisiblePosition;
    public final Ref.IntRef totalCount;
    public final CategoriesDetails details;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only downward scrolls (positive dy) are checked; upward or purely horizontal scrolls
        // leave the holders unchanged.
        if (dy > 0) {
            this.visibleCount.element = this.details.gridLayoutManager.getChildCount();
            this.totalCount.element = this.details.gridLayoutManager.getItemCount();
            // Adapter position of the first visible item, or -1 when none is visible
            View firstVisibleChild = this.details.gridLayoutManager.findViewByPosition(this.details.gridLayoutManager.findFirstCompletelyVisibleItemPosition());
            this.firstVisiblePosition.element = firstVisibleChild == null ? -1 : this.details.gridLayoutManager.getPosition(firstVisibleChild);
            // Returns unless the visible window reaches the last item. For example, 6 visible from
            // position 14 of 20 gives 20, which is not below 20, so loading goes on; from position
            // 10 it gives 16 and returns.
            if (this.visibleCount.element + this.firstVisiblePosition.element < this.totalCount.element) {
                return;
            }
            CategoriesDetails categoriesDetails = this.details;
            // Loads only while totalPages exceeds currentPage, so reaching the end of the final
            // page does nothing.
            if (categoriesDetails.totalPages > this.details.currentPage) {
                categoriesDetails.loadProducts(categoriesDetails.searchQuery, this.details.filterQuery);
            }
        }
    }

    public CategoriesScrollListener(Ref.IntRef visibleCountRef, CategoriesDetails categoriesDetails, Ref.IntRef totalCountRef, Ref.IntRef firstVisiblePositionRef) {
        this.visibleCount = visibleCountRef;
        this.details = categoriesDetails;
        this.totalCount = totalCountRef;
        this.firstVisiblePosition = firstVisiblePositionRef;
    }
}
