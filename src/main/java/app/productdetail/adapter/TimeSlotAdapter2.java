/*
 * Shows one time-slot row per OrderTrackingViewModel, inflating each row through data binding.
 * Binding refreshes the row's binding and runs its pending bindings at once, then highlights rows
 * by index. The third row's subtitle gets a fixed background colour and the first row's title gets
 * a fixed text colour. Other rows get the defaults saved when their holder was made, which undoes
 * a highlight on a reused holder.
 */
package app.productdetail.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TimeSlotBaseBinding;
import app.order.viewmodel.OrderTrackingViewModel;

import com.ixvoro.alyousifi.R;

import runtime.Intrinsics;

import java.util.ArrayList;

public final class TimeSlotAdapter2 extends RecyclerView.Adapter {
    public final ArrayList<OrderTrackingViewModel> items;

    public TimeSlotAdapter2(ArrayList<OrderTrackingViewModel> arrayList) {
        Intrinsics.checkNotNullParameter("arrayList", arrayList);
        this.items = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OrderTrackingViewModel orderTrackingViewModel = this.items.get(i);
        // The item at this position is only null-checked. Nothing from it is given to the binding
        // here.
        Intrinsics.checkNotNullExpressionValue("arrayList[position]", orderTrackingViewModel);
        ((TimeSlotViewHolder) viewHolder).getBinding().refreshSlots();
        ((TimeSlotViewHolder) viewHolder).getBinding().executePendingBindings();
        if (i == 2) {
            ((TimeSlotViewHolder) viewHolder).getBinding().subtitleView.setBackgroundColor(Color.
                    parseColor("#FFA52D"));
        } else {
            ((TimeSlotViewHolder) viewHolder).getBinding().subtitleView.setBackground(((TimeSlotViewHolder) viewHolder).defaultSubtitleBackground);
        }
        if (i == 0) {
            ((TimeSlotViewHolder) viewHolder).getBinding().titleView.setTextColor(Color
                    .parseColor("#079B23"));
        } else {
            ((TimeSlotViewHolder) viewHolder).getBinding().titleView.setTextColor(((TimeSlotViewHolder) viewHolder).defaultTitleColors);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter("parent", viewGroup);
        // attachToParent is false because RecyclerView adds the row view itself.
        Object inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.layout_pdp_time_slot, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue("inflate(\n            lay…, parent, false\n        )", inflate);
        return new TimeSlotViewHolder((TimeSlotBaseBinding) inflate);
    }

    public static final class TimeSlotViewHolder extends RecyclerView.ViewHolder {
        public final TimeSlotBaseBinding binding;
        /**
         * Saved at creation, before any bind recolours the title, so every row except the first
         * can restore it.
         */
        private final ColorStateList defaultTitleColors;
        private final Drawable defaultSubtitleBackground;
        public TimeSlotViewHolder(TimeSlotBaseBinding timeSlotBaseBinding) {
            super(timeSlotBaseBinding.getRoot());
            this.binding = timeSlotBaseBinding;
            this.defaultTitleColors = timeSlotBaseBinding.titleView.getTextColors();
            this.defaultSubtitleBackground = timeSlotBaseBinding.subtitleView.getBackground();
        }
        public final TimeSlotBaseBinding getBinding() {
            return this.binding;
        }
    }
}
