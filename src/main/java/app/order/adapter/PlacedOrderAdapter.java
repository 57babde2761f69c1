/*
 * Fills each placed_order_item row of the OrderConfirmation screen from one OrderEntry. Product
 * name, first image, quantity and sale price are always set. A bundle section with its own nested
 * list, and a warranty section with a price breakdown, appear only when the entry carries them.
 * Rows are recycled, so each optional section is shown or hidden on every bind, not only when its
 * data is present. The activity passed in is kept to drive Glide image loading and is handed to
 * each nested BundleProductAdapter.
 */
package app.order.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.productdetail.adapter.BundleProductAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.OrderConfirmation;


import java.util.ArrayList;

import api.model2.OrderEntry;
import api.model2.Product;
import api.model2.SelectedWarrantyModel;
import api.model2.SubTotal;
import api.model2.TotalPrice;

import helper.TextUtils2;

import kotlin.jvm.internal.Intrinsics;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

public final class PlacedOrderAdapter extends RecyclerView.Adapter {
    public ArrayList<OrderEntry> orders;
    public Activity activity;

    /**
     * Unlike the order list adapter, no argument is null-checked here; the list is stored as
     * given, so its size and items are read live at each count and bind.
     */
    public PlacedOrderAdapter(ArrayList arrayList, OrderConfirmation orderConfirmation) {
        this.orders = arrayList;
        this.activity = orderConfirmation;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        // Every row uses the same layout regardless of view type.
        View inflate = CommonUtilsKt.inflate("parent", recyclerView, R.layout.placed_order_item, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new PlacedOrderViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PlacedOrderViewHolder placedOrderViewHolder = (PlacedOrderViewHolder) holder;
        Object obj = this.orders.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "mList[position]");
        OrderEntry orderEntry = (OrderEntry) obj;
        Product product = orderEntry.product;
        // the bundle section is shown only when the product carries bundled items
        if ((product != null ? product.bundleComponent : null) == null || product.bundleComponent.isEmpty()) {
            // 8 is View.GONE, so both bundle containers take no space; the 0 used below is
            // View.VISIBLE.
            placedOrderViewHolder.bundleLayout.setVisibility(8);
            placedOrderViewHolder.bundleProductLayout.setVisibility(8);
        } else {
            placedOrderViewHolder.bundleProductLayout.setVisibility(0);
            placedOrderViewHolder.bundleLayout.setVisibility(0);
            TextUtils2.configure(1, placedOrderViewHolder.bundleProductsRecyclerView);
            // Orientation 1 is vertical, and false means items are not laid out in reverse.
            placedOrderViewHolder.bundleProductsRecyclerView.setLayoutManager(new LinearLayoutManager(placedOrderViewHolder.bundleProductsRecyclerView.getContext(), 1, false));
            // A fresh BundleProductAdapter is made on every bind, so a recycled row never shows
            // the bundle items of the entry it held before.
            placedOrderViewHolder.bundleProductsRecyclerView.setAdapter(new BundleProductAdapter(orderEntry.product.bundleComponent, this.activity, false));
        }
        // This branch needs basePrice and selectedWarranty.price to be non-null; each checkNotNull
        // throws if its value is missing, ending the bind.
        if (orderEntry.selectedWarranty != null) {
            placedOrderViewHolder.pricingInfo.setVisibility(0);
            placedOrderViewHolder.warrantyDetails.setVisibility(0);
            TextView textView = placedOrderViewHolder.appliedWarranty;
            SelectedWarrantyModel selectedWarrantyModel = orderEntry.selectedWarranty;
            Intrinsics.checkNotNull(selectedWarrantyModel);
            textView.setText(String.valueOf(selectedWarrantyModel.name));
            TextView textView2 = placedOrderViewHolder.totalPriceStructure;
            TotalPrice totalPrice = orderEntry.basePrice;
            Intrinsics.checkNotNull(totalPrice);
            String str = String.valueOf(totalPrice.value);
            SelectedWarrantyModel selectedWarrantyModel2 = orderEntry.selectedWarranty;
            Intrinsics.checkNotNull(selectedWarrantyModel2);
            SubTotal subTotal = selectedWarrantyModel2.price;
            Intrinsics.checkNotNull(subTotal);
            // The breakdown is the base price and the warranty price separated by one space; with
            // values 100 and 15 the text reads "100 15".
            textView2.setText(str + " " + subTotal.value);
            TotalPrice totalPrice2 = orderEntry.totalPrice;
            if (totalPrice2 != null) {
                placedOrderViewHolder.finalTotal.setText(String.valueOf(totalPrice2.value));
            } else {
                placedOrderViewHolder.finalTotal.setText("");
            }
        } else {
            // With no warranty, both the pricing and warranty containers are removed from the
            // layout, hiding whatever an earlier entry left in them.
            placedOrderViewHolder.pricingInfo.setVisibility(8);
            placedOrderViewHolder.warrantyDetails.setVisibility(8);
        }
        // underline the add-ons label
        TextView textView3 = placedOrderViewHolder.addOns;
        // The flag is ORed into the current flags, so the other paint flags already set stay as
        // they were.
        textView3.setPaintFlags(textView3.getPaintFlags() | 8);
        Product product2 = orderEntry.product;
        // From here on product must be non-null; checkNotNull throws otherwise, so every entry
        // that is bound needs a product.
        Intrinsics.checkNotNull(product2);
        // Only the first image is loaded, and images must itself be non-null for size() to be
        // called.
        if (product2.images.size() > 0) {
            // image paths are relative to the API host
            RequestBuilder<Drawable> request = CommonUtilsKt.loadImage(StringUtils.concat("https://api.shop.example/", orderEntry.product.images.get(0).url), Glide.with(this.activity), R.mipmap.placeholder);
            // Glide.with(activity) ties the request to the activity's lifecycle, and the same
            // placeholder is also set as the error image, so a failed load shows it too.
            request.error(R.mipmap.placeholder).into(placedOrderViewHolder.productImage);
        }
        TextView textView4 = placedOrderViewHolder.productName;
        Product product3 = orderEntry.product;
        Intrinsics.checkNotNull(product3);
        textView4.setText(product3.name);
        placedOrderViewHolder.count.setText(String.valueOf(orderEntry.quantity));
        TotalPrice totalPrice3 = orderEntry.totalPrice;
        if (totalPrice3 != null) {
            // salePrice and finalTotal both show totalPrice, and each is cleared when it is
            // absent.
            placedOrderViewHolder.salePrice.setText(String.valueOf(totalPrice3.value));
        } else {
            placedOrderViewHolder.salePrice.setText("");
        }
    }

