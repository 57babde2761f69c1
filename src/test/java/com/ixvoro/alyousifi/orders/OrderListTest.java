/*
 * Checks the account's orders list. It covers rows in newest-first order with code, total and
 * status, and loading a second page when scrolled to the end. It also covers filtering by the
 * search box, and the empty layout for a customer with no orders.
 */
package com.ixvoro.alyousifi.orders;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.OrderListActivity;
import org.junit.Test;

/** J1: the account's "My orders" list, its search and its empty state. */
public class OrderListTest extends OrdersShopTest {
    @Test
    public void myOrdersListsEachOrderNewestFirst() {
        Customer c = newCustomer();
        String first = placeOrder(c, "P1201", "WALLET10");
        String second = placeOrder(c, "P3103", "WALLET25");
        signIn(c);

        OrderListActivity list = (OrderListActivity) openFromAccount(R.id.myOrdersLink);

        RecyclerView rows = list.findViewById(R.id.orderListCardRecyclerView);
        waitForRows(rows, 2);
        assertEquals(second, text(row(rows, 0), R.id.code));
        // The list shows totals without trailing zeros, such as 15.9 here, where the details
        // screen shows KWD 7.900.
        assertEquals("15.9", text(row(rows, 0), R.id.total));
        assertEquals("Processing", text(row(rows, 0), R.id.orderdelivered));
        assertEquals(first, text(row(rows, 1), R.id.code));
        assertEquals("7.9", text(row(rows, 1), R.id.total));
    }

    @Test
    public void scrollingToTheEndShowsTheNextPageAfterTheFirst() {
        Customer c = newCustomer();
        String oldest = placeOrder(c, "P1201", "WALLET10");
        // With 101 orders, the first page holds 100, so the oldest order can only arrive with the
        // next page.
        for (int i = 0; i < 100; i++) {
            placeOrder(c, "P5001", null);
        }
        signIn(c);
        OrderListActivity list = (OrderListActivity) openFromAccount(R.id.myOrdersLink);
        RecyclerView rows = list.findViewById(R.id.orderListCardRecyclerView);
        waitForRows(rows, 100);
        String newest = list.orders.get(0).code;

        // The list gets a fixed 1080 by 2000 size and a layout so that scrollBy has a viewport to
        // move. The very large offset takes it to the end.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        rows.scrollBy(0, 1000000);
        waitUntil(() -> rows.getAdapter().getItemCount() == 101);

        // The newest order stays at index 0 and the oldest lands at index 100, so the next page is
        // appended after the first.
        assertEquals(newest, list.orders.get(0).code);
        assertEquals(oldest, list.orders.get(100).code);
    }

    @Test
    public void searchKeepsOnlyTheMatchingOrders() {
        Customer c = newCustomer();
        placeOrder(c, "P1201", "WALLET10");
        String headphones = placeOrder(c, "P3103", "WALLET25");
        signIn(c);
        OrderListActivity list = (OrderListActivity) openFromAccount(R.id.myOrdersLink);
        RecyclerView rows = list.findViewById(R.id.orderListCardRecyclerView);
        waitForRows(rows, 2);

        ((EditText) list.findViewById(R.id.searchOrder)).setText("JBL");

        // Typing JBL must leave only the P3103 order, which is the second one placed.
        settleUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(headphones, text(row(rows, 0), R.id.code));
    }

    @Test
    public void withoutOrdersTheEmptyMessageShows() {
        signIn(newCustomer());

        OrderListActivity list = (OrderListActivity) openFromAccount(R.id.myOrdersLink);

        waitUntil(() -> list.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        // With no orders, the list itself is gone, not just empty.
        assertEquals(View.GONE, list.findViewById(R.id.orderListCardRecyclerView).getVisibility());
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
