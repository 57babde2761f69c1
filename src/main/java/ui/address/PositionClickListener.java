/*
 * Serves row clicks for several adapters from one class: the type picks which adapter the stored
 * reference is cast to and which callback receives the stored position. Types 0 to 3 map to the
 * address, cart, brands and accessories adapters, and any other value falls to the search adapter.
 */
package ui.address;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.ui.CartItemAdapter;
import app.home3.BrandsAdapter;
import app.productdetail.adapter.AccessoriesAdapter;
import app.search.SearchAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PositionClickListener implements View.OnClickListener {
    // selects which adapter and action this listener serves
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;

    /**
     * The adapter must be of the class that type selects, or onClick fails with a
     * ClassCastException.
     */
    public PositionClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AddressAdapter addressAdapter = (AddressAdapter) this.adapter;
                int editPosition = this.position;
                Intrinsics.checkNotNullParameter(addressAdapter, "this$0");
                // Reports an edit request for this row as the pair (position, "EDIT").
                addressAdapter.onActionListener.invoke(Integer.valueOf(editPosition), "EDIT");
                return;
            case 1:
                CartItemAdapter cartItemAdapter = (CartItemAdapter) this.adapter;
                int removedPosition = this.position;
                Intrinsics.checkNotNullParameter(cartItemAdapter, "this$0");
                cartItemAdapter.onItemRemoved.invoke(Integer.valueOf(removedPosition));
                return;
            case 2:
                BrandsAdapter brandsAdapter = (BrandsAdapter) this.adapter;
                int brandPosition = this.position;
                Intrinsics.checkNotNullParameter(brandsAdapter, "this$0");
                // With no brands list the click is ignored; otherwise the listener gets the
                // position, the whole list and "ACTION_NAVIGATE".
                if (brandsAdapter.brands != null) {
                    brandsAdapter.listener.onAction(Integer.valueOf(brandPosition), brandsAdapter.brands, "ACTION_NAVIGATE");
                    return;
                }
                return;
            case 3:
                AccessoriesAdapter accessoriesAdapter = (AccessoriesAdapter) this.adapter;
                int accessoryPosition = this.position;
                Intrinsics.checkNotNullParameter(accessoriesAdapter, "this$0");
                // Likewise a null items list ignores the click; otherwise the position, the list
                // and TRUE go to onItemAction.
                if (accessoriesAdapter.items != null) {
                    accessoriesAdapter.onItemAction.onAction(Integer.valueOf(accessoryPosition), accessoriesAdapter.items, Boolean.TRUE);
                    return;
                }
                return;
            default:
                SearchAdapter searchAdapter = (SearchAdapter) this.adapter;
                int searchPosition = this.position;
                Intrinsics.checkNotNullParameter(searchAdapter, "this$0");
                // Passes the adapter's query rather than a list, with "ACTION_APPEND_TEXT".
                searchAdapter.onItemAction.onAction(Integer.valueOf(searchPosition), searchAdapter.query, "ACTION_APPEND_TEXT");
                return;
        }
    }
}
