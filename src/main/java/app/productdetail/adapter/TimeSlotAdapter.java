/*
 * Renders delivery slots as cards. Each card shows the "from - to" time range, a fixed highlight
 * colour when the slot is selected, and either a free label or the charge amount. Each card gets a
 * click listener that captures its position and this adapter, whose public fields expose the slot
 * list and the callback that takes that list.
 */
package app.productdetail.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ce.l;
import app.checkout.model.DeliverySlotModel;
import com.ixvoro.alyousifi.R;
import app.home2.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CommonUtilsKt;

import java.util.ArrayList;

public final class TimeSlotAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final ArrayList<DeliverySlotModel> slots;
    /**
     * Holds the callback passed in; the constructor's cast from the wildcard type is unchecked,
     * which Java allows because generic types are erased at runtime.
     */
    public final l<ArrayList<DeliverySlotModel>, kotlin.Unit> onSlotClick;

    @Override
    public final int getItemCount() {
        // The list is never null here, because the constructor checks it.
        return slots.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = CommonUtilsKt.inflateItemView("parent", viewGroup, R.layout.layout_pdp_time_slot, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new TimeSlotViewHolder(view);
    }

    /**
     * Note the field names: slotView is the card that receives clicks, while cardView is the inner
     * layout whose background marks selection.
     */
    public static final class TimeSlotViewHolder extends RecyclerView.ViewHolder {
        public final CardView slotView;
        public final TextView timeText;
        public final TextView chargesText;
        public final ConstraintLayout cardView;


        public TimeSlotViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.pdpTimeSlot);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.pdpTimeSlot)");
            this.timeText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.pdpDeliveryCharges);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.pdpDeliveryCharges)");
            this.chargesText = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.pdpTimeSlotView);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.pdpTimeSlotView)");
            this.cardView = (ConstraintLayout) findViewById3;
            View findViewById4 = view.findViewById(R.id.pdpTimeSlotCard);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.pdpTimeSlotCard)");
            this.slotView = (CardView) findViewById4;
        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        TimeSlotViewHolder timeSlotViewHolder = (TimeSlotViewHolder) viewHolder;
        Object obj = this.slots.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "mList[position]");
        DeliverySlotModel deliverySlotModel = (DeliverySlotModel) obj;
        // For example, fromTime "10:00" and toTime "12:00" give "10:00 - 12:00"; a null field
        // prints as "null" through string concatenation.
        timeSlotViewHolder.timeText.setText(deliverySlotModel.fromTime + " - " + deliverySlotModel.toTime);
        Boolean bool = deliverySlotModel.selected;
        // The selected flag must be set on every slot, or this check throws before anything else
        // is bound.
        Intrinsics.checkNotNull(bool);
        // Both branches set a colour, so a recycled card never keeps the highlight left by its
        // previous slot.
        if (bool.booleanValue()) {
            timeSlotViewHolder.cardView.setBackgroundColor(Color.parseColor("#FFA52D"));
        } else {
            timeSlotViewHolder.cardView.setBackgroundColor(Color.TRANSPARENT);
        }

        // A charges value of 0 or less shows the free label in the green amount colour. A positive
        // value, for example 5.0, shows the deliveryCharges value as text in the offer price
        // colour.
        if (deliverySlotModel.charges <= 0.0d) {
            timeSlotViewHolder.chargesText.setText(this.activity.getResources().getString(R.string.label_free));
            timeSlotViewHolder.chargesText.setTextColor(ContextCompat.getColor(this.activity, R.color.amount_green));
        } else {
            timeSlotViewHolder.chargesText.setText(String.valueOf(deliverySlotModel.deliveryCharges));
            timeSlotViewHolder.chargesText.setTextColor(ContextCompat.getColor(this.activity, R.color.offer_price_color));
        }
        // The listener captures position i at bind time along with this adapter.
        timeSlotViewHolder.slotView.setOnClickListener(new ItemClickListener(i, 6, this));
    }

    /**
     * Both the list and the activity must be non-null and throw with the names "mList" and
     * "mActivity".
     */
    public TimeSlotAdapter(ArrayList<DeliverySlotModel> arrayList, Activity activity, l<? super ArrayList<DeliverySlotModel>, kotlin.Unit> function1) {
        Intrinsics.checkNotNullParameter(arrayList, "mList");
        Intrinsics.checkNotNullParameter(activity, "mActivity");
        this.slots = arrayList;
        this.activity = activity;
        this.onSlotClick = (l<ArrayList<DeliverySlotModel>, kotlin.Unit>) (l) function1;
    }

}
