/*
 * Forwards a tap on a brand list row to its adapter's callback as an ACTION_NAVIGATE event with
 * the row position and the adapter's list. Action 0 expects a BrandIconAdapter and calls its
 * onItemClick; any other action expects a BrandDealsAdapter and calls its listener only when its
 * products list is non-null.
 */
package app.home2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home3.BrandDealsAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerView.Adapter holder;
    /**
     * Fixed at construction, so the listener must be rebuilt when a row is rebound at another
     * position.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                BrandIconAdapter adapter = (BrandIconAdapter) this.holder;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.onItemClick.onAction(position, adapter.items, "ACTION_NAVIGATE");
                return;
            }
            default: {
                BrandDealsAdapter brandDealsAdapter = (BrandDealsAdapter) this.holder;
                int position = this.position;
                Intrinsics.checkNotNullParameter(brandDealsAdapter, "this$0");

                // With no products list the click is ignored rather than passing null to the
                // listener.
                if (brandDealsAdapter.products != null) {
                    brandDealsAdapter.listener.onAction(position, brandDealsAdapter.products, "ACTION_NAVIGATE");
                    return;
                }
            }
        }
    }

    public NavigateClickListener(RecyclerView.Adapter holder, int position, int action) {
        this.action = action;
        this.holder = holder;
        this.position = position;
    }
}
