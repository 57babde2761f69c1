/*
 * Opens the standard-delivery popup for one checkout row when clicked. It tints the row's
 * delivery-mode radio, unchecks express, inflates the popup layout, and stores the two slot
 * RecyclerViews and the built dialog in shared ObjectRef boxes. The PaymentSyncLambda,
 * ListRefreshLambda, close and confirm listeners created here receive those same boxes, so they
 * later see the views and the dialog. Slot data is requested through the adapter's
 * onDeliveryDateChanged and onDeliveryDateSelected callbacks before the dialog is built, and
 * showing the dialog is the last step.
 */
package checkout;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ce.p_2;

import com.ixvoro.alyousifi.R;


import app.cart.ui.DeliverySlotClickListener;
import app.cart.ui.PopupDismissClickListener;

import api.model2.OrderEntry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import pa.TextUtils2;

/**
 * Every field is set once by the constructor; the ObjectRef fields are boxes shared with other
 * listeners, so writing their element here is visible to them.
 */
public final class DeliveryPopupClickListener implements View.OnClickListener {
    public final CheckoutAdapter.CheckoutItemHolder holder;
    public final ColorStateList colorStateList;
    public final CheckoutAdapter fragment;
    public final ObjectRef deliverySlotsRecyclerView;
    public final ObjectRef deliveryTimeSlotRecyclerView;
    public final OrderEntry itemsViewModel;
    /**
     * Receives the AlertDialog built in onClick; the close and confirm listeners read the dialog
     * from this same box.
     */
    public final ObjectRef popup;
    public final ObjectRef selectedDate;
    public final ObjectRef selectedTime;
    /**
     * Row index in the adapter, forwarded unchanged to the confirm listener.
     */
    public final int position;

