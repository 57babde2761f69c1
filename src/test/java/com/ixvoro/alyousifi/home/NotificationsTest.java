/*
 * Follows the signed-in path from the home page's notification bell to a product page. The user
 * signs in before the app opens. The test then waits for the dot to become visible, which shows
 * the messages have loaded. The bell's intent is started as the notification screen, and one
 * message row there is clicked through to its product.
 */
package com.ixvoro.alyousifi.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.home.HomeFragment;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.NotificationScreen;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import org.junit.Test;

/** The bell on the home page: its dot counts unread messages, and the list leads to their pages. */
public class NotificationsTest extends HomeSupport {

    @Test
    public void bellShowsTheUsersMessagesAndOneOpensItsProduct() {
        chooseEnglish();
        signIn();
        BottomNavigationActivity shell = openApp();
        HomeFragment home = (HomeFragment) tab(shell);
        // The dot appears only once loading is done, so the bell is not clicked before then.
        waitUntil(() -> home.notificationDot.getVisibility() == View.VISIBLE);

        home.appBarNotification.performClick();
        Intent bell = nextOf(shell);
        assertEquals(NotificationScreen.class.getName(), bell.getComponent().getClassName());
        NotificationScreen screen = start(NotificationScreen.class, bell);
        RecyclerView list = screen.findViewById(R.id.orderListCardRecyclerView);
        assertTrue(visibleText(item(list, 0)).startsWith("Welcome"));
        // The row is found by its text rather than by its position; only the first row's place,
        // the welcome message, is asserted.
        View newArrival = rowWith(list, "New arrival");

        // The click target is the row's notificationView, and the product code passed on comes
        // from that message.
        newArrival.findViewById(R.id.notificationView).performClick();
        Intent product = nextOf(screen);
        assertEquals(ProductDetailPage.class.getName(), product.getComponent().getClassName());
        assertEquals("P1003", product.getStringExtra("product_code"));
    }
}
