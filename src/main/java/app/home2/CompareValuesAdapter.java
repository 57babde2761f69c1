/*
 * Binds one column of the comparison table: one row per Feature, each showing that feature's first
 * value. columnIndex controls the styling. Column 0 also shows the feature names as labels, while
 * every other column hides its label. Odd columns get a highlight background, and their top
 * highlight strip is shown only on the first row.
 */
package app.home2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;

import java.util.ArrayList;

import app.model.Feature;
import app.model.FeatureValue;
import unnamed.CommonUtilsKt;

public final class CompareValuesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Zero-based column position; it decides label visibility and odd/even highlighting.
     */
    public final int columnIndex;
    public final ArrayList<Feature> values;

    public static final class CompareValueHolder extends RecyclerView.ViewHolder {
        public final TextView labelView, valueView;
        public final ConstraintLayout parentLayout;
        public final View topHighlight;

        public CompareValueHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.compareValueParent);
            this.parentLayout = (ConstraintLayout) findViewById;
            View findViewById2 = view.findViewById(R.id.topHighlightHide);
            this.topHighlight = findViewById2;
            View findViewById3 = view.findViewById(R.id.compareLabel);
            this.labelView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.compareValue);
            this.valueView = (TextView) findViewById4;
        }
    }

    public CompareValuesAdapter(Context context, ArrayList<Feature> arrayList, int columnIndex) {
        this.context = context;
        this.values = arrayList;
        this.columnIndex = columnIndex;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        ArrayList<Feature> arrayList = this.values;
        // A null list gives zero rows, so onBindViewHolder is never called.
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String value = null;
        Feature feature = null;
        ArrayList<Feature> arrayList = this.values;
        if (arrayList != null) {
            feature = arrayList.get(position);
        }
        // A null list or a null entry at this position binds nothing, leaving the holder's earlier
        // content in place.
        if (feature != null) {
            CompareValueHolder compareValueHolder = (CompareValueHolder) viewHolder;
            if (this.columnIndex == 0) {
                compareValueHolder.labelView.setText(feature.name);
            } else {
                // 8 is View.GONE, so non-label columns take no label space.
                compareValueHolder.labelView.setVisibility(8);
            }
            // Odd columns only: for example index 1 or 3 is highlighted, while 0 and 2 have no
            // background set here.
            if (this.columnIndex % 2 != 0) {
                compareValueHolder.parentLayout.setBackgroundColor(this.context.getColor(R.color.compare_highlight));
                if (position == 0) {
                    // 0 is View.VISIBLE; the strip shows only on the first row of a highlighted
                    // column.
                    compareValueHolder.topHighlight.setVisibility(0);
                } else {
                    compareValueHolder.topHighlight.setVisibility(8);
                }
            }
            // Only the first value of a feature is shown. A null or empty list or a null first
            // entry sets the text to null.
            ArrayList<FeatureValue> featureValues = feature.featureValues;
            if (featureValues != null && !featureValues.isEmpty()) {
                FeatureValue featureValue = featureValues.get(0);
                if (featureValue != null) {
                    value = featureValue.value;
                }
            }
            compareValueHolder.valueView.setText(value);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the compare_values layout, since this adapter has a single view type.
        View inflateItemView = CommonUtilsKt.inflateItemView("parent", viewGroup, R.layout.compare_values, viewGroup, false);
        return new CompareValueHolder(inflateItemView);
    }
}
