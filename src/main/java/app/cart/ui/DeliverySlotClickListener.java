/*
 * Handles the confirm click in a delivery slot popup. If both a date and a time are picked, it
 * reports the choice to the host adapter's callbacks. It then builds a slot that joins the picked
 * date with the picked time's slot code and dismisses the popup. If either is missing, it shows a
 * short toast instead. The date, time and popup holders are read at click time, not when the
 * listener is built. adapterKind 0 casts the host to CartItemAdapter and any other value casts it
 * to CheckoutAdapter, so a host of the wrong type throws ClassCastException.
 */
package app.cart.ui;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.model.DeliverySlotModel;
import checkout.CheckoutAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DeliverySlotClickListener implements View.OnClickListener {
    public final int adapterKind;
    public final ObjectRef<DeliverySlotModel> selectedDate;
    public final ObjectRef<DeliverySlotModel> selectedTime;
    public final RecyclerView.Adapter host;
    public final int position;
    public final ObjectRef<AlertDialog> popup;

   public DeliverySlotClickListener(ObjectRef<DeliverySlotModel> deliveryDate, ObjectRef<DeliverySlotModel> deliverySlots, RecyclerView.Adapter adapter, int position, ObjectRef<AlertDialog> popup, int adapterKind) {
       this.adapterKind = adapterKind;
       this.selectedDate = deliveryDate;
       this.selectedTime = deliverySlots;
       this.host = adapter;
       this.position = position;
       this.popup = popup;
    }

    @Override
     public final void onClick(View v) {
        // adapterKind 0: the host is the cart adapter, otherwise the checkout adapter
        switch (this.adapterKind) {
            case 0: {
                CartItemAdapter cartAdapter = (CartItemAdapter) this.host;
                // Kotlin's areEqual is null-safe. A selected flag that is true or null passes this
                // check, and only an explicit false leads to the toast. A null element in either
                // holder throws NullPointerException.
                if (!Intrinsics.areEqual(this.selectedDate.element.selected, (Object) false) && !Intrinsics.areEqual(this.selectedTime.element.selected, (Object) false)) {
                    // The cart path always reports the scheduled-delivery mode for this position
                    // before it passes on the slot.
                    cartAdapter.deliveryListener.onDeliveryOptionSelected("scheduled-delivery", this.position);
                    // Only date and deliverySlotCode are copied into the new slot, and every other
                    // field keeps its constructor default.
                    DeliverySlotModel slot = new DeliverySlotModel(0);
                    slot.date = this.selectedDate.element.date;
                    slot.deliverySlotCode = this.selectedTime.element.deliverySlotCode;
                    cartAdapter.onDeliveryDayChanged.invoke(this.position, slot);
                    // The popup holder may still be empty when the click arrives, so dismissing
                    // depends on the null check.
                    AlertDialog alertDialog = this.popup.element;
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                } else {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(cartAdapter.activity, "slot not selected", 0).show();
                }
                return;
            }
            default: {
                CheckoutAdapter checkoutAdapter = (CheckoutAdapter) this.host;
                if (!Intrinsics.areEqual(this.selectedDate.element.selected, (Object) false) && !Intrinsics.areEqual(this.selectedTime.element.selected, (Object) false)) {
                    // The mode depends on the chosen time's charges. A value of 1.5 gives
                    // standard-charged. A value of 0.0, any negative value or NaN gives
                    // standard-free.
                    checkoutAdapter.onModeSelected.invoke(this.selectedTime.element.charges > 0.0 ? "standard-charged" : "standard-free", this.position);
                    DeliverySlotModel slot = new DeliverySlotModel(0);
                    slot.date = this.selectedDate.element.date;
                    slot.deliverySlotCode = this.selectedTime.element.deliverySlotCode;
                    // This builds the same slot as the cart path but delivers it through the
                    // checkout adapter's onTimeSlotSelected callback.
                    checkoutAdapter.onTimeSlotSelected.invoke(this.position, slot);
                    AlertDialog alertDialog = this.popup.element;
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                } else {
                    Toast.makeText(checkoutAdapter.activity, "slot not selected", 0).show();
                }
                return;
            }
        }
    }
}
