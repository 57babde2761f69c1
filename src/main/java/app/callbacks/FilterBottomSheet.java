/*
 * A bottom-sheet dialog that lists product filter facets. The constructor keeps the context, the
 * price range model, the caller's facet list and two callbacks, and onCreate applies the
 * bottom-sheet theme. onCreateView inflates the layout and sets Selected_Price from the digits of
 * the maximum price. It then puts a single Price facet at the head of the facet list and binds a
 * FilterAdapter whose two handlers wrap this sheet. The facet list passed in is changed in place,
 * so the caller's list also gains the Price entry.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home2.FilterAdapter;
import app.model2.FacetsDataModel;
import app.model2.PriceValuesModel;
import app.search2.FilterClickListener;
import checkout.SwitchClickListener;
import ce.Function1;
import ce.Function2;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import pa.TextUtils2;

import java.util.ArrayList;

public final class FilterBottomSheet extends BottomSheetDialogFragment implements FilterClickListener {
    public static final int INITIAL_PRICE = 0;
    /**
     * Null until onCreateView runs. That method sets it to "0" and then replaces it with the
     * digits of maximumValue when maximumValue is non-null.
     */
    public String Selected_Price;
    public FilterAdapter adapter;

    public final PriceValuesModel priceValues;
    public final Context context;

    public final Function2<String, String, Unit> onFilterChanged;
    /**
     * This is the caller's list itself, not a copy, and onCreateView inserts and removes entries
     * in it.
     */
    public ArrayList<FacetsDataModel> facetsList;

    public final Function1<PriceValuesModel, Unit> onPriceSelected;
    public RecyclerView mFilterRV;
    public TextView mClearAllButton;

    /**
     * Bottom sheet for product filters.
     */
    public FilterBottomSheet(
            final Context context,
            PriceValuesModel priceValues,
            ArrayList<FacetsDataModel> facetsList,
            Function2<? super String, ? super String, Unit> onFilterChanged,
            Function1<? super PriceValuesModel, Unit> onPriceSelected
    ) {
        Intrinsics.checkNotNullParameter(priceValues, "priceValues");
        Intrinsics.checkNotNullParameter(facetsList, "facetsList");
        this.context = context;
        this.priceValues = priceValues;
        this.facetsList = facetsList;
        // The casts only narrow the static types; every call still passes String and
        // PriceValuesModel arguments, which the wildcard bounds accept.
        this.onFilterChanged = (Function2<String, String, Unit>) onFilterChanged;
        this.onPriceSelected = (Function1<PriceValuesModel, Unit>) onPriceSelected;
    }

    @Override
    public final void onFilterClick(String name, int index) {
        Intrinsics.checkNotNullParameter(name, "color");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(com.ixvoro.alyousifi.R.layout.filter, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(\n      …ontainer, false\n        )");
        // Reset on each view creation, so a null maximumValue leaves "0" rather than a value from
        // an earlier view.
        this.Selected_Price = "0";
        Context appContext = this.context;
        Intrinsics.checkNotNullParameter(appContext, "context");
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
        sharedPreferences.getString("Language", "en");
        View findViewById = inflate.findViewById(com.ixvoro.alyousifi.R.id.filterRV);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.filterRV)");
        this.mFilterRV = (RecyclerView) findViewById;
        View findViewById2 = inflate.findViewById(com.ixvoro.alyousifi.R.id.clearAllButton);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.clearAllButton)");
        this.mClearAllButton = (TextView) findViewById2;
        this.facetsList.size();
        String str = this.priceValues.maximumValue;
        if (str != null) {
            // keep only the digits of the maximum price
            StringBuilder builder = new StringBuilder();
            // Every non-digit is dropped, decimal separators included. For example, "1,250.500"
            // becomes "1250500", and a value with no digits gives an empty string, not "0".
            for (int i = 0; i < str.length(); i++) {
                char charAt = str.charAt(i);
                if (Character.isDigit(charAt)) {
                    builder.append(charAt);
                }
            }
            String digits = builder.toString();
            Intrinsics.checkNotNullExpressionValue(digits, "filterTo(StringBuilder(), predicate).toString()");
            this.Selected_Price = digits;
        }
        ArrayList<FacetsDataModel> arrayList = this.facetsList;
        // Removing an existing Price head first stops a second Price entry from stacking up when
        // the view is created again over the same list. The match uses the localized Price string,
        // so a head created under another locale is not removed.
        if (arrayList.size() > 0 && Intrinsics.areEqual(arrayList.get(0).name, getString(com.ixvoro.alyousifi.R.string.Price))) {
            arrayList.remove(0);
        }
        // The new head carries the priceValues model and an empty option list. Its other fields
        // are passed as null or Boolean.FALSE.
        arrayList.add(0, new FacetsDataModel(null, Boolean.FALSE, getString(com.ixvoro.alyousifi.R.string.Price), null, new ArrayList<>(), this.priceValues));
        // The adapter gets the same list instance, plus two handlers built from this sheet: one
        // for list results and one for price values.
        this.adapter = new FilterAdapter(this.context, this.facetsList, new ListReturnHandler(this), new PriceValueHandler(this));
        RecyclerView recyclerView = this.mFilterRV;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFilterRV");
            throw null;
        }
        TextUtils2.setupRecyclerView(1, recyclerView);
        RecyclerView filterRecyclerView = this.mFilterRV;
        if (filterRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFilterRV");
            throw null;
        }
        FilterAdapter filterAdapter = this.adapter;
        if (filterAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        filterRecyclerView.setAdapter(filterAdapter);
        View view = this.mClearAllButton;
        if (view != null) {
            // Clear-all is bound through SwitchClickListener with selector 5 and this sheet, and
            // the view is returned only once that binding is in place.
            view.setOnClickListener(new SwitchClickListener(5, this));
            return inflate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mClearAllButton");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The theme is set in onCreate so that it is already in place when the dialog is built.
        setStyle(STYLE_NORMAL, com.ixvoro.alyousifi.R.style.ThemeOverlay_App_BottomSheetDialog);
    }
}
