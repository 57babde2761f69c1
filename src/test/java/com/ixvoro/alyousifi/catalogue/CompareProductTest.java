/*
 * Drives the compare flow from a smartphone listing: compareScreen ticks the compare icon on the
 * first cards, opens the compare screen with the intent the listing started, and waits until its
 * product list has loaded. The tests then press the compare button. With three picks an adapter
 * appears whose rows show each product's features. With one pick a toast asks for two and no
 * adapter is set.
 */
package com.ixvoro.alyousifi.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CategoriesDetails;
import com.ixvoro.alyousifi.ui.CompareProductActivity;
import org.junit.Test;

/** Compare: products picked on the listing's cards, compared side by side. */
public class CompareProductTest extends CatalogueShop {

    /**
     * Picks are clicked on children 0 to picked-1 of the listing's RecyclerView, so picked must
     * not exceed the cards laid out. The 500 ms settle after each click gives that pick's handling
     * time before the next one.
     */
    private static CompareProductActivity compareScreen(int picked) {
        CategoriesDetails listing = listing("PRODUCT_TYPE", "smartphones");
        for (int i = 0; i < picked; i++) {
            listing.mItemsRecyclerView.getChildAt(i).findViewById(R.id.imageViewCompareIcon).performClick();
            settle(500);
        }
        listing.mCompareActionNavigateBtn.performClick();
        CompareProductActivity compare = start(CompareProductActivity.class, nextStarted(listing));
        // each picked product is fetched, and the card that adds another follows them
        waitUntil(() -> compare.getProductList().size() == picked + 1);
        settle(300);
        return compare;
    }

    @Test
    public void pickedProductsAreComparedFeatureByFeature() {
        CompareProductActivity compare = compareScreen(3);
        // No adapter exists before the compare button is pressed, so the later non-null adapter
        // shows the rows come from the button.
        assertNull(compare.mRecyclerview.getAdapter());

        compare.findViewById(R.id.compareButton).performClick();
        waitUntil(() -> compare.mRecyclerview.getAdapter() != null);
        settle(300);

        // Three rows for the three picks: the add-another card counted in the product list (size
        // 4) is not one of them.
        assertEquals(3, compare.mRecyclerview.getAdapter().getItemCount());
        String shown = visibleText(compare.mRecyclerview);
        assertTrue(shown, shown.contains("Apple iPhone 15 128GB Black"));
        assertTrue(shown, shown.contains("Display size"));
        assertTrue(shown, shown.contains("6.1 inch"));
    }

    @Test
    public void oneProductIsNotEnoughToCompare() {
        CompareProductActivity compare = compareScreen(1);

        compare.findViewById(R.id.compareButton).performClick();
        settle(500);

        // A single pick is refused before any rows are built: the toast is the
        // compare_prod_two_req string and the adapter stays null.
        assertEquals(string(R.string.compare_prod_two_req), toast());
        assertNull(compare.mRecyclerview.getAdapter());
    }
}
