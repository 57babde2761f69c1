/*
 * Routes row clicks from several RecyclerView adapters through one listener class. Each adapter
 * builds an instance with itself, the bound row index and an action code, and onClick casts the
 * owner to the adapter type for that code and acts on that row. Codes 0 to 5 handle gift amount,
 * delivery date, store timing, cart removal, banner and brand deal clicks, and any other code
 * treats the owner as a search adapter. The owner and code must match, or the cast fails when the
 * row is clicked.
 */
package app.home2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.ui.CartItemAdapter;
import app.checkout.model.DeliverySlotModel;
import app.home3.BrandDealsAdapter;
import app.search.SearchAdapter;
import adapters.BannerAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerView.Adapter owner;
    /**
     * Row index fixed when the listener is built at bind time, so it names the row as it was when
     * bound, not as it may be after the list changes.
     */
    public final int position;

    public ActionClickListener(RecyclerView.Adapter obj, int position, int action) {
        this.action = action;
        this.owner = obj;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                GiftAmountAdapter adapter = (GiftAmountAdapter) this.owner;
                int index = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Recording the index before notifyDataSetChanged lets the rebind draw this row
                // with the active background and every other row as inactive.
                adapter.selectedPosition = index;
                GiftAmountAdapter.AmountSelectionListener selectionListener = adapter.listener;
                String value = adapter.amounts.get(index).value;
                // The amount's value must be non-null, or this check throws before the listener
                // hears of the selection.
                Intrinsics.checkNotNull(value);
                selectionListener.onAmountSelected(value);
                adapter.notifyDataSetChanged();

                break;
            case 1:
                DateSlotAdapter dateSlotAdapter = (DateSlotAdapter) this.owner;
                var dateIndex = this.position;

                Intrinsics.checkNotNullParameter(dateSlotAdapter, "this$0");
                var list = dateSlotAdapter.dates;
                int size = list.size();
                // Every date is cleared before the clicked one is set, so only one stays selected;
                // for example, clicking index 2 of four leaves only index 2 TRUE.
                for (int i = 0; i < size; i++) {
                    list.get(i).selected = Boolean.FALSE;
                }
                list.get(dateIndex).selected = Boolean.TRUE;
                DateSlotAdapter.DateSlotListener listener = dateSlotAdapter.listener;
                Object obj2 = list.get(dateIndex);
                Intrinsics.checkNotNullExpressionValue(obj2, "list[position]");
                listener.onDateSelected((DeliverySlotModel) obj2);
                // The date listener gets the single chosen slot, while onSelect gets the whole
                // list with its updated flags.
                dateSlotAdapter.onSelect.onSelect(list);

                break;
            case 2:
                StoreAddressAdapter storeAddressAdapter = (StoreAddressAdapter) this.owner;
                int i3 = this.position;
                Intrinsics.checkNotNullParameter(storeAddressAdapter, "this$0");
                StoreAddressAdapter.OnStoreActionListener onStoreActionListener = storeAddressAdapter.listener;
                // The store listener is optional; with none set, the click does nothing.
                if (onStoreActionListener != null) {
                    onStoreActionListener.onSeeTiming(i3);
                }

                break;
            case 3:
                CartItemAdapter adapter2 = (CartItemAdapter) this.owner;
                int position2 = this.position;

                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                adapter2.onItemRemoved.onItemRemoved(position2);

                break;
            case 4:
                BannerAdapter bannerAdapter = (BannerAdapter) this.owner;
                int bannerPosition = this.position;

                Intrinsics.checkNotNullParameter(bannerAdapter, "this$0");
                bannerAdapter.onBannerClick.onAction(bannerPosition, bannerAdapter.banners, "ACTION_NAVIGATE");

                break;
            case 5:
                BrandDealsAdapter adapter4 = (BrandDealsAdapter) this.owner;
                var position4 = this.position;

                Intrinsics.checkNotNullParameter(adapter4, "this$0");
                // A null product list makes the click do nothing, so the listener never receives a
                // null list.
                if (adapter4.products != null) {
                    adapter4.listener.onAction(position4, adapter4.products, "ACTION_COMPARE");
                }

                break;
            default:
                SearchAdapter searchAdapter = (SearchAdapter) this.owner;
                int searchIndex = this.position;
                Intrinsics.checkNotNullParameter(searchAdapter, "this$0");
                searchAdapter.listener.onAction(searchIndex, searchAdapter.items, "ACTION_APPEND_TEXT");
        }
    }
}
