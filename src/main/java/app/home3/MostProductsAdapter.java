/*
 * Binds HomeViewModel entries to data-bound product cards built from the most-products layout.
 * Each bind wires three clicks. The card opens the detail screen. The heart image goes to
 * WishlistClickListener with the item, this adapter and the holder. The other icon goes to
 * ActionClickListener2. The list entries are shared with those listeners, so wishlist state
 * changed by a click stays on the entry.
 */
package app.home3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CompareBaseBinding;

import com.ixvoro.alyousifi.R;

import java.util.ArrayList;

import app.home2.ActionClickListener2;

import viewmodel.HomeViewModel;

public final class MostProductsAdapter extends RecyclerView.Adapter {
    public final ArrayList<HomeViewModel> products;

    public static final class MostProductsViewHolder extends RecyclerView.ViewHolder {
        /**
         * The listeners reach the card's image views through this binding.
         */
        public CompareBaseBinding binding;

        public MostProductsViewHolder(CompareBaseBinding compareBaseBinding) {
            super(compareBaseBinding.z);
            this.binding = compareBaseBinding;
        }
    }

    public MostProductsAdapter(ArrayList<HomeViewModel> arrayList) {
        // The list must not be null, because getItemCount and binding use it without a check.
        this.products = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        ViewDataBinding a10 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.layout_most_products, viewGroup, false);
        return new MostProductsViewHolder((CompareBaseBinding) a10);
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        MostProductsViewHolder mostProductsViewHolder2 = (MostProductsViewHolder) viewHolder;
        HomeViewModel homeViewModel = this.products.get(i10);
        HomeViewModel homeViewModel2 = homeViewModel;
        mostProductsViewHolder2.binding.bindVariables();
        mostProductsViewHolder2.binding.z();
        mostProductsViewHolder2.binding.cardView.setOnClickListener(new ProductDetailOpenListener());
        // Passing the holder lets the listener swap the heart image directly, without rebinding
        // the item.
        mostProductsViewHolder2.binding.imageView2.setOnClickListener(new WishlistClickListener(homeViewModel2, this, mostProductsViewHolder2));
        mostProductsViewHolder2.binding.imageView1.setOnClickListener(new ActionClickListener2(homeViewModel2, 1, mostProductsViewHolder2));
    }
}
