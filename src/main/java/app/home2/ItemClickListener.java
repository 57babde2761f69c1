/*
 * Routes a row click to one of nine handlers chosen by kind. Each handler casts target to the
 * adapter or activity it serves and acts on the stored position. Most branches forward the
 * position and the adapter's list to a callback held by that adapter. Selection branches first
 * update shared state, such as the chosen store index or the slot flags, and then notify. The
 * default branch checks the checkout activity's chosen day and slot before applying the choice and
 * closing its dialog.
 */
package app.home2;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Objects;

import ui.address.SavedAddressAdapter;
import checkout.PaymentModeAdapter;
import core.AppContextHolder;
import app.checkout.model.DeliverySlotModel;
import androidx.appcompat.app.AlertDialog;
import app.model2.ProductDataModel;
import app.productdetail.adapter.ProductMediaAdapter;
import app.productdetail.adapter.TimeSlotAdapter;
import app.wishlist.WishlistAdapter;

/**
 * Click listener shared by several adapters; kind selects which handler runs.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    /**
     * Argument order is position, kind, target. The target must be the type that kind's branch
     * casts to, or onClick throws ClassCastException.
     */
    public ItemClickListener(int pos, int k, Object tgt) {
        this.kind = k;
        this.target = tgt;
        this.position = pos;
    }

    @Override
    public final void onClick(View v) {
        int idx;
        switch (this.kind) {
            case 0:
                ImageListAdapter imageListAdapter = (ImageListAdapter) this.target;
                int i2 = this.position;
                imageListAdapter.onItemSelected.invoke(Integer.valueOf(i2), imageListAdapter.items, "");
                // The whole list is rebound after the callback runs.
                imageListAdapter.notifyDataSetChanged();
                return;
            case 1:
                ProductCardAdapter2 productCardAdapter = (ProductCardAdapter2) this.target;
                idx = this.position;
                Context context = AppContextHolder.context;
                // Analytics are logged only when an application context is available; the navigate
                // callback runs in either case. The bundle carries the product code and name, with
                // the price value stored under the key "items".
                if (context != null) {
                    Object obj = productCardAdapter.arrayList.get(idx);
                    ProductDataModel productDataModel = (ProductDataModel) obj;
                    Log.d("iwiewuueiuwiueee", "logSelectItem: ");
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", productDataModel.code);
                    bundle.putString("item_name", productDataModel.name);
                    bundle.putString("items", String.valueOf(productDataModel.price.value));
                    firebaseAnalytics.a(bundle, "select_item");
                }
                productCardAdapter.onItemAction.invoke(Integer.valueOf(idx), productCardAdapter.arrayList, "ACTION_NAVIGATE");
                return;
            case 2:
                StoreAddressAdapter storeAddressAdapter = (StoreAddressAdapter) this.target;
                idx = this.position;
                // The index is stored before the callback and listener run, so they and the
                // following rebind see the new selection. The location listener is optional.
                storeAddressAdapter.selectedIndex = idx;
                storeAddressAdapter.onStoreSelected.invoke(idx, storeAddressAdapter.stores);
                StoreAddressAdapter.OnStoreActionListener onStoreActionListener = storeAddressAdapter.listener;
                if (onStoreActionListener != null) {
                    onStoreActionListener.onSeeLocation(idx);
                }
                storeAddressAdapter.notifyDataSetChanged();
                return;
            case 3:
                WishlistAdapter wishlistAdapter = (WishlistAdapter) this.target;
                int i3 = this.position;
                wishlistAdapter.wishlistListener.onRemoveItem(i3);
                return;
            case 4:
                SavedAddressAdapter savedAddressAdapter = (SavedAddressAdapter) this.target;
                int i4 = this.position;
                savedAddressAdapter.editAction.invoke(Integer.valueOf(i4), savedAddressAdapter.addressList);
                return;
            case 5:
                PaymentModeAdapter paymentModeAdapter = (PaymentModeAdapter) this.target;
                int i5 = this.position;
                paymentModeAdapter.onItemAction.invoke(Integer.valueOf(i5));
                return;
            case 6:
                TimeSlotAdapter timeSlotAdapter = (TimeSlotAdapter) this.target;
                int pos = this.position;
                ArrayList<DeliverySlotModel> slots = timeSlotAdapter.slots;
                int size = slots.size();
                // Every slot is cleared before the clicked one is set, so only that slot is
                // selected when the full list goes to onSlotClick.
                for (int i6 = 0; i6 < size; i6++) {
                    slots.get(i6).selected = Boolean.FALSE;
                }
                slots.get(pos).selected = Boolean.TRUE;
                timeSlotAdapter.onSlotClick.invoke(slots);
                return;
            case 7:
                ProductMediaAdapter productMediaAdapter = (ProductMediaAdapter) this.target;
                int i7 = this.position;
                productMediaAdapter.callback.invoke(Integer.valueOf(i7), productMediaAdapter.mImageList, "ACTION_NAVIGATE");
                return;
            default:
                CheckoutActivity activity = (CheckoutActivity) this.target;
                int i8 = this.position;
                // A null selected flag counts as chosen here. Only an explicit FALSE on either the
                // slot or the day shows the not-selected toast and stops.
                if (Objects.equals(activity.selectedDeliverySlot.selected, Boolean.FALSE) || Objects.equals(activity.selectedDeliveryDay.selected, Boolean.FALSE)) {
                    Toast.makeText(activity, activity.getString(R.string.slot_not_selected), 0).show();
                    return;
                }
                // The applied model takes its date from selectedDeliverySlot and its slot code
                // from selectedDeliveryDay.
                DeliverySlotModel model = new DeliverySlotModel(0);
                model.date = activity.selectedDeliverySlot.date;
                model.deliverySlotCode = activity.selectedDeliveryDay.deliverySlotCode;
                CheckoutActivity.selectDeliverySlot(activity, i8, model);
                // The dialog is dismissed only if one is open; otherwise the click ends once the
                // selection is applied.
                AlertDialog popupDialog = activity.activeDialog;
                if (popupDialog != null) {
                    popupDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
