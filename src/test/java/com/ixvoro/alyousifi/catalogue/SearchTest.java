/*
 * Tests the search screen opened from the listing's search box. type sets the query, fires the
 * keyboard's search action, and waits for the result count text, which fills only once results
 * arrive. The tests then check the count line, the result list and the product a tap opens. They
 * also check the order after a sort, the narrowing after a category filter, and the no-products
 * text for a query with no matches.
 */
package com.ixvoro.alyousifi.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import androidx.recyclerview.widget.RecyclerView;
import app.model2.ProductDataModel;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CategoriesDetails;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import com.ixvoro.alyousifi.ui.Search_layout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Search: the search screen opened from the listing's search box. */
public class SearchTest extends CatalogueShop {

    private static Search_layout searchScreen() {
        CategoriesDetails listing = listing("PRODUCT_TYPE", "smartphones");
        listing.mTxtViewSearchQuery.performClick();
        Intent next = nextStarted(listing);
        assertEquals(Search_layout.class.getName(), next.getComponent().getClassName());
        return start(Search_layout.class, next);
    }

    /**
     * onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key. Waiting on
     * resultCount also covers zero matches, since "0 results for ..." is not empty.
     */
    private static void type(Search_layout search, String text) {
        search.mTxtViewSearch.setText(text);
        search.mTxtViewSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> search.resultCount.getText().length() > 0);
    }

    @Test
    public void searchFromTheListingShowsTheMatchesAndATapOpensTheProduct() {
        Search_layout search = searchScreen();

        type(search, "sony headphones");

        // The count line reads <n> results for "<query>", with no singular form for one result.
        assertEquals("1 results for \"sony headphones\"", search.resultCount.getText().toString());
        assertEquals(1, search.resultsRecyclerView.getAdapter().getItemCount());
        assertEquals("Sony WH-1000XM5 Wireless Noise Cancelling Headphones", search.products.get(0).name);
        View first = search.resultsRecyclerView.getChildAt(0);
        first.findViewById(R.id.homeProductCard).performClick();
        Intent next = nextStarted(search);
        assertEquals(ProductDetailPage.class.getName(), next.getComponent().getClassName());
        // The page intent carries the tapped product's code as product_code.
        assertEquals(search.products.get(0).code, next.getStringExtra("product_code"));
    }

    @Test
    public void sortAndCategoryFilterReorderAndNarrowTheResults() {
        Search_layout search = searchScreen();
        type(search, "samsung");

        search.findViewById(R.id.sort).performClick();
        settle(300);
        // Row 5 of the sort list is Price (highest first). The wait needs both the toast and the
        // end of loading before products are read.
        search.sortListRV.getChildAt(5).performClick();
        waitUntil(() -> toast() != null && !search.loading);
        assertEquals("Price (highest first) applied", toast());
        List<String> codes = new ArrayList<>();
        for (ProductDataModel p : search.products) {
            codes.add(p.code);
        }
        // Under the price sort the five matches come back in this order.
        assertEquals(List.of("P1003", "P3001", "P1004", "P1102", "P1202"), codes);

        search.findViewById(R.id.filter).performClick();
        settle(300);
        // Row 1 of the filter sheet is the category facet. Expanding it lists categories, with
        // Tablets at row 1.
        View categoryRow = search.filterBottomSheet.mFilterRV.getChildAt(1);
        categoryRow.findViewById(R.id.addExpand).performClick();
        settle(300);
        RecyclerView categories = categoryRow.findViewById(R.id.categoryRV);
        assertTrue(visibleText(categories.getChildAt(1)).startsWith("Tablets"));
        categories.getChildAt(1).findViewById(R.id.checkbox).performClick();
        // Ticking Tablets narrows the five results to P1102 alone, and the filter badge counts one
        // active filter.
        waitUntil(() -> search.products.size() == 1);

        assertEquals(1, search.products.size());
        assertEquals("P1102", search.products.get(0).code);
        assertEquals("1", search.mFilterCount.getText().toString());
    }

    @Test
    public void aSearchWithoutMatchesShowsTheNoProductsText() {
        Search_layout search = searchScreen();

        type(search, "zzzz");

        // No matches shows noProducts and a count line starting with 0.
        assertEquals(View.VISIBLE, search.noProducts.getVisibility());
        assertEquals("0 results for \"zzzz\"", search.resultCount.getText().toString());
    }
}
