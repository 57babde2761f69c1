package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.FacetValueModel;
import com.ixvoro.alyousifi.R;
import java.util.ArrayList;

/**
 * The values of one search facet (colours, brands...) as check-box rows with their product count.
 * Ticking a row stores the choice in the value's selected flag and tells the listener.
 */
public final class ColorFilterAdapter extends RecyclerView.Adapter<ColorFilterAdapter.ValueViewHolder> {

    /** Told which value the user ticked or unticked. ActivityFilters implements it. */
    public interface Listener {
        void onFilterChanged(FacetValueModel value);
    }

    public final ArrayList<FacetValueModel> values;
    public final Listener listener;

    public ColorFilterAdapter(ArrayList<FacetValueModel> values, Listener listener) {
        this.values = values != null ? values : new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public ValueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtilsKt.inflateItemView("parent", parent, R.layout.layout_filters_colors_items, parent, false);
        return new ValueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ValueViewHolder holder, int position) {
        FacetValueModel value = values.get(position);
        // Example: "Black (12)"; a value without a count shows its name only.
        holder.name.setText(value.count != null ? value.name + " (" + value.count + ")" : value.name);
        // The listener is removed first, so setting the bound state does not count as a change.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(Boolean.TRUE.equals(value.selected));
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> {
            value.selected = checked;
            if (listener != null) {
                listener.onFilterChanged(value);
            }
        });
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    public static final class ValueViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;
        public final TextView name;

        public ValueViewHolder(View view) {
            super(view);
            this.checkBox = view.findViewById(R.id.checkbox);
            this.name = view.findViewById(R.id.colorName);
        }
    }
}
