/*
 * RecyclerView adapter that lists sort options as rows with a label and a radio button. Each bind
 * sets the label and checks the button from the model's selected flag. It tints the button for its
 * unchecked and checked states and attaches a SortCheckListener to the button and a
 * MultiActionClickListener2 to the row. Both listeners share one IntRef created per bind and set
 * to -1. The sortListener and filterListener fields are read later by those listeners and by the
 * result callbacks.
 */
package app.search2;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.Search_layout;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.model2.SortDataModel;
import app.home2.MultiActionClickListener2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref;
import unnamed.CommonUtilsKt;

public final class SortAdapter extends RecyclerView.Adapter {
    /**
     * Used only to get a Context for the red colour resource.
     */
    public final View view;

    public final ArrayList<SortDataModel> items;
    /**
     * Must be non-null for SortCheckListener to get past its null check.
     */
    public SortListener sortListener;
    public FilterListener filterListener;

    /**
     * A Search_layout is stored as filterListener, so it must implement FilterListener.
     */
    public SortAdapter(View view, ArrayList arrayList, SortListener sortListener, Search_layout filterListener) {

        this.view = view;
        this.items = arrayList;
        this.sortListener = sortListener;
        this.filterListener = filterListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = CommonUtilsKt.inflateItemView("parent", parent, R.layout.sort_item_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new SortViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final SortViewHolder holder2 = (SortViewHolder) holder;
        // A fresh holder per bind: a row's two listeners share it, but different rows do not.
        final Ref.IntRef selectedPosition = new Ref.IntRef();
        selectedPosition.element = -1;
        Object obj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
        SortDataModel dataModel = (SortDataModel) obj;
        holder2.label.setText(dataModel.name);
        // A negative state_checked means "not checked". ColorStateList uses the first matching
        // state set, so colors[0] applies when unchecked and red when checked.
        int[][] states = {new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}};
        int red = ContextCompat.getColor(view.getContext(), R.color.primary_red);
        int csgrey = -7829368; // Color for unchecked
        int[] colors = {csgrey, red};
        ColorStateList colorStateList = new ColorStateList(states, colors);

        // The old listener is removed before setChecked, so restoring state on a recycled holder
        // does not fire the previous row's listener and send a request.
        holder2.radioButton.setOnCheckedChangeListener(null);
        // A null selected flag compares unequal to TRUE and shows as unchecked.
        holder2.radioButton.setChecked(Intrinsics.areEqual(dataModel.selected, Boolean.TRUE));
        holder2.radioButton.setButtonTintList(colorStateList);
        holder2.radioButton.setOnCheckedChangeListener(new SortCheckListener(position, holder2, this,selectedPosition));
        holder2.itemContainer.setOnClickListener(new MultiActionClickListener2(position, holder2, this,selectedPosition));
        holder2.label.setText(dataModel.name);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * onFilterSelected gets the code and name taken from the search response. onPositionSelected
     * gets the bound position on every check change.
     */
    public interface SortListener {
        void onFilterSelected(String code,String sortTitle);
        void onPositionSelected(int position);
    }

    public interface FilterListener {
        void onFilterSelected(String code,String filterTitle);
    }

    public static final class SortViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public RadioButton radioButton;
        public LinearLayout itemContainer;

        /**
         * Each lookup throws through the null check if the layout lacks that id.
         */
        public SortViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.txtViewRelevance);
            Intrinsics.checkNotNullExpressionValue(findViewById, "ItemView.findViewById(R.id.txtViewRelevance)");
            label = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.relevanceRadioBtn);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "ItemView.findViewById(R.id.relevanceRadioBtn)");
            radioButton = (RadioButton) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.relevanceItem);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "ItemView.findViewById(R.id.relevanceItem)");
            itemContainer = (LinearLayout) findViewById3;
        }
    }
}
