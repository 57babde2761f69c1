/*
 * Checks the order details screen, reached from the account's orders list by openOrder. It covers
 * the line, totals, payment rows and address shown for a one-item order, and the link that folds
 * the order info away and back. It also checks that tapping a line starts that product's page.
 * text reads a TextView's string, either inside a row view or on a whole screen.
 */
package com.ixvoro.alyousifi.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.OrderDetails;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import org.junit.Test;

/** J2: one order, opened from the orders list. */
public class OrderDetailsTest extends OrdersShopTest {
    @Test
    public void tappingAnOrderShowsItsLinesTotalsAndAddress() {
        Customer c = newCustomer();
        String code = placeOrder(c, "P1201", "WALLET10");
        signIn(c);

        OrderDetails details = openOrder();

        RecyclerView lines = details.findViewById(R.id.recyclerOrderedProductView);
        waitForRows(lines, 1);
        assertEquals("Apple 20W USB-C Power Adapter", text(row(lines, 0), R.id.productName));
        assertEquals(code, text(details, R.id.orderId));
        // For one P1201 order placed with WALLET10, the total and subtotal both read KWD 7.900,
        // delivery reads + KWD 1.000 and the discount reads zero. The e-wallet row shows - KWD
        // 7.900 and is visible, while the loyalty points row is hidden.
        assertEquals("KWD 7.900", text(details, R.id.orderTotalAmount));
        assertEquals("KWD 7.900", text(details, R.id.subtotal));
        assertEquals("+ KWD 1.000", text(details, R.id.deliveryCharges));
        assertEquals("- KWD 0.000", text(details, R.id.discount));
        assertEquals("Standard Delivery", text(details, R.id.deliveryMode));
        assertEquals("- KWD 7.900", text(details, R.id.eWalletPoints));
        assertEquals(View.VISIBLE, details.findViewById(R.id.eWalletLayout).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.loyaltyPointsLayout).getVisibility());
        assertEquals("Home Ali", text(details, R.id.address_name));
        assertTrue(text(details, R.id.address_lane).contains("Al Ahmadi, Kuwait"));
    }

    @Test
    public void orderDetailsLinkHidesAndShowsTheOrderInfo() {
        Customer c = newCustomer();
        placeOrder(c, "P1201", "WALLET10");
        signIn(c);
        OrderDetails details = openOrder();
        View info = details.findViewById(R.id.orderInfoLayout);

        // The info starts visible: the first tap hides it and the second shows it again.
        details.findViewById(R.id.orderDetailsLink).performClick();
        assertEquals(View.GONE, info.getVisibility());
        details.findViewById(R.id.orderDetailsLink).performClick();
        assertEquals(View.VISIBLE, info.getVisibility());
    }

    @Test
    public void tappingALineOpensItsProductPage() {
        Customer c = newCustomer();
        placeOrder(c, "P1201", "WALLET10");
        signIn(c);
        OrderDetails details = openOrder();
        RecyclerView lines = details.findViewById(R.id.recyclerOrderedProductView);
        waitForRows(lines, 1);

        row(lines, 0).findViewById(R.id.productDetails).performClick();

        // The product page is checked by its intent only, which must carry the line's product code
        // as product_code.
        Intent product = nextStarted(details);
        assertEquals(ProductDetailPage.class.getName(), product.getComponent().getClassName());
        assertEquals("P1201", product.getStringExtra("product_code"));
    }

    /** Opens the orders list from the account tab and taps the first (newest) order. */
    static OrderDetails openOrder() {
        Activity list = openFromAccount(R.id.myOrdersLink);
        RecyclerView rows = list.findViewById(R.id.orderListCardRecyclerView);
        // The list must have at least one row before row 0 is tapped. The details screen is
        // returned only once its products list has an adapter, so callers can wait on its rows
        // straight away.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        row(rows, 0).findViewById(R.id.orderLayout).performClick();
        OrderDetails details = (OrderDetails) follow(list);
        waitUntil(() -> details.recyclerOrderedProducts.getAdapter() != null);
        return details;
    }

    /**
     * There are two overloads because View and Activity each declare their own findViewById.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
