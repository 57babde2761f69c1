/*
 * Shows order-details view models as data-bound date cards and highlights one fixed position with
 * a set colour. Each holder records its root layout's background when it is created, so every
 * other position can restore it after a holder that showed the highlighted position is recycled.
 */
package app.productdetail.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DateCardBaseBinding;
import com.ixvoro.alyousifi.R;
import app.order.viewmodel.OrderDetailsViewModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class DateAdapter extends RecyclerView.Adapter {
    public final ArrayList<OrderDetailsViewModel> items;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.layout_pdp_date, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            lay…, parent, false\n        )");
        // Assumes this layout's generated binding is DateCardBaseBinding; any other type fails
        // with ClassCastException.
        return new DateViewHolder((DateCardBaseBinding) binding);
    }

    public DateAdapter(ArrayList<OrderDetailsViewModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public static final class DateViewHolder extends RecyclerView.ViewHolder {
        public final DateCardBaseBinding binding;
        /**
         * Captured once from the freshly inflated layout, before any bind has changed it, so it is
         * always the layout's own background.
         */
        private final android.graphics.drawable.Drawable defaultBackground;


        public DateViewHolder(DateCardBaseBinding dateCardBaseBinding) {
            super(dateCardBaseBinding.z);
            this.binding = dateCardBaseBinding;
            this.defaultBackground = dateCardBaseBinding.rootLayout.getBackground();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DateViewHolder dateViewHolder = (DateViewHolder) viewHolder;
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
        OrderDetailsViewModel orderDetailsViewModel = (OrderDetailsViewModel) obj;
        dateViewHolder.binding.bindVariables();
        dateViewHolder.binding.z();


        // Only index 4, the fifth row, gets the fixed colour. Every other index restores the saved
        // background, which a recycled holder needs after it has shown index 4.
        if (i == 4) {
            dateViewHolder.binding.rootLayout.setBackgroundColor(Color.parseColor("#FFA52D"));
        } else {
            dateViewHolder.binding.rootLayout.setBackground(dateViewHolder.defaultBackground);
        }

    }

}
