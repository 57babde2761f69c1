/*
 * Opens the customer review list from buttons on the product page and checks what it lists.
 * reviewsFrom clicks a button, waits for the page to start an activity, checks that activity is
 * the review list, and starts it with that intent. The all-reviews button lists every review. A
 * rating bar lists only reviews of its rating. A product with no reviews shows the no-reviews
 * text.
 */
package com.ixvoro.alyousifi.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CustomerReviewListActivity;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import org.junit.Test;

/** Reviews: all of a product's reviews, or those of one star rating, from the product page. */
public class ReviewsTest extends CatalogueShop {

    /**
     * button is a view id on the product page, such as all_review_btn or one of the rating bars.
     */
    private static CustomerReviewListActivity reviewsFrom(ProductDetailPage page, int button) {
        page.findViewById(button).performClick();
        waitUntil(() -> peekStarted(page) != null);
        Intent next = nextStarted(page);
        assertEquals(CustomerReviewListActivity.class.getName(), next.getComponent().getClassName());
        return start(CustomerReviewListActivity.class, next);
    }

    @Test
    public void allReviewsListsEveryReviewWithItsAuthorAndAge() {
        CustomerReviewListActivity reviews = reviewsFrom(productPage("P1001"), R.id.all_review_btn);

        String shown = visibleText(reviews.mCustomerReviewRecyclerView);
        assertTrue(shown, shown.startsWith("Great phone\nFast, light and the camera is excellent.\nAhmad\n"));
        assertTrue(shown, shown.contains("Good but pricey\nBattery could be better for the price.\nSara\n"));
        // Each review's age appears as a line such as "3 days 5 Hours ago " with a trailing space;
        // (?s) lets .* span the newlines around it.
        assertTrue(shown, shown.matches("(?s).*\\n\\d+ days \\d+ Hours ago \\n.*"));
        assertEquals(View.GONE, reviews.noReviews.getVisibility());
    }

    @Test
    public void aRatingBarListsOnlyTheReviewsWithThatRating() {
        // pdpProgressBar2 is the four-star bar, and only "Good but pricey" among P1001's reviews
        // has that rating.
        CustomerReviewListActivity fourStars = reviewsFrom(productPage("P1001"), R.id.pdpProgressBar2);

        assertEquals(1, fourStars.mReviewList.size());
        assertEquals("Good but pricey", fourStars.mReviewList.get(0).headline);
    }

    @Test
    public void aProductWithoutReviewsShowsTheNoReviewsText() {
        CustomerReviewListActivity reviews = reviewsFrom(productPage("P1004"), R.id.all_review_btn);

        assertEquals(View.VISIBLE, reviews.noReviews.getVisibility());
    }
}