    public DeliveryPopupClickListener(CheckoutAdapter.CheckoutItemHolder holder, ColorStateList colorStateList, CheckoutAdapter fragment, ObjectRef deliverySlotsRecyclerView, ObjectRef deliveryTimeSlotRecyclerView, OrderEntry itemsViewModel, ObjectRef popup, ObjectRef selectedDate, ObjectRef selectedTime, int position) {
        this.holder = holder;
        this.colorStateList = colorStateList;
        this.fragment = fragment;
        this.deliverySlotsRecyclerView = deliverySlotsRecyclerView;
        this.deliveryTimeSlotRecyclerView = deliveryTimeSlotRecyclerView;
        this.itemsViewModel = itemsViewModel;
        this.popup = popup;
        this.selectedDate = selectedDate;
        this.selectedTime = selectedTime;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Fields are copied into locals and null-checked with Kotlin's Intrinsics, which throws on
        // the first null before any view is touched.
        CheckoutAdapter.CheckoutItemHolder holder = this.holder;
        ColorStateList colorStateList = this.colorStateList;
        CheckoutAdapter fragment = this.fragment;
        ObjectRef dateSlotsRef = deliverySlotsRecyclerView;
        ObjectRef timeSlotsRef = deliveryTimeSlotRecyclerView;
        OrderEntry orderEntry = itemsViewModel;
        ObjectRef popupRef = this.popup;
        ObjectRef deliveryDate = selectedDate;
        ObjectRef deliveryTime = selectedTime;
        int position = this.position;

        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(colorStateList, "$colorStateList");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dateSlotsRef, "$mDeliverySlotsRecyclerView");
        Intrinsics.checkNotNullParameter(timeSlotsRef, "$mDeliveryTimeSlotRecyclerView");
        Intrinsics.checkNotNullParameter(orderEntry, "$itemsViewModel");
        Intrinsics.checkNotNullParameter(popupRef, "$mPopup");
        Intrinsics.checkNotNullParameter(deliveryDate, "$selectedDate");
        Intrinsics.checkNotNullParameter(deliveryTime, "$selectedTime");
        // The row's radio takes the supplied tint and express is unchecked before the popup opens,
        // so the row changes even if the popup is closed without confirming.
        holder.deliveryModeRadio.setButtonTintList(colorStateList);
        holder.expressRadio.setChecked(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity);
        LayoutInflater inflater = fragment.activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "mActivity.layoutInflater");
        // Inflated with a null parent because the AlertDialog supplies its own container through
        // setView.
        View dialogView = inflater.inflate(R.layout.standard_delivery_popup, null);
        builder.setView(dialogView);

        View dateSlotsView = dialogView.findViewById(R.id.deliveryDateSlotRecyclerView);
        Intrinsics.checkNotNullExpressionValue(dateSlotsView, "mStoreListPopup.findView\u2026veryDateSlotRecyclerView)");
        // Writing the view into the shared box is what lets PaymentSyncLambda, which holds the
        // same box, reach it later.
        dateSlotsRef.element = dateSlotsView;
        View labelView = dialogView.findViewById(R.id.estimatedDeliveryDateLabel);
        Intrinsics.checkNotNullExpressionValue(labelView, "mStoreListPopup.findView\u2026timatedDeliveryDateLabel)");
        TextView dateLabel = (TextView) labelView;
        Object dateSlots = dateSlotsRef.element;
        // An empty box raises UninitializedPropertyAccessException; the throw null after it is
        // never reached.
        if (dateSlots == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDeliverySlotsRecyclerView");
            throw null;
        }
        TextUtils2.setupRecyclerView(1, (RecyclerView) dateSlots);
        Object dateSlotsAgain = dateSlotsRef.element;
        if (dateSlotsAgain == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDeliverySlotsRecyclerView");
            throw null;
        }
        ((RecyclerView) dateSlotsAgain).setLayoutManager(new LinearLayoutManager(((RecyclerView) dateSlotsAgain).getContext(), 0, false));
        View timeSlotsView = dialogView.findViewById(R.id.deliveryTimeSlotRecyclerView);
        Intrinsics.checkNotNullExpressionValue(timeSlotsView, "mStoreListPopup.findView\u2026veryTimeSlotRecyclerView)");
        timeSlotsRef.element = timeSlotsView;
        // The time list gets setupRecyclerView with 1 and then with 0, and no layout manager is
        // set on it here.
        TextUtils2.setupRecyclerView(1, (RecyclerView) timeSlotsView);
        Object timeSlots = timeSlotsRef.element;
        if (timeSlots == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDeliveryTimeSlotRecyclerView");
            throw null;
        }
        TextUtils2.setupRecyclerView(0, (RecyclerView) timeSlots);
        // The adapter's onDeliveryDateChanged callback is invoked with PaymentSyncLambda and the
        // row's product code; the lambda shares both selection boxes and both list boxes.
        functions.Function2 saveAddressClickListener = fragment.onDeliveryDateChanged;
        ObjectRef selectedDate2 = deliveryDate;
        PaymentSyncLambda syncLambda = new PaymentSyncLambda(selectedDate2, fragment, dateSlotsRef, deliveryTime, timeSlotsRef);
        String deliveryDateText = orderEntry.product.code;
        // A null product code fails here, before the callback is invoked.
        Intrinsics.checkNotNull(deliveryDateText);
        saveAddressClickListener.o(syncLambda, deliveryDateText);
        // onDeliveryDateSelected is invoked with the fixed string "Sunday" and a ListRefreshLambda
        // over the selected-time box and the time list box.
        fragment.onDeliveryDateSelected.o("Sunday", new ListRefreshLambda(deliveryTime, fragment, timeSlotsRef));
        ((ImageView) dialogView.findViewById(R.id.imageViewDialogCloseBtn)).setOnClickListener(new PopupDismissClickListener(1, popupRef));
        ((Button) dialogView.findViewById(R.id.confirmButton)).setOnClickListener(new DeliverySlotClickListener(selectedDate2, deliveryTime, fragment, position, popupRef, 1));
        // The close and confirm listeners only read popupRef when clicked, so storing the dialog
        // after wiring them is enough.
        Dialog dialog = builder.create();
        popupRef.element = dialog;
        Window window = dialog.getWindow();
        // getWindow can return null; in that case the background is left unchanged.
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
        }
        Object popupDialog = popupRef.element;
        Intrinsics.checkNotNull(popupDialog);
        ((AlertDialog) popupDialog).show();
    }
}
