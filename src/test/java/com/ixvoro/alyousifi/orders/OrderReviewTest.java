/*
 * Drives the review dialog opened from an order's details page. Each test registers a customer,
 * places a one-product order over the HTTP API and signs in through the app. It then taps through
 * the dialog and checks both the screen and the reviews the server returns. openReviewDialog runs
 * after placeOrder and signIn, so the dialog's list holds the single ordered product as its one
 * row.
 */
package com.ixvoro.alyousifi.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.OrderDetails;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J3: reviewing a product of an order from the order's page. */
public class OrderReviewTest extends OrdersShopTest {
    @Test
    public void reviewOfAnOrderedProductIsPosted() {
        Customer c = newCustomer();
        placeOrder(c, "P3103", "WALLET25");
        signIn(c);
        // A product must be picked before continue reveals the rating and text fields, as the
        // second test checks.
        AlertDialog dialog = openReviewDialog();

        choose(dialog, 0);
        dialog.findViewById(R.id.continue_btn).performClick();
        ((RatingBar) dialog.findViewById(R.id.pdpRatingBar)).setRating(4);
        ((EditText) dialog.findViewById(R.id.sumup_review)).setText("Loud and clear");
        ((EditText) dialog.findViewById(R.id.imp_review)).setText("Battery lasts all day");
        dialog.findViewById(R.id.Submit).performClick();

        waitForToast(string(R.string.review_added));
        assertFalse(dialog.isShowing());
        // The server's list may already hold other reviews of P3103, so the one just posted is
        // read as the last entry.
        JsonArray reviews = call("GET", "products/P3103/reviews", null, null).getAsJsonArray("reviews");
        JsonObject last = reviews.get(reviews.size() - 1).getAsJsonObject();
        assertEquals("Loud and clear", last.get("headline").getAsString());
        assertEquals("Battery lasts all day", last.get("comment").getAsString());
        assertEquals(4.0, last.get("rating").getAsDouble(), 0);
    }

    @Test
    public void reviewNeedsAProductThenARatingThenATitle() {
        Customer c = newCustomer();
        placeOrder(c, "P1201", "WALLET10");
        signIn(c);
        AlertDialog dialog = openReviewDialog();
        View review = dialog.findViewById(R.id.review_layout);
        // Counted before any tap, so the final assertion shows that neither rejected submit
        // reached the server.
        int reviews = reviewCount("P1201");

        // Continue with no product picked leaves the review part hidden.
        dialog.findViewById(R.id.continue_btn).performClick();
        assertEquals(View.GONE, review.getVisibility());

        choose(dialog, 0);
        dialog.findViewById(R.id.continue_btn).performClick();
        assertEquals(View.VISIBLE, review.getVisibility());
        dialog.findViewById(R.id.Submit).performClick();
        // The checks run in a fixed order: with a product but no rating, the rating message comes
        // first even though the title is empty too.
        assertEquals(string(R.string.select_rating), ShadowToast.getTextOfLatestToast());

        ((RatingBar) dialog.findViewById(R.id.pdpRatingBar)).setRating(3);
        dialog.findViewById(R.id.Submit).performClick();
        assertEquals(string(R.string.add_title), ShadowToast.getTextOfLatestToast());
        assertEquals(reviews, reviewCount("P1201"));
    }

    private static AlertDialog openReviewDialog() {
        OrderDetails details = OrderDetailsTest.openOrder();
        details.findViewById(R.id.savedAddressLink).performClick();
        AlertDialog dialog = details.alertDialog;
        // One row is expected because each test orders a single product, and layOut then makes
        // that row a child view for choose.
        waitForRows(dialog.findViewById(R.id.rv_order_list_review), 1);
        return dialog;
    }

    private static int reviewCount(String product) {
        return call("GET", "products/" + product + "/reviews", null, null).getAsJsonArray("reviews").size();
    }

    private static void choose(AlertDialog dialog, int line) {
        RecyclerView lines = dialog.findViewById(R.id.rv_order_list_review);
        // row maps an adapter position to a child index, which holds because layOut sizes the list
        // tall enough to hold every row.
        row(lines, line).findViewById(R.id.rb).performClick();
    }
}
