/*
 * Checks the notifications screen reached from the home page's bell. A signed-in customer with one
 * order sees four rows: their own two (the order notice and a welcome) ahead of the shop's news. A
 * guest sees only the shop's two news rows. Tapping an order row must start OrderDetails for that
 * order, and tapping a news row opens its category listing.
 */
package com.ixvoro.alyousifi.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.CategoriesDetails;
import com.ixvoro.alyousifi.ui.OrderDetails;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J13: the notifications list opened from the home page's bell, and where a notification leads. */
public class NotificationsTest extends OrdersShopTest {
    @Test
    public void theBellListsTheUsersOwnNotificationsThenTheShopsNews() {
        Customer c = newCustomer();
        String order = placeOrder(c, "P1201", "WALLET10");
        signIn(c);

        RecyclerView rows = openNotifications();

        // The four rows are the customer's two plus the two news rows a guest sees.
        assertEquals(4, rows.getAdapter().getItemCount());
        assertTrue(visibleText(row(rows, 0)).contains("Your order " + order + " was placed."));
        assertTrue(visibleText(row(rows, 1)).contains("Welcome"));
        assertTrue(visibleText(row(rows, 2)).contains("Weekend deals"));
    }

    @Test
    public void aGuestSeesOnlyTheShopsNews() {
        launchApp();

        RecyclerView rows = openNotifications();

        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(visibleText(row(rows, 0)).contains("Up to 20% off headphones this weekend."));
    }

    @Test
    public void anOrderNotificationOpensThatOrder() {
        Customer c = newCustomer();
        String order = placeOrder(c, "P1201", "WALLET10");
        signIn(c);
        RecyclerView rows = openNotifications();

        row(rows, 0).findViewById(R.id.notificationView).performClick();

        // The list's context is the notifications screen, so its next started intent is the one
        // the tap produced. The order screen is checked by its intent only and is not launched.
        Intent opened = nextStarted((Activity) rows.getContext());
        assertEquals(OrderDetails.class.getName(), opened.getComponent().getClassName());
        assertEquals(order, opened.getStringExtra("order_code"));
    }

    @Test
    public void aListingNotificationOpensItsCategory() {
        launchApp();
        RecyclerView rows = openNotifications();

        row(rows, 0).findViewById(R.id.notificationView).performClick();

        // Here the category screen is actually launched, and its products must load before its
        // header text is checked.
        CategoriesDetails listing = (CategoriesDetails) follow((Activity) rows.getContext());
        waitUntil(() -> !listing.products.isEmpty());
        assertEquals("Headphones (3)", listing.mTxtViewCategoriesName.getText().toString());
    }

    /** Taps the bell of the home page and returns the list once it has loaded. */
    private static RecyclerView openNotifications() {
        BottomNavigationActivity home = start(BottomNavigationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BottomNavigationActivity.class));
        // Half a second of settling lets the home page load before the bell is tapped.
        settle(500);
        home.findViewById(R.id.appBarNotification).performClick();
        Activity screen = follow(home);
        RecyclerView rows = screen.findViewById(R.id.orderListCardRecyclerView);
        // The list is returned only once it has rows, so callers can read row 0 at once.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        return rows;
    }
}
