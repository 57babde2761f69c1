/*
 * A vertical DividerItemDecoration created with a categories screen as its context. Its
 * getItemOffsets override checks its four arguments for null and then hands the work to the base
 * class, so the offsets are those of the stock divider.
 */
package app.callbacks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.ui.CategoriesDetails;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {
    public CategoryItemDecoration(CategoriesDetails categoriesDetails) {
        // The screen serves as the Context from which the base class reads its divider drawable.
        super(categoriesDetails, VERTICAL);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
    }
}
