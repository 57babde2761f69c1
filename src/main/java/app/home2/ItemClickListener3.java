/*
 * Turns a row click into a call on its owner, with the owner's class chosen by `kind` from nine
 * cases. Most cases pass the clicked position, and often the owner's list and an action tag, to a
 * callback held by the adapter. Some also store the selection or request a full rebind. The
 * default case moves a dots indicator's pager to the tapped dot.
 */
package app.home2;

import android.view.View;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.cart.ui.CartItemAdapter;
import app.cart.ui.WarrantyAdapter;
import ui.address.AddressAdapter;
import checkout.CheckoutAdapter;
import app.home3.SpecialDealAdapter;
import app.productdetail.adapter.AccessoriesAdapter;
import app.search.SearchAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener3 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                StoreAddressAdapter this$0 = (StoreAddressAdapter) this.owner;
                int position = this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The selection is stored before the callbacks and the rebind, so the redraw shows
                // the new store as selected.
                this$0.selectedIndex = position;
                this$0.onStoreSelected.o(position, this$0.stores);
                StoreAddressAdapter.OnStoreActionListener onStoreActionListener = this$0.listener;
                // The location listener is optional; without it only the selection callback runs.
                if (onStoreActionListener != null) {
                    onStoreActionListener.onSeeLocation(position);
                }
                this$0.notifyDataSetChanged();
                return;
            }
            case 1: {
                AddressAdapter this$0 = (AddressAdapter) this.owner;
                int position = this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onActionListener.o(position, "DELETE");
                return;
            }
            case 2: {
                CartItemAdapter this$0 = (CartItemAdapter) this.owner;
                int position = this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.deliveryListener.onWarrantyRemoveClicked(position);
                return;
            }
            case 3: {
                WarrantyAdapter this$0 = (WarrantyAdapter) this.owner;
                int position = this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Here the rebind is requested before the click is reported, the reverse of the
                // store case above.
                this$0.notifyDataSetChanged();
                this$0.onItemClick.q(position);
                return;
            }
            case 4: {
                CheckoutAdapter this$0 = (CheckoutAdapter) this.owner;
                int position = this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onSlotSelected.o(position, this$0.orderEntries);
                return;
            }
            case 5: {
                SpecialDealAdapter this$0 = (SpecialDealAdapter) this.owner;
                int position = this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null deal list skips the callback entirely.
                if (this$0.deals != null) {
                    this$0.onAction.g(position, this$0.deals, "ACTION_NAVIGATE");
                }
                return;
            }
            case 6: {
                AccessoriesAdapter this$0 = (AccessoriesAdapter) this.owner;
                int position = this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null item list skips the callback, but the rebind still happens.
                if (this$0.items != null) {
                    this$0.onItemAction.g(position, this$0.items, Boolean.FALSE);
                }
                this$0.notifyDataSetChanged();
                return;
            }
            case 7: {
                SearchAdapter this$0 = (SearchAdapter) this.owner;
                int position = this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onItemAction.g(position, this$0.items, "ACTION_APPEND_TEXT");
                return;
            }
            default: {
                DotsIndicator this$0 = (DotsIndicator) this.owner;
                int position = this.position;
                int unusedConstant = DotsIndicator.DEFAULT_POINT_COLOR;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Taps are ignored unless the dots are clickable. A missing pager counts as zero
                // pages, so no position passes the bound check, and a position past the last page
                // is ignored. The move is animated.
                if (this$0.getDotsClickable()) {
                    BaseDotsIndicator.Pager pager = this$0.getPager();
                    int count = 0;
                    if (pager != null) {
                        count = pager.getCount();
                    }
                    if (position < count) {
                        BaseDotsIndicator.Pager pager2 = this$0.getPager();
                        Intrinsics.checkNotNull(pager2);
                        pager2.setCurrentItem(position, true);
                    }
                }
                return;
            }
        }
    }

    /**
     * Note the argument order: position, then kind, then owner.
     */
    public ItemClickListener3(int position, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }
}
