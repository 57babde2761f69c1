/*
 * Checks the product listing that listing opens for a category, a search query, a web link or a
 * product link. It covers the cards shown, paging on scroll, the sort sheet, the brand and price
 * filters, the compare bar and the wish-list heart. Most checks read the page's own fields, such
 * as products and its adapters. Wish-list changes are confirmed on the server through get. The
 * smartphones category, with eight products, is the fixed data for most tests.
 */
package com.ixvoro.alyousifi.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.model2.ProductDataModel;
import com.google.android.material.slider.RangeSlider;
import com.google.gson.JsonElement;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CategoriesDetails;
import com.ixvoro.alyousifi.ui.CompareProductActivity;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Shadows;

/** The product listing: a category's products, paging, sort, filter, compare and wish list on the cards. */
public class CategoriesDetailsTest extends CatalogueShop {

    /**
     * Codes in the order the page holds them, for order-sensitive checks.
     */
    private static List<String> codes(CategoriesDetails page) {
        List<String> codes = new ArrayList<>();
        for (ProductDataModel p : page.products) {
            codes.add(p.code);
        }
        return codes;
    }

    /**
     * getChildAt counts laid-out rows, not adapter positions, so the tests use only rows near the
     * top.
     */
    private static View card(CategoriesDetails page, int position) {
        return page.mItemsRecyclerView.getChildAt(position);
    }

