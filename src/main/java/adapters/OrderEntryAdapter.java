/*
 * Renders each entry of an order as a card with product name, quantity, first image, warranty,
 * gift message, delivery type and delivery date, plus a nested vertical list of bundle components
 * when the product has any. The view holder looks up every view once. Each bind then sets the
 * visibility of every optional section explicitly, so a recycled card keeps no state from another
 * entry. Delivery date strings are cut into date and time pieces, parsed, and shown in the full
 * date style. A ParseException from that parsing escapes unchecked through sneakyThrow. A bind
 * needs a non-null product and giftWrap, since the Intrinsics checks throw otherwise.
 */
package adapters;

import android.app.Activity;
import android.icu.text.DateFormat;
import android.icu.text.SimpleDateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;


import api.model2.DeliveryInformation;
import api.model2.DeliveryMode;
import api.model2.OrderEntry;
import api.model2.Product;
import api.model2.SelectedWarrantyModel;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ke.k_2;

import pa.TextUtils2;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

import app.productdetail.adapter.BundleProductAdapter;
import app.cart.ui.RoutingClickListener;

public final class OrderEntryAdapter extends RecyclerView.Adapter<OrderEntryAdapter.OrderEntryViewHolder> {
    /**
     * Used for Glide requests, the nested bundle adapter and string lookups. The constructor does
     * not check it, but the image load asserts it is non-null.
     */
    public final Activity activity;
    public final ArrayList<OrderEntry> orderEntries;

    public static final class OrderEntryViewHolder extends RecyclerView.ViewHolder {
        public final TextView deliverySchedule;
        public final LinearLayout deliveryScheduleLayout;
        public final TextView deliveryType;
        public final TextView giftMessage;
        public final LinearLayout giftMessageLayout;
        public final TextView itemCount;
        public final LinearLayout productDetails;
        public final ImageView productImage;
        public final TextView productName;
        public final LinearLayout bundleLayout;
        public final RecyclerView bundleProductsRecyclerView;
        public final LinearLayout bundleProductLayout;
        public final TextView warrantyCode;
        public final LinearLayout warrantyLayout;

