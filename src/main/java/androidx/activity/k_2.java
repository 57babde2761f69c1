package androidx.activity;

import com.ixvoro.alyousifi.ui.OrderListActivity;

import java.util.ArrayList;

/**
 * A runnable of R8's merged lambda group under its short name; kind says whose lambda runs. The
 * app uses kind 3: the order search, which starts the list again from page 0 with the search text.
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
        if (this.kind == 3) {
            OrderListActivity activity = (OrderListActivity) this.target;
            // The response merges its orders into the list, so a new search starts from an empty one.
            activity.orders = new ArrayList<>();
            activity.currentPage = 0;
            activity.fetchOrders(activity.searchOrderInput.getText().toString());
        }
    }
}