    @Test
    public void homeTileOpensTheCategoryWithItsProductsAndACardTapOpensTheProduct() {
        CategoriesDetails page = listing("PRODUCT_TYPE", "smartphones");

        assertEquals("Smartphones (8)", page.mTxtViewCategoriesName.getText().toString());
        assertEquals(8, page.mItemsRecyclerView.getAdapter().getItemCount());
        assertTrue(visibleText(card(page, 0)).contains("Apple iPhone 15 128GB Black"));
        assertTrue(visibleText(card(page, 0)).contains("KWD 289.900"));
        assertEquals(View.GONE, page.no_prod.getVisibility());

        card(page, 0).findViewById(R.id.homeProductCard).performClick();
        Intent next = nextStarted(page);
        assertEquals(ProductDetailPage.class.getName(), next.getComponent().getClassName());
        assertEquals("P1001", next.getStringExtra("product_code"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAfterTheFirst() {
        // A query listing spans more than one page: 16 products on the first, 15 more after
        // scrolling, 31 in all.
        CategoriesDetails page = listing("querry", ":relevance");
        assertEquals(16, page.products.size());
        List<String> pageOne = codes(page);

        // Scrolling far past the end triggers the next page load.
        page.scrollView.scrollTo(0, 100000);
        waitUntil(() -> page.products.size() > 16);

        assertEquals(31, page.products.size());
        // The second page is appended, and the first 16 codes keep their place and order.
        assertEquals(pageOne, codes(page).subList(0, 16));
        assertEquals(31, page.mItemsRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aCategoryWithoutProductsShowsTheNoProductsText() {
        CategoriesDetails page = listing("PRODUCT_TYPE", "no-such-category");

        assertEquals(View.VISIBLE, page.no_prod.getVisibility());
        assertEquals(0, page.products.size());
    }

    @Test
    public void webAndProductLinksOpenTheWebPageOrTheProduct() {
        // A URL value shows the web view instead of products and loads that URL.
        CategoriesDetails web = listing("PRODUCT_TYPE", "https://www.shop.example/en/offers");
        assertEquals(View.VISIBLE, web.mWebViewContainer.getVisibility());
        assertEquals("https://www.shop.example/en/offers", Shadows.shadowOf(web.mWebView).getLastLoadedUrl());

        // A p/ value forwards straight to the product page, passing the value unchanged, and
        // finishes the listing.
        CategoriesDetails product = listing("PRODUCT_TYPE", "p/P1003");
        Intent next = nextStarted(product);
        assertEquals(ProductDetailPage.class.getName(), next.getComponent().getClassName());
        assertEquals("p/P1003", next.getStringExtra("product_code"));
        assertTrue(product.isFinishing());
    }

    @Test
    public void sortSheetReloadsTheListingInTheChosenOrder() {
        CategoriesDetails page = listing("PRODUCT_TYPE", "smartphones");

        page.findViewById(R.id.sort).performClick();
        settle(300);
        RecyclerView sorts = page.sortListRV;
        // The fifth row of the sort sheet is the lowest-price sort.
        assertEquals("Price (lowest first)", visibleText(sorts.getChildAt(4)).trim());
        sorts.getChildAt(4).performClick();
        // Waits for P1008, the cheapest product, to come first. This shows the reload has arrived.
        waitUntil(() -> "P1008".equals(page.products.get(0).code));

        assertEquals("Price (lowest first) Filter applied", toast());
        assertEquals(List.of("P1008", "P1005", "P1006", "P1004", "P1007", "P1001", "P1003", "P1002"), codes(page));
    }

    @Test
    public void brandFilterNarrowsTheListingAndCountsAndClearAllRestoresIt() {
        CategoriesDetails page = listing("PRODUCT_TYPE", "smartphones");
        page.findViewById(R.id.filter).performClick();
        settle(300);
        RecyclerView facets = page.filterBottomSheet.mFilterRV;
        // The third facet row is Brand, and its values appear only after the row is expanded.
        View brandRow = facets.getChildAt(2);
        assertEquals("Brand", visibleText(brandRow).trim());

        brandRow.findViewById(R.id.addExpand).performClick();
        settle(300);
        RecyclerView brands = brandRow.findViewById(R.id.categoryRV);
        assertEquals("Apple\n(2)\n", visibleText(brands.getChildAt(0)));
        brands.getChildAt(0).findViewById(R.id.checkbox).performClick();
        waitUntil(() -> page.products.size() == 2);

        assertEquals(List.of("P1001", "P1002"), codes(page));
        assertEquals(View.VISIBLE, page.mFilterCountCircle.getVisibility());
        // One ticked value puts a count of 1 on the filter badge.
        assertEquals("1", page.mFilterCountTV.getText().toString());

        page.filterBottomSheet.mClearAllButton.performClick();
        waitUntil(() -> page.products.size() >= 8);
        settle(1000); // clear all reloads twice: for the facets and for the price
        assertEquals(string(R.string.filter_cleared), toast());
        assertEquals(8, page.products.size());
        assertEquals(View.GONE, page.mFilterCountCircle.getVisibility());
    }

    @Test
    public void priceSliderKeepsOnlyProductsInTheChosenRange() {
        CategoriesDetails page = listing("PRODUCT_TYPE", "smartphones");
        page.findViewById(R.id.filter).performClick();
        settle(300);
        View priceRow = page.filterBottomSheet.mFilterRV.getChildAt(0);
        priceRow.findViewById(R.id.addExpand).performClick();
        settle(300);
        RangeSlider slider = priceRow.findViewById(R.id.priceRangeBar);
        // For this category the slider runs up to 430.
        assertEquals(430f, slider.getValueTo(), 0f);

        // Drags the lower thumb from the track's start to the slider's midpoint, raising the lower
        // bound near the middle of the range.
        drag(slider, slider.getTrackSidePadding(), slider.getWidth() / 2f);
        waitUntil(() -> page.products.size() < 8);

        // The page's own lower bound, parsed as an integer, is the floor every remaining price
        // must meet.
        int from = Integer.parseInt(page.priceRange.fromValue);
        assertTrue(from > 0);
        assertFalse(page.products.isEmpty());
        assertTrue(page.products.size() < 8);
        for (ProductDataModel p : page.products) {
            assertTrue(p.code, p.price.value >= from);
        }
    }

    /**
     * A down, move and up sequence 50 ms apart at half the view's height, which the slider treats
     * as a drag.
     */
    private static void drag(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void compareIconsOnCardsCollectProductsForTheCompareScreen() {
        CategoriesDetails page = listing("PRODUCT_TYPE", "smartphones");

        card(page, 0).findViewById(R.id.imageViewCompareIcon).performClick();
        settle(500);
        card(page, 1).findViewById(R.id.imageViewCompareIcon).performClick();
        settle(500);
        // Compare picks are stored in tap order as a comma-joined list of codes.
        assertEquals("P1001,P1002", prefs().getString("COMPARE_LIST", null));
        assertEquals(View.VISIBLE, page.mCompareAction.getVisibility());

        page.mCompareActionNavigateBtn.performClick();
        assertEquals(CompareProductActivity.class.getName(), nextStarted(page).getComponent().getClassName());

        page.mCompareActionClearBtn.performClick();
        settle(500);
        // Clearing leaves an empty string under the key, not a missing one.
        assertEquals("", prefs().getString("COMPARE_LIST", null));
        assertEquals(View.GONE, page.mCompareAction.getVisibility());
    }

    @Test
    public void heartOnACardAddsAndRemovesTheProductFromTheWishList() {
        // The heart needs a signed-in customer. signIn stores the token and uid the wish-list
        // requests use.
        String uid = signIn();
        CategoriesDetails page = listing("PRODUCT_TYPE", "smartphones");
        String wishlist = "/occ/v2/shop/users/" + uid + "/wishlist";

        card(page, 0).findViewById(R.id.imageViewFavIcon).performClick();
        // The toast marks the end of the add request, so the server is read only after it.
        waitUntil(() -> toast() != null);
        JsonElement entries = get(wishlist).getAsJsonObject().get("entries");
        assertEquals(1, entries.getAsJsonArray().size());
        assertEquals("P1001", entries.getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("product").get("code").getAsString());
        assertEquals(string(R.string.product_wishlist), toast());

        card(page, 0).findViewById(R.id.imageViewFavIcon).performClick();
        waitUntil(() -> string(R.string.product_removed_wishlist).equals(toast()));
        assertEquals(0, get(wishlist).getAsJsonObject().get("entries").getAsJsonArray().size());
    }

    @Test
    public void aRefusedRemovalFromTheWishListIsShown() {
        String uid = signIn();
        CategoriesDetails page = listing("PRODUCT_TYPE", "smartphones");
        card(page, 0).findViewById(R.id.imageViewFavIcon).performClick();
        waitUntil(() -> string(R.string.product_wishlist).equals(toast()));
        get("/occ/v2/shop/users/" + uid + "/wishlist/remove/P1001");

        card(page, 0).findViewById(R.id.imageViewFavIcon).performClick();
        waitUntil(() -> "HTTP 400".equals(toast()));
    }

    @Test
    public void guestsGetNoWishListHeartOnTheCards() {
        CategoriesDetails page = listing("PRODUCT_TYPE", "smartphones");

        // With no stored token the heart is hidden on every card.
        assertEquals(View.GONE, card(page, 0).findViewById(R.id.imageViewFavIcon).getVisibility());
    }
}