        /**
         * Each view is found once here. checkNotNullExpressionValue throws if the inflated layout
         * lacks an id, so a layout change shows up at creation rather than on bind.
         */
        public OrderEntryViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.productName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.productName)");
            this.productName = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.warrantyLayout);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.warrantyLayout)");
            this.warrantyLayout = (LinearLayout) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.deliveryScheduleLayout);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.deliveryScheduleLayout)");
            this.deliveryScheduleLayout = (LinearLayout) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.giftMessageLayout);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.giftMessageLayout)");
            this.giftMessageLayout = (LinearLayout) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.giftMessage);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.giftMessage)");
            this.giftMessage = (TextView) findViewById5;
            View findViewById6 = itemView.findViewById(R.id.deliverySchedule);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.deliverySchedule)");
            this.deliverySchedule = (TextView) findViewById6;
            View findViewById7 = itemView.findViewById(R.id.productImage);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.productImage)");
            this.productImage = (ImageView) findViewById7;
            View findViewById8 = itemView.findViewById(R.id.itemCount);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.id.itemCount)");
            this.itemCount = (TextView) findViewById8;
            View findViewById9 = itemView.findViewById(R.id.deliveryType);
            Intrinsics.checkNotNullExpressionValue(findViewById9, "itemView.findViewById(R.id.deliveryType)");
            this.deliveryType = (TextView) findViewById9;
            View findViewById10 = itemView.findViewById(R.id.warrantyCode);
            Intrinsics.checkNotNullExpressionValue(findViewById10, "itemView.findViewById(R.id.warrantyCode)");
            this.warrantyCode = (TextView) findViewById10;
            View findViewById11 = itemView.findViewById(R.id.bundleProductLayout);
            Intrinsics.checkNotNullExpressionValue(findViewById11, "itemView.findViewById(R.id.bundleProductLayout)");
            this.bundleProductLayout = (LinearLayout) findViewById11;
            View findViewById12 = itemView.findViewById(R.id.bundleLayout);
            Intrinsics.checkNotNullExpressionValue(findViewById12, "itemView.findViewById(R.id.bundleLayout)");
            this.bundleLayout = (LinearLayout) findViewById12;
            View findViewById13 = itemView.findViewById(R.id.productDetails);
            Intrinsics.checkNotNullExpressionValue(findViewById13, "itemView.findViewById(R.id.productDetails)");
            this.productDetails = (LinearLayout) findViewById13;
            View findViewById14 = itemView.findViewById(R.id.bundleProductsRecyclerView);
            Intrinsics.checkNotNullExpressionValue(findViewById14, "itemView.findViewById(R.\u2026ndleProductsRecyclerView)");
            this.bundleProductsRecyclerView = (RecyclerView) findViewById14;
        }
    }

    /**
     * The list is kept by reference, not copied; a null list is rejected at once.
     */
    public OrderEntryAdapter(ArrayList<OrderEntry> orderEntries, AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(orderEntries, "orderEntries");
        this.orderEntries = orderEntries;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.orderEntries.size();
    }

    @Override
    public OrderEntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtilsKt.inflateItemView("parent", parent, R.layout.myorderdetail_card, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new OrderEntryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderEntryViewHolder holder, int position) {
        // The try covers the whole bind only so that the ParseException from the delivery date
        // parsing can be rethrown unchecked.
        try {
            Object obj = this.orderEntries.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "orderEntries[position]");
            OrderEntry model = (OrderEntry) obj;
            SelectedWarrantyModel selectedWarranty = model.selectedWarranty;
            if (selectedWarranty != null) {
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, the same constants written by
                // name further down.
                holder.warrantyLayout.setVisibility(0);
                holder.warrantyCode.setText(selectedWarranty.name);
            } else {
                holder.warrantyLayout.setVisibility(8);
            }
            Product product = model.product;
            // A null product, a null component list and an empty component list all hide both
            // bundle sections.
            if (product == null || product.bundleComponent == null || product.bundleComponent.isEmpty()) {
                // Hide both bundle layout and bundle product layout
                holder.bundleLayout.setVisibility(View.GONE);
                holder.bundleProductLayout.setVisibility(View.GONE);
            } else {
                // Show both bundle layout and bundle product layout
                holder.bundleProductLayout.setVisibility(View.VISIBLE);
                holder.bundleLayout.setVisibility(View.VISIBLE);

                // Show the RecyclerView and populate it with bundle products
                TextUtils2.setupRecyclerView(1, holder.bundleProductsRecyclerView);
                // Orientation 1 is vertical and the list is not reversed. A fresh adapter is
                // attached on every bind, so the nested list always shows this entry's components.
                holder.bundleProductsRecyclerView.setLayoutManager(new LinearLayoutManager(holder.bundleProductsRecyclerView.getContext(), 1, false));
                BundleProductAdapter adapter = new BundleProductAdapter(model.product.bundleComponent, this.activity, true);
                holder.bundleProductsRecyclerView.setAdapter(adapter);
            }

            Product product2 = model.product;
            Intrinsics.checkNotNull(product2);
            // Only the first image is shown. images must be non-null here, and an empty list skips
            // the load.
            if (product2.images.size() > 0) {
                String productUrl = StringUtils.concat("https://api.shop.example/", model.product.images.get(0).url);
                Activity activity = this.activity;
                Intrinsics.checkNotNull(activity);
                RequestBuilder b = (RequestBuilder) CommonUtilsKt.loadWithPlaceholder(productUrl, Glide.with(activity), R.mipmap.placeholder);
                ((RequestBuilder) b.error(R.mipmap.placeholder)).into(holder.productImage);
            }
            Boolean bool = model.giftWrap;
            // giftWrap has no default, so a null flag throws here rather than being treated as
            // false.
            Intrinsics.checkNotNull(bool);
            if (!bool.booleanValue()) {
                holder.giftMessageLayout.setVisibility(8);
            } else {
                holder.giftMessageLayout.setVisibility(0);
                // A null message clears giftMessage.
                if (model.giftWrapMessage != null) {
                    holder.giftMessage.setText(model.giftWrapMessage);
                } else {
                    holder.giftMessage.setText("");
                }
            }
            DeliveryMode deliveryMode = model.deliveryMode;
            // The schedule is reset before the mode checks, so an entry whose mode matches neither
            // code shows no date left over from a recycled card.
            holder.deliveryScheduleLayout.setVisibility(8);
            holder.deliverySchedule.setText("");
            if (deliveryMode != null) {
                // Both standard and scheduled modes show the layout with the product's date. If
                // that date is null, the layout stays visible with empty text.
                if (Intrinsics.areEqual(deliveryMode.code, "standard-delivery") || Intrinsics.areEqual(model.deliveryMode.code, "scheduled-delivery")) {
                    holder.deliveryScheduleLayout.setVisibility(0);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Product product4 = model.product;
                    Intrinsics.checkNotNull(product4);
                    if (product4.deliveryDate != null) {
                        Product product5 = model.product;
                        Intrinsics.checkNotNull(product5);
                        String str = product5.deliveryDate;
                        Intrinsics.checkNotNull(str);
                        // The first k_2.n0 result must have at least two elements, or get(1)
                        // throws IndexOutOfBoundsException. Element 0 of each result is joined
                        // with a space and must fit the yyyy-MM-dd HH:mm:ss pattern, or parse
                        // throws ParseException.
                        List split = k_2.n0(str, new String[]{"T"}, 0, 6);
                        List split2 = k_2.n0((String) split.get(1), new String[]{"+"}, 0, 6);
                        Date date = simpleDateFormat.parse(split.get(0) + " " + split2.get(0));
                        String text = StringUtils.concat(
                                CommonUtilsKt.concat3("", this.activity.getString(R.string.label_delivery_by), " "),
                                DateFormat.getDateInstance(0).format(date));
                        holder.deliverySchedule.setText(text);
                    }
                }
                // This runs after the block above, so a scheduled delivery ends up showing the
                // date from deliveryInformation, which must be non-null, instead of the product's
                // date.
                if (Intrinsics.areEqual(model.deliveryMode.code, "scheduled-delivery")) {
                    holder.deliveryScheduleLayout.setVisibility(0);
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    DeliveryInformation deliveryInformation2 = model.deliveryInformation;
                    Intrinsics.checkNotNull(deliveryInformation2);
                    String str2 = deliveryInformation2.deliveryDate;
                    Intrinsics.checkNotNull(str2);
                    List split3 = k_2.n0(str2, new String[]{"T"}, 0, 6);
                    List split4 = k_2.n0((String) split3.get(1), new String[]{"+"}, 0, 6);
                    Date date2 = simpleDateFormat2.parse(split3.get(0) + " " + split4.get(0));
                    String text2 = StringUtils.concat(
                            CommonUtilsKt.concat3("", this.activity.getString(R.string.label_delivery_by), " "),
                            DateFormat.getDateInstance(0).format(date2));
                    holder.deliverySchedule.setText(text2);
                }
            }
            // The listener receives this adapter and the entry itself, not the position.
            holder.productDetails.setOnClickListener(new RoutingClickListener(this, model));
            holder.itemCount.setText(String.valueOf(model.quantity));
            TextView textView = holder.productName;
            Product product6 = model.product;
            Intrinsics.checkNotNull(product6);
            // String.valueOf shows a null product name as "null".
            textView.setText(String.valueOf(product6.name));
            DeliveryMode deliveryMode2 = model.deliveryMode;
            // No delivery mode leaves the text empty. String.valueOf shows a null mode name as
            // "null".
            holder.deliveryType.setText(deliveryMode2 != null ? String.valueOf(deliveryMode2.name) : "");
        } catch (ParseException e) {
            // sneakyThrow never returns; the outer throw only satisfies the compiler's need for a
            // thrown value.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown as is,
        // with no ClassCastException and no wrapping.
        throw (T) thrown;
    }
}
