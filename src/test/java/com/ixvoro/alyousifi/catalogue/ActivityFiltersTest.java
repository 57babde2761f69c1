/*
 * Opens the full-screen filter page from the smartphones listing and switches its value list from
 * categories to brands. It ticks Sony, applies the filter and checks the reopened listing's
 * products. Each wait compares the value list's adapter with the one before it. The page sets a
 * new adapter when the chosen facet or its ticks change, so this shows the update has happened.
 */
package com.ixvoro.alyousifi.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import app.model2.FacetValueModel;
import app.model2.ProductDataModel;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.ActivityFilters;
import com.ixvoro.alyousifi.ui.CategoriesDetails;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import unnamed.ColorFilterAdapter;

/** The full-screen filter page, opened from the listing. */
public class ActivityFiltersTest extends CatalogueShop {

    @Test
    public void aBrandTickedOnTheFilterPageIsWhatApplyLists() {
        CategoriesDetails listing = listing("PRODUCT_TYPE", "smartphones");
        listing.findViewById(R.id.allFilters).performClick();
        Intent open = nextStarted(listing);
        assertEquals(ActivityFilters.class.getName(), open.getComponent().getClassName());
        ActivityFilters filters = start(ActivityFilters.class, open);
        waitUntil(() -> filters.itemColorFilterRV.getAdapter() != null);
        settle(300);
        // The first facet shows category values with their counts.
        assertTrue(visibleText(filters.itemColorFilterRV).startsWith("Smartphones (8)\nTablets (2)\n"));

        filters.filtersList.scrollToPosition(1);
        settle(300);
        Object categories = filters.itemColorFilterRV.getAdapter();
        // Position 1 of the facet list is the brand facet; it is scrolled into view first so its
        // view holder exists.
        filters.filtersList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cardViewFilterItem).performClick();
        waitUntil(() -> filters.itemColorFilterRV.getAdapter() != categories);
        settle(300);
        assertTrue(visibleText(filters.itemColorFilterRV).startsWith("Apple (7)\nSamsung (5)\n"));

        Object brands = filters.itemColorFilterRV.getAdapter();
        // Ticking Sony rebuilds the brand values, so the check waits for the new adapter before
        // reading the box again.
        sonyBox(filters).performClick();
        waitUntil(() -> filters.itemColorFilterRV.getAdapter() != brands);
        settle(300);
        assertTrue(sonyBox(filters).isChecked());

        filters.applyAll.performClick();
        // Apply starts the listing with the chosen filter and finishes the filter page.
        Intent next = nextStarted(filters);
        assertTrue(filters.isFinishing());
        CategoriesDetails result = start(CategoriesDetails.class, next);
        waitUntil(() -> !result.products.isEmpty());
        List<String> codes = new ArrayList<>();
        for (ProductDataModel p : result.products) {
            codes.add(p.code);
        }
        // Sorted so the check is about which products are listed, not their order.
        codes.sort(null);
        assertEquals(List.of("P2101", "P2102", "P3003", "P3102", "P5001"), codes);
    }

    /** The check box of the Sony row in the brand values. */
    private static CheckBox sonyBox(ActivityFilters filters) {
        // Finds Sony by name among the brand values. If Sony is absent, the loop runs past the end
        // and get throws.
        List<FacetValueModel> values = ((ColorFilterAdapter) filters.itemColorFilterRV.getAdapter()).values;
        int position = 0;
        while (!values.get(position).name.equals("Sony")) {
            position++;
        }
        // Only laid-out rows have a view holder, so the row is scrolled into view and given time
        // to lay out.
        filters.itemColorFilterRV.scrollToPosition(position);
        settle(300);
        return filters.itemColorFilterRV.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.checkbox);
    }
}
