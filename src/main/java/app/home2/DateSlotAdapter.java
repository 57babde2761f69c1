/*
 * Shows delivery dates as a horizontal set of cards. Each row shows the first three characters of
 * the slot code and the day of the month parsed from the slot's date. The selected slot is painted
 * orange, and other rows get back the card's original background. Each card's click goes to an
 * `ActionClickListener` built with kind 1 and this adapter. The date listener and `onSelect`
 * function are only kept in fields.
 */
package app.home2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.icu.text.SimpleDateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.checkout.model.DeliverySlotModel;
import ce.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import unnamed.CommonUtilsKt;

public final class DateSlotAdapter extends RecyclerView.Adapter {
    public final ArrayList<DeliverySlotModel> dates;
    public DateSlotListener listener;
    public final Function1<ArrayList<DeliverySlotModel>, Unit> onSelect;

    /**
     * Caches the card's starting background as a constant state, so rows that were painted orange
     * can later be given a fresh copy of the original.
     */
    public static final class DateViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout dateCard;
        public final Drawable.ConstantState defaultBackground;
        public final TextView dateLabel;
        public final TextView monthLabel;

        public DateViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.dateCardView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.dateCardView)");
            this.dateCard = (ConstraintLayout) findViewById;
            Drawable background = this.dateCard.getBackground();
            // When the card has no background, the state stays null and unselected rows get no
            // background at all.
            this.defaultBackground = background == null ? null : background.getConstantState();
            View findViewById2 = view.findViewById(R.id.timeDateCardDateLabel);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.timeDateCardDateLabel)");
            this.dateLabel = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.timeDateCardmonthLabel);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.timeDateCardmonthLabel)");
            this.monthLabel = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.timeDateCard);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.timeDateCard)");
            CardView cardView = (CardView) findViewById4;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            DateViewHolder holder = (DateViewHolder) viewHolder;
            Object item = this.dates.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "mList[position]");
            DeliverySlotModel model = (DeliverySlotModel) item;
            // The slot code must have at least three characters, or `substring` throws and the
            // exception is rethrown from the catch block.
            holder.monthLabel.setText(String.valueOf(model.deliverySlotCode).substring(0, 3));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateText = String.valueOf(model.date);
            String[] separators = {"T"};
            // The date must hold a "T" between day and time, or `get(1)` throws. The time is cut
            // at the first "+", so "yyyy-MM-ddTHH:mm:ss+zone" becomes "yyyy-MM-dd HH:mm:ss" for
            // the parser.
            List dateParts = ke.k_2.n0(dateText, separators, 0, 6);
            List timeParts = ke.k_2.n0((String) dateParts.get(1), new String[]{"+"}, 0, 6);
            Object day = dateParts.get(0);
            Object time = timeParts.get(0);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(day);
            sb2.append(' ');
            sb2.append(time);
            Date parse = simpleDateFormat.parse(sb2.toString());
            // `getDate` gives the day of the month in the device's time zone, so the label shows a
            // number from 1 to 31.
            holder.dateLabel.setText(String.valueOf(parse.getDate()));
            Boolean bool = model.selected;
            // `selected` must be set on every model; a null value throws.
            Intrinsics.checkNotNull(bool);
            if (bool.booleanValue()) {
                holder.dateCard.setBackgroundColor(Color.parseColor("#FFA52D"));
            } else {
                holder.dateCard.setBackground(holder.defaultBackground == null ? null : holder.defaultBackground.newDrawable());
            }
            // A new listener is attached on each bind, so the click always carries the row's
            // current position.
            holder.dateCard.setOnClickListener(new ActionClickListener(this, position, 1));
        } catch (Throwable th) {
            // The parse and index failures above are passed on unchanged, rather than being
            // wrapped or caught.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Inflates one date card without attaching it; the recycler view adds it itself.
        View itemView = CommonUtilsKt.inflateItemView("parent", parent, R.layout.layout_pdp_date, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "view");
        return new DateViewHolder(itemView);
    }

    /**
     * The list and listener are required non-null; `onSelect` may be null because it is not
     * checked.
     */
    public DateSlotAdapter(ArrayList<DeliverySlotModel> arrayList, Activity activity, Function1<? super ArrayList<DeliverySlotModel>, Unit> function1, DateSlotListener dateSlotListener) {
        Intrinsics.checkNotNullParameter(arrayList, "mList");
        Intrinsics.checkNotNullParameter(activity, "mActivity");
        Intrinsics.checkNotNullParameter(dateSlotListener, "dateSlotInterface");
        this.dates = arrayList;
        this.onSelect = (Function1<ArrayList<DeliverySlotModel>, Unit>) (Function1) function1;
        this.listener = dateSlotListener;
    }

    @Override
    public final int getItemCount() {
        return this.dates.size();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface DateSlotListener {
        void onDateSelected(DeliverySlotModel deliverySlotModel);
    }
}