    @Override
    public final int getItemCount() {
        return this.orders.size();
    }
    /**
     * Caches the row's views once per created row; each lookup throws at creation if the layout
     * lacks that id, so a missing id fails early rather than on bind.
     */
    public static final class PlacedOrderViewHolder extends RecyclerView.ViewHolder {
        public final TextView addOns;
        public final TextView appliedWarranty;
        public final LinearLayout bundleLayout;
        public final LinearLayout bundleProductLayout;
        public final RecyclerView bundleProductsRecyclerView;
        public final TextView count;
        public final TextView finalTotal;
        public final ImageView productImage;
        public final TextView productName;

        public final TextView salePrice;

        public final LinearLayout pricingInfo;

        public final TextView totalPriceStructure;

        public final LinearLayout warrantyDetails;

        public PlacedOrderViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.productName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "ItemView.findViewById(R.id.productName)");
            this.productName = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.productImage);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "ItemView.findViewById(R.id.productImage)");
            this.productImage = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.count);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "ItemView.findViewById(R.id.count)");
            this.count = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.appliedWarranty);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "ItemView.findViewById(R.id.appliedWarranty)");
            this.appliedWarranty = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.finalTotal);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "ItemView.findViewById(R.id.finalTotal)");
            this.finalTotal = (TextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.totalPriceStructure);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "ItemView.findViewById(R.id.totalPriceStructure)");
            this.totalPriceStructure = (TextView) findViewById6;
            View findViewById7 = view.findViewById(R.id.salePrice);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "ItemView.findViewById(R.id.salePrice)");
            this.salePrice = (TextView) findViewById7;
            View findViewById8 = view.findViewById(R.id.addOns);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "ItemView.findViewById(R.id.addOns)");
            this.addOns = (TextView) findViewById8;
            View findViewById9 = view.findViewById(R.id.warrantyDetails);
            Intrinsics.checkNotNullExpressionValue(findViewById9, "ItemView.findViewById(R.id.warrantyDetails)");
            this.warrantyDetails = (LinearLayout) findViewById9;
            View findViewById10 = view.findViewById(R.id.pricingInfo);
            Intrinsics.checkNotNullExpressionValue(findViewById10, "ItemView.findViewById(R.id.pricingInfo)");
            this.pricingInfo = (LinearLayout) findViewById10;
            View findViewById11 = view.findViewById(R.id.bundleProductLayout);
            Intrinsics.checkNotNullExpressionValue(findViewById11, "itemView.findViewById(R.id.bundleProductLayout)");
            this.bundleProductLayout = (LinearLayout) findViewById11;
            View findViewById12 = view.findViewById(R.id.bundleLayout);
            Intrinsics.checkNotNullExpressionValue(findViewById12, "itemView.findViewById(R.id.bundleLayout)");
            this.bundleLayout = (LinearLayout) findViewById12;
            View findViewById13 = view.findViewById(R.id.bundleProductsRecyclerView);
            Intrinsics.checkNotNullExpressionValue(findViewById13, "itemView.findViewById(R.…ndleProductsRecyclerView)");
            this.bundleProductsRecyclerView = (RecyclerView) findViewById13;
        }
    }
}
