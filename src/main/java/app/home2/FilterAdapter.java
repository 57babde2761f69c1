/*
 * Builds the filter panel, where each facet becomes either a list of checkable values or a price
 * range slider, depending on whether the facet has values. Value rows get a nested
 * FilterValueAdapter whose ACTION_LIST_RETURN callbacks are forwarded to onSearch. The price row
 * reads the maximum, from and to strings from the facet and sets up the slider. When the slider is
 * released, a new PriceValuesModel goes to onPriceChanged. priceFilter and priceRange are shared
 * with the listeners and PriceDebounceTimer, and they are overwritten on each price bind or slider
 * release.
 */
package app.home2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.RangeSlider;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ListReturnHandler;
import app.callbacks.PriceValueHandler;
import app.model2.FacetValueModel;
import app.model2.FacetsDataModel;
import app.model2.PriceValuesModel;
import ce.Function1;
import ce.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import pa.TextUtils2;

public final class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<FacetsDataModel> items;
    /**
     * Receives (index, query, action) from the nested value lists. Only calls whose action is
     * ACTION_LIST_RETURN are passed on to it.
     */
    public final Function3<Integer, String, String, Unit> onSearch;
    public final Function1<PriceValuesModel,Unit> onPriceChanged;
    /**
     * View type for price rows, fixed at 1, so it never clashes with type 0 used for value rows.
     */
    public final int priceViewType;
    /**
     * Slider values read on the last touch release, with the start at index 0 and the end at index
     * 1.
     */
    public List<Float> priceRange;
    /**
     * Price state built on the last price bind, holding maximum, from and to as strings. It starts
     * as three "0" strings.
     */
    public PriceValuesModel priceFilter;

    /**
     * The list is kept by reference, so changes made to it appear after the next notify call.
     */
    public FilterAdapter(Context baseContext, ArrayList arrayList, ListReturnHandler listReturnHandler, PriceValueHandler priceValueHandler) {
        this.context = baseContext;
        this.items = arrayList;
        this.onSearch = listReturnHandler;
        this.onPriceChanged = priceValueHandler;
        this.priceViewType = 1;
        this.priceRange = new ArrayList();
        priceFilter = new PriceValuesModel("0", "0", "0");
        // The timer is created but never started.
        PriceDebounceTimer priceDebounceTimer = new PriceDebounceTimer(this);
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView recyclerView;
        public final TextView nameView;

        public final ImageView expandButton;
        public CategoryViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(com.ixvoro.alyousifi.R.id.categoryName);
            this.recyclerView = (RecyclerView) view.findViewById(com.ixvoro.alyousifi.R.id.categoryRV);
            this.expandButton = (ImageView) view.findViewById(com.ixvoro.alyousifi.R.id.addExpand);

        }
    }

    public static final class PriceViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;

        public final TextView nameView;

        public final TextView startPriceView;
        public final TextView endPriceView;
        public final RangeSlider priceSlider;

        public final ImageView expandButton;
        public PriceViewHolder(View view) {
            super(view);
            this.container = (ConstraintLayout) view.findViewById(com.ixvoro.alyousifi.R.id.priceView);
            this.nameView = (TextView) view.findViewById(com.ixvoro.alyousifi.R.id.categoryName);
            this.priceSlider = (RangeSlider) view.findViewById(com.ixvoro.alyousifi.R.id.priceRangeBar);
            this.expandButton = (ImageView) view.findViewById(com.ixvoro.alyousifi.R.id.addExpand);
            this.startPriceView = (TextView) view.findViewById(com.ixvoro.alyousifi.R.id.startPrice);
            this.endPriceView =(TextView) view.findViewById(com.ixvoro.alyousifi.R.id.endPrice);


        }
    }

    @Override
    public int getItemViewType(int position) {
        // A facet with at least one value gets type 0 and a value list. An empty value list makes
        // it a price row.
        return !items.get(position).getValues().isEmpty()?0: priceViewType;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View view;
        View view1;
        // Type 1 inflates the price layout, and any other type inflates the value-list layout.
        if (viewType == priceViewType) {
            view1 = LayoutInflater.from(recyclerView.getContext()).inflate(com.ixvoro.alyousifi.R.layout.filter_element_price, recyclerView, false);
            return new PriceViewHolder(view1);
        }
        view = LayoutInflater.from(recyclerView.getContext()).inflate(com.ixvoro.alyousifi.R.layout.filter_element, recyclerView, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FacetsDataModel facetsDataModel = this.items.get(position);
        FacetsDataModel facetsDataModel2 = facetsDataModel;
        // The holder's own view type is checked, which is the type getItemViewType gave when this
        // holder was created.
        if (holder.getItemViewType() == priceViewType) {
            PriceViewHolder layoutViewHolder = (PriceViewHolder) holder;
            layoutViewHolder.nameView.setText(facetsDataModel2.getName());
            PriceValuesModel priceValuesModel = facetsDataModel2.getPriceValues();
            // Each bound is parsed only when the price model and its string are present, and is
            // null otherwise. A non-numeric string makes Float.parseFloat throw
            // NumberFormatException.
            Float maxPriceRange = priceValuesModel != null && priceValuesModel.getMaximumValue() != null ? Float.parseFloat(priceValuesModel.getMaximumValue()) : null;
            PriceValuesModel priceValuesModel2 = facetsDataModel2.getPriceValues();
            Float startPriceRange = priceValuesModel2 != null && priceValuesModel2.getFromValue() != null ? Float.parseFloat(priceValuesModel2.getFromValue()) : null;

            PriceValuesModel priceValuesModel3 = facetsDataModel2.getPriceValues();
            Float endPriceRange = priceValuesModel3 != null && priceValuesModel3.getToValue() != null ? Float.parseFloat(priceValuesModel3.getToValue()) : null;
            // String concatenation turns a null bound into the text "null". Example: maximum 500,
            // from 20 and to 300 give "500.0", "20.0" and "300.0".
            priceFilter = new PriceValuesModel(""+maxPriceRange, ""+startPriceRange, ""+endPriceRange);
            if (startPriceRange!=null) {
                // The labels show only the integer part, so 20.7 is shown as "KD 20".
                layoutViewHolder.startPriceView.setText("KD "+startPriceRange.intValue());
            }
            if (endPriceRange!=null) {
                layoutViewHolder.endPriceView.setText("KD "+endPriceRange.intValue());
            }

            // If either the from or the to bound is missing, the whole price block is hidden (8 is
            // View.GONE).
            if (endPriceRange==null || startPriceRange==null) {
                layoutViewHolder.container.setVisibility(8);
            } else {
                // The slider is shown only when a maximum is known and the to bound is above the
                // from bound. The top is the larger of maximum and to, so the end thumb never
                // exceeds it. Floor and ceil keep the thumbs on whole numbers for step size 1.
                // Example: from 20.4, to 299.2 and maximum 250 give valueTo 300 and thumbs at 20
                // and 300.
                if (maxPriceRange!=null && endPriceRange.floatValue()>startPriceRange.floatValue()) {
                    layoutViewHolder.priceSlider.setVisibility(View.VISIBLE);
                    layoutViewHolder.priceSlider.setValueTo((float) Math.ceil(Math.max(maxPriceRange.floatValue(), endPriceRange.floatValue())));
                    layoutViewHolder.priceSlider.setStepSize(1f);
                    layoutViewHolder.priceSlider.setValues((float) Math.floor(startPriceRange), (float) Math.ceil(endPriceRange));
                } else {
                    layoutViewHolder.container.setVisibility(8);
                    layoutViewHolder.priceSlider.setVisibility(8);
                }
            }

            // The expand button gets a PriceExpandClickListener carrying this adapter, the
            // position and the holder.
            layoutViewHolder.expandButton.setOnClickListener(new PriceExpandClickListener(this, position, (PriceViewHolder) layoutViewHolder));
            Float maxPriceRangeTemp = maxPriceRange;
            RangeSlider rangeSlider = ((PriceViewHolder) layoutViewHolder).priceSlider;
            RangeSlider.OnSliderTouchListener baseOnSliderTouchListener = new RangeSlider.OnSliderTouchListener() {
                public void onStartTrackingTouch(RangeSlider obj) {
                }

                // On release, both thumbs are read. If the values differ, each is passed through
                // ke.l.t0 and written to the labels, then sent to onPriceChanged together with the
                // maximum captured at bind.
                public void onStopTrackingTouch(RangeSlider obj) {
                    priceRange = layoutViewHolder.priceSlider.getValues();
                    String startPrice = String.valueOf(priceRange.get(0).floatValue());
                    String endPrice = String.valueOf(priceRange.get(1).floatValue());
                    // The thumbs are compared as the strings of their float values. When they are
                    // equal, for example both 100.0, a toast is shown and a full rebind resets the
                    // slider from the facet's values.
                    if (!Intrinsics.areEqual(startPrice, endPrice)) {
                        String startPriceTemp = ke.l.t0(startPrice);
                        String endPriceTemp = ke.l.t0(endPrice);
                        setCurrency(layoutViewHolder, startPriceTemp, endPriceTemp);
                        PriceValuesModel priceValuesModel = new PriceValuesModel(""+maxPriceRangeTemp, startPriceTemp, endPriceTemp);
                        onPriceChanged.invoke(priceValuesModel);
                        return;
                    }
                    Context context = FilterAdapter.this.context;
                    Toast.makeText(context, context.getString(com.ixvoro.alyousifi.R.string.min_max_overlap), Toast.LENGTH_SHORT).show();
                    FilterAdapter.this.notifyDataSetChanged();
                }
            };
            // Removes listeners left from an earlier bind of this recycled holder, so one release
            // fires only one callback.
            rangeSlider.clearOnSliderTouchListeners();
            rangeSlider.addOnSliderTouchListener(baseOnSliderTouchListener);
            return;
        }
        CategoryViewHolder layoutViewHolder2 = (CategoryViewHolder) holder;
        layoutViewHolder2.nameView.setText(facetsDataModel2.getName());
        ArrayList<FacetValueModel> values = facetsDataModel2.getValues();
        // Adapts the nested list's three-argument callback. The generic invoke unboxes the index
        // and returns Unit, and any action other than ACTION_LIST_RETURN is dropped.
        final class ListReturnCallback extends Lambda implements Function3 {
            ListReturnCallback() {
                super(3);
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke(((Number) obj).intValue(), (String) obj2, (String) obj3);
                return Unit.INSTANCE;
            }

            public final void invoke(int index, String query, String action) {
                if (Intrinsics.areEqual(action, "ACTION_LIST_RETURN")) {
                    onSearch.invoke(index, query, "ACTION_LIST_RETURN");
                }
            }
        }

        // A new nested adapter is built on each bind over this facet's own value list.
        FilterValueAdapter filterValueAdapter = new FilterValueAdapter(context, values, new ListReturnCallback());
        TextUtils2.setupRecyclerView(1, layoutViewHolder2.recyclerView);
        TextUtils2.setupRecyclerView(1, layoutViewHolder2.recyclerView);
        layoutViewHolder2.recyclerView.setAdapter(filterValueAdapter);
        // DetailClickListener receives this adapter, the position, the holder and code 0.
        layoutViewHolder2.expandButton.setOnClickListener(new DetailClickListener(this, position, (CategoryViewHolder) layoutViewHolder2, 0));

    }

    /**
     * The second argument goes to the start label and the third to the end label, each prefixed
     * with "KD ".
     */
    private final void setCurrency(PriceViewHolder priceViewHolder, String str, String etMinEntry) {
        priceViewHolder.startPriceView.setText("KD "+str);
        priceViewHolder.endPriceView.setText("KD "+etMinEntry);
    }
}
