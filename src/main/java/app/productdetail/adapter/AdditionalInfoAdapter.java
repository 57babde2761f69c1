/*
 * Shows a list of order-list view models as data-bound rows. Each row's generated binding receives
 * its model, and only the last row shows a bottom divider. Each holder keeps the binding and the
 * divider view it looked up once.
 */
package app.productdetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemTextBinding;
import com.ixvoro.alyousifi.R;
import app.order.viewmodel.OrderListViewModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class AdditionalInfoAdapter extends RecyclerView.Adapter {
    /**
     * Non-null by the constructor check; the adapter keeps this same list, so changes made by the
     * caller appear only after the matching notify call.
     */
    public final ArrayList<OrderListViewModel> items;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The cast below assumes this layout's generated binding is ItemTextBinding; any other
        // type fails with ClassCastException.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.layout_additional_info, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            lay…, parent, false\n        )");
        return new AdditionalInfoViewHolder((ItemTextBinding) binding);
    }

    public AdditionalInfoAdapter(ArrayList<OrderListViewModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public static final class AdditionalInfoViewHolder extends RecyclerView.ViewHolder {
        public final ItemTextBinding binding;
        public final View dividerLine;


        /**
         * Takes its item view from the binding and looks up the divider and two text views, each
         * check throwing if the layout lacks that id.
         */
        public AdditionalInfoViewHolder(ItemTextBinding itemTextBinding) {
            super(itemTextBinding.z);
            View view = itemTextBinding.z;
            this.binding = itemTextBinding;
            View findViewById = view.findViewById(R.id.bottomDividerLine);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.bottomDividerLine)");
            this.dividerLine = findViewById;
            View findViewById2 = view.findViewById(R.id.pdpAddInfoContent);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.pdpAddInfoContent)");
            TextView contentText = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.pdpAddInfoDetails);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.pdpAddInfoDetails)");
            TextView detailsText = (TextView) findViewById3;
        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AdditionalInfoViewHolder additionalInfoViewHolder = (AdditionalInfoViewHolder) viewHolder;
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
        OrderListViewModel orderListViewModel = (OrderListViewModel) obj;
        // The model for this position is handed to the binding before the binding call that
        // follows.
        additionalInfoViewHolder.binding.setItem(orderListViewModel);
        additionalInfoViewHolder.binding.z();
        // The last index is size - 1: with 3 items only position 2 shows the divider. Both
        // branches set visibility, so a recycled holder never keeps the state left by its previous
        // position.
        if (i == this.items.size() - 1) {
            additionalInfoViewHolder.dividerLine.setVisibility(View.VISIBLE);
        } else {
            additionalInfoViewHolder.dividerLine.setVisibility(View.GONE);
        }
    }

}
