package com.ixvoro.alyousifi.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.ActivityFilters;
import com.ixvoro.alyousifi.ui.CategoriesDetails;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The full-screen filter page (nothing in the app opens it; started here directly). */
public class ActivityFiltersTest extends CatalogueShop {

    @Test
    public void facetsListTheirValuesAndApplyOpensTheListing() {
        ActivityFilters filters = start(ActivityFilters.class, new Intent(RuntimeEnvironment.getApplication(), ActivityFilters.class));
        waitUntil(() -> filters.itemColorFilterRV.getAdapter() != null);
        settle(300);
        assertTrue(visibleText(filters.itemColorFilterRV).startsWith("Smartphones (8)\nTablets (2)\n"));

        filters.filtersList.scrollToPosition(1);
        settle(300);
        Object categories = filters.itemColorFilterRV.getAdapter();
        filters.filtersList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cardViewFilterItem).performClick();
        waitUntil(() -> filters.itemColorFilterRV.getAdapter() != categories);
        settle(300);
        assertTrue(visibleText(filters.itemColorFilterRV).startsWith("Apple (7)\nSamsung (5)\n"));

        filters.applyAll.performClick();
        Intent next = nextStarted(filters);
        assertEquals(CategoriesDetails.class.getName(), next.getComponent().getClassName());
        assertEquals(filters.filterQuery.toString(), next.getStringExtra("querry"));
        assertTrue(filters.isFinishing());
    }
}
