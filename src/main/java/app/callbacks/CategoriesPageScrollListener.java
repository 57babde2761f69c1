package app.callbacks;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.ixvoro.alyousifi.ui.CategoriesDetails;

/**
 * Loads the next page of the category listing when its scroll view is scrolled down to the end of
 * its content, while pages remain. (The scroll case of the merged ListenerAdapter, which stays
 * out of the build.)
 */
public final class CategoriesPageScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final CategoriesDetails details;

    public CategoriesPageScrollListener(CategoriesDetails details) {
        this.details = details;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View lastChild = view.getChildAt(view.getChildCount() - 1);
        // For example, a last child 2000 px tall in an 800 px view triggers once scrollY reaches
        // 1200 on a downward scroll.
        if (lastChild != null
                && scrollY >= lastChild.getMeasuredHeight() - view.getMeasuredHeight()
                && scrollY > oldScrollY
                && details.totalPages > details.currentPage) {
            details.loadProducts(details.searchQuery, details.filterQuery);
        }
    }
}
