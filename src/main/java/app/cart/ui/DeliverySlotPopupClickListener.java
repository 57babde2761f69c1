/*
 * Builds and shows the delivery-slot dialog for one cart entry when the view is clicked. onClick
 * inflates standard_delivery_popup and stores its date label on the adapter. It puts the two slot
 * RecyclerViews into the shared ObjectRef holders, then passes those holders to
 * ScheduleSlotsLambda and TimeSlotsLambda through the adapter's onSlotsRequested and
 * onDateSelected. The close and confirm buttons get listeners that hold popupRef. The dialog is
 * stored in popupRef before show(), so any button listener that reads it after the dialog appears
 * finds a dialog.
 */
package app.cart.ui;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;


import api.model2.OrderEntry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import util.TextUtils2;

/**
 * Opens the delivery slot popup for one cart entry; the ObjectRef fields are shared holders also handed
 * to the slot lambdas and button listeners.
 */
public final class DeliverySlotPopupClickListener implements View.OnClickListener {
    /**
     * Owning adapter, which supplies the activity, the slot callbacks and the
     * estimatedDeliveryDate field written in onClick.
     */
    public final CartItemAdapter owner;
    public final CartItemAdapter.CartItemViewHolder holder;
    /**
     * Empty until onClick stores the new dialog; the close and confirm listeners read this same
     * holder to dismiss it.
     */
    public final ObjectRef popup;
    /**
     * The date and time holders are only forwarded to the slot lambdas and the confirm listener;
     * this class never reads their values.
     */
    public final ObjectRef selectedDate;
    public final ObjectRef selectedTime;
    public final OrderEntry data;
    /**
     * Both RecyclerView holders are filled in onClick before the lambdas that receive them are
     * created.
     */
    public final ObjectRef deliveryTimeSlotRecyclerView;
    public final ObjectRef deliverySlotsRecyclerView;
    /**
     * Adapter position of the entry, passed unchanged to the confirm listener.
     */
    public final int position;

