/*
 * RecyclerView adapter that shows each facet's name in a row and wires the row to a click handler.
 * Rows are inflated from R.layout.activity_filters, and the holder finds the title text and the
 * container. Binding sets the text and attaches a DetailClickListener that carries the holder,
 * this adapter, the position and the constant 3.
 */
package app.search2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.ActivityFilters;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.home2.DetailClickListener;
import app.model2.FacetsDataModel;
import unnamed.CommonUtilsKt;

public final class FilterAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list itself is held, so its size drives getItemCount.
     */
    public final ArrayList<FacetsDataModel> items;

    /**
     * Set from the ActivityFilters passed in, which must implement FilterClickListener for this
     * assignment to compile.
     */
    public FilterClickListener clickListener;

    public FilterAdapter(ArrayList arrayList, ActivityFilters filterItemClick) {
        // Kotlin null checks throw if either argument is null.
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        Intrinsics.checkNotNullParameter(filterItemClick, "filterItemClick");
        this.items = arrayList;
        clickListener = filterItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = CommonUtilsKt.inflateItemView("parent", parent, R.layout.activity_filters, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new FilterViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterViewHolder viewHolder = (FilterViewHolder) holder;
        Object obj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
        FacetsDataModel dataModel = (FacetsDataModel) obj;
        viewHolder.title.setText(dataModel.name);
        // The position is captured at bind time and stays fixed until the row is bound again.
        viewHolder.container.setOnClickListener(new DetailClickListener(viewHolder, this, position, 3));
    }

    public static final class FilterViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ConstraintLayout container;

        public FilterViewHolder(View itemView) {
            super(itemView);
            // Each lookup throws through the null check if the layout lacks that id.
            View findViewById = itemView.findViewById(R.id.items);
            Intrinsics.checkNotNullExpressionValue(findViewById, "ItemView.findViewById(R.id.items)");
            title = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.cardViewFilterItem);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "ItemView.findViewById(R.id.cardViewFilterItem)");
            container = (ConstraintLayout) findViewById2;
        }
    }
}
