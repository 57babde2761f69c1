/*
 * Handles a tap on a cart row's collect option. The radio is unchecked unless the entry already
 * uses pickup-in-store. The product is marked as available for pickup, and STORE_PICKUP is
 * reported with the row position to the adapter's deliveryListener. The toast branch runs only
 * when the entry has no product.
 */
package app.cart.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Toast;

import com.ixvoro.alyousifi.R;

import api.model2.OrderEntry;
import api.model2.Product;
import kotlin.jvm.internal.Intrinsics;

public final class PickupClickListener implements View.OnClickListener {
    public final ColorStateList colorStateList;
    public final CartItemAdapter.CartItemViewHolder holder;
    public final int position;
    public final OrderEntry data;
    public final CartItemAdapter owner;

    public PickupClickListener(OrderEntry orderEntry, CartItemAdapter.CartItemViewHolder cartItemViewHolder, CartItemAdapter cartItemAdapter, int position, ColorStateList colorStateList) {
        this.data = orderEntry;
        this.holder = cartItemViewHolder;
        this.owner = cartItemAdapter;
        this.position = position;
        this.colorStateList = colorStateList;
    }

    @Override
    public final void onClick(View view) {
        OrderEntry orderEntry = this.data;
        CartItemAdapter.CartItemViewHolder cartItemViewHolder = this.holder;
        CartItemAdapter cartItemAdapter = this.owner;
        int position = this.position;
        ColorStateList colorStateList = this.colorStateList;
        Intrinsics.checkNotNullParameter(orderEntry, "$data");
        Intrinsics.checkNotNullParameter(cartItemViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(cartItemAdapter, "this$0");
        Intrinsics.checkNotNullParameter(colorStateList, "$colorStateList");
        // A null deliveryMode throws here before anything else is changed.
        if (!Intrinsics.areEqual(orderEntry.deliveryMode.code, "pickup-in-store")) {
            cartItemViewHolder.collectRadio.setChecked(false);
        }
        Product product = orderEntry.product;
        if (product != null) {
            // This writes the flag on the entry's own Product object, so other readers of that
            // model see TRUE afterwards.
            product.isAvailableForPickUp = Boolean.TRUE;
        }
        // The flag was just set, so this condition reduces to product != null.
        if (product != null ? Intrinsics.areEqual(product.isAvailableForPickUp, Boolean.TRUE) : false) {
            if (!Intrinsics.areEqual(orderEntry.deliveryMode.code, "pickup-in-store")) {
                cartItemViewHolder.collectRadio.setChecked(false);
            }
            // The adapter's listener receives the STORE_PICKUP code and this row's position.
            cartItemAdapter.deliveryListener.onDeliveryOptionSelected("STORE_PICKUP", position);
            return;
        }
        // Reached only when product is null: the radio is reset and re-tinted, and a long toast
        // (duration 1) explains that pickup is unavailable.
        cartItemViewHolder.collectRadio.setChecked(false);
        cartItemViewHolder.collectRadio.setButtonTintList(colorStateList);
        Context context = cartItemAdapter.activity;
        Toast.makeText(context, context.getString(R.string.no_pickup), 1).show();
    }
}