    /**
     * The argument order (entry, holder, adapter, date-slot ref, time-slot ref, popup, date, time,
     * position) differs from the field order, so callers must follow this signature.
     */
    public DeliverySlotPopupClickListener(OrderEntry orderEntry, CartItemAdapter.CartItemViewHolder cartItemViewHolder, CartItemAdapter cartItemAdapter, ObjectRef slotsRecyclerViewRef, ObjectRef timeSlotRecyclerViewRef, ObjectRef popupRef, ObjectRef selectedDateRef, ObjectRef selectedTimeRef, int position) {
        this.data = orderEntry;
        this.holder = cartItemViewHolder;
        this.owner = cartItemAdapter;
        this.deliverySlotsRecyclerView = slotsRecyclerViewRef;
        this.deliveryTimeSlotRecyclerView = timeSlotRecyclerViewRef;
        this.popup = popupRef;
        this.selectedDate = selectedDateRef;
        this.selectedTime = selectedTimeRef;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        OrderEntry orderEntry = this.data;
        CartItemAdapter.CartItemViewHolder cartItemViewHolder = this.holder;
        CartItemAdapter cartItemAdapter = this.owner;
        ObjectRef slotsRecyclerViewRef = this.deliverySlotsRecyclerView;
        ObjectRef timeSlotRecyclerViewRef = this.deliveryTimeSlotRecyclerView;
        ObjectRef popupRef = this.popup;
        ObjectRef selectedDateRef = this.selectedDate;
        ObjectRef selectedTimeRef = this.selectedTime;
        int position = this.position;
        // Each check throws if a captured value is null, so such a failure happens before any view
        // is inflated.
        Intrinsics.checkNotNullParameter(orderEntry, "$data");
        Intrinsics.checkNotNullParameter(cartItemViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(cartItemAdapter, "this$0");
        Intrinsics.checkNotNullParameter(slotsRecyclerViewRef, "$mDeliverySlotsRecyclerView");
        Intrinsics.checkNotNullParameter(timeSlotRecyclerViewRef, "$mDeliveryTimeSlotRecyclerView");
        Intrinsics.checkNotNullParameter(popupRef, "$mPopup");
        Intrinsics.checkNotNullParameter(selectedDateRef, "$selectedDate");
        Intrinsics.checkNotNullParameter(selectedTimeRef, "$selectedTime");
        // Opening the popup does not itself select scheduled delivery: the radio is unchecked
        // unless the entry's mode code is already scheduled-delivery. A null deliveryMode throws
        // here.
        if (!Intrinsics.areEqual(orderEntry.deliveryMode.code, "scheduled-delivery")) {
            cartItemViewHolder.scheduledDeliveryRadio.setChecked(false);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(cartItemAdapter.activity);
        LayoutInflater layoutInflater = cartItemAdapter.activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "baseContext.layoutInflater");
        View popupView = layoutInflater.inflate(R.layout.standard_delivery_popup, null);
        builder.setView(popupView);
        View dateLabelView = popupView.findViewById(R.id.estimatedDeliveryDateLabel);
        Intrinsics.checkNotNullExpressionValue(dateLabelView, "mStoreListPopup.findView…timatedDeliveryDateLabel)");
        // The adapter field is overwritten on every click, so it always points at the label of the
        // most recently opened popup.
        cartItemAdapter.estimatedDeliveryDate = (TextView) dateLabelView;
        View dateSlotView = popupView.findViewById(R.id.deliveryDateSlotRecyclerView);
        Intrinsics.checkNotNullExpressionValue(dateSlotView, "mStoreListPopup.findView…veryDateSlotRecyclerView)");
        slotsRecyclerViewRef.element = dateSlotView;
        TextUtils2.configure(1, (RecyclerView) dateSlotView);
        Object slotsRecyclerView = slotsRecyclerViewRef.element;
        // The holder was just filled with a view that passed the not-null check, so this branch is
        // not taken.
        if (slotsRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDeliverySlotsRecyclerView");
            throw null;
        }
        ((RecyclerView) slotsRecyclerView).setLayoutManager(new LinearLayoutManager(((RecyclerView) slotsRecyclerView).getContext(), 0, false));
        View timeSlotView = popupView.findViewById(R.id.deliveryTimeSlotRecyclerView);
        Intrinsics.checkNotNullExpressionValue(timeSlotView, "mStoreListPopup.findView…veryTimeSlotRecyclerView)");
        timeSlotRecyclerViewRef.element = timeSlotView;
        // The time-slot list gets configure with 1 and then with 0, while the date list gets only
        // 1; no layout manager is set on the time-slot list here.
        TextUtils2.configure(1, (RecyclerView) timeSlotView);
        Object timeSlotRecyclerView = timeSlotRecyclerViewRef.element;
        if (timeSlotRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDeliveryTimeSlotRecyclerView");
            throw null;
        }
        TextUtils2.configure(0, (RecyclerView) timeSlotRecyclerView);
        ce.Function2 onSlotsRequested = cartItemAdapter.onSlotsRequested;
        String productCode = orderEntry.product.code;
        // A product without a code throws here, before any slot callback runs.
        Intrinsics.checkNotNull(productCode);
        onSlotsRequested.o(new ScheduleSlotsLambda(selectedDateRef, cartItemAdapter, slotsRecyclerViewRef, selectedTimeRef, timeSlotRecyclerViewRef), productCode);
        // The fixed day name "Sunday" is passed here rather than a value taken from the selected
        // date.
        cartItemAdapter.onDateSelected.o("Sunday", new TimeSlotsLambda(selectedTimeRef, cartItemAdapter, timeSlotRecyclerViewRef));
        ((ImageView) popupView.findViewById(R.id.imageViewDialogCloseBtn)).setOnClickListener(new PopupDismissClickListener(0, popupRef));
        ((Button) popupView.findViewById(R.id.confirmButton)).setOnClickListener(new DeliverySlotClickListener(selectedDateRef, selectedTimeRef, cartItemAdapter, position, popupRef, 0));
        Dialog dialog = builder.create();
        // The dialog must be in popupRef before show(): the close and confirm listeners dismiss
        // whatever this holder contains.
        popupRef.element = dialog;
        Window window = dialog.getWindow();
        // getWindow() can return null; when it does, the dialog keeps its default background.
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
        }
        Object shownDialog = popupRef.element;
        Intrinsics.checkNotNull(shownDialog);
        ((AlertDialog) shownDialog).show();
    }
}
