package androidx.activity;

import com.ixvoro.alyousifi.ui.OrderListActivity;

import java.util.ArrayList;

/**
 * A Runnable that R8 merged under this name; the app uses kind 3, the order search that
 * SearchTextWatcher posts after typing stops: the list starts again from page 0 with the text now
 * in the search field.
 */
public final class k_2 implements Runnable {
    public final int kind;
    public final Object target;

    public k_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        OrderListActivity activity = (OrderListActivity) target;
        activity.orders = new ArrayList<>();
        activity.currentPage = 0;
        activity.fetchOrders(activity.searchOrderInput.getText().toString());
    }
}
