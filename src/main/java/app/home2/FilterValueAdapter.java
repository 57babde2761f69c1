/*
 * Lists one facet's values, each shown as a checkbox with its name and a count in parentheses.
 * Every row uses view type 0 and the same item layout. The checkbox state comes from the model's
 * selected flag. Each checkbox click goes to an ItemClickListener2 built with the model, this
 * adapter, the position and code 1.
 */
package app.home2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;

import java.util.ArrayList;

import app.model2.FacetValueModel;
import ce.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import unnamed.CommonUtilsKt;

public final class FilterValueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<FacetValueModel> items;
    /**
     * Callback supplied by the parent list. In FilterAdapter it forwards only ACTION_LIST_RETURN
     * calls to that adapter's onSearch.
     */
    public final Function3<Integer, String, String, Unit> onSearch;

    public FilterValueAdapter(Context context, ArrayList<FacetValueModel> arrayList, Function3<Integer, String, String, Unit> function3) {
        this.items = arrayList;
        this.onSearch = function3;
    }

    public static final class ValueViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;
       public final TextView valueName;
       public final TextView valueCount;
        public ValueViewHolder(View view) {
            super(view);
            this.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            this.valueName = (TextView) view.findViewById(R.id.valueName);
            this.valueCount = (TextView) view.findViewById(R.id.valueCount);

        }
    }

    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        protected EmptyViewHolder() {
            super(null);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        FacetValueModel cartEntry = this.items.get(position);

        // Every position reports type 0, so onCreateViewHolder always builds a ValueViewHolder and
        // the type-0 branch of onBindViewHolder always runs.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = CommonUtilsKt.inflateItemView("parent", viewGroup, R.layout.filter_element_item, viewGroup, false);

        return new ValueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
       FacetValueModel cartEntryParent = this.items.get(i);
        if (holder.getItemViewType() == 0) {
            ValueViewHolder valueViewHolder = (ValueViewHolder) holder;
            String name = cartEntryParent.getName();
            valueViewHolder.valueName.setText(name);
            // The count is wrapped in parentheses, so 12 is shown as "(12)".
            valueViewHolder.valueCount.setText("(" + cartEntryParent.getCount() + ")");
            // Only Boolean.TRUE counts as selected. Null or false clear the checkbox.
            if (Intrinsics.areEqual(cartEntryParent.getSelected(), Boolean.TRUE)) {
                valueViewHolder.checkBox.setChecked(true);
            } else {
                valueViewHolder.checkBox.setChecked(false);
            }
            // A new listener is created on each bind, so it always carries the current model and
            // position.
            valueViewHolder.checkBox.setOnClickListener(new ItemClickListener2(cartEntryParent, this, i, 1));
            return;
        }
        EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
    }


}
