/*
 * Shows order entries on a review screen, one row per entry. Each row has a product image, name,
 * quantity and delivery type, plus optional warranty, gift message and delivery date sections.
 * onBindViewHolder reads the entry at the row's position and explicitly shows or hides each
 * optional section, so a recycled row does not keep the previous entry's state. Any exception
 * during binding, including the checked parse exception from date parsing, leaves through rethrow
 * unchanged. ReviewViewHolder finds each row's views once.
 */
package checkout;

import android.app.Activity;
import android.icu.text.DateFormat;
import android.icu.text.SimpleDateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.ReviewActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import api.model2.OrderEntry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Row count follows the size of the shared entry list.
 */
public final class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ReviewViewHolder> {
    public final ArrayList<OrderEntry> orderEntries;
    public final Activity activity;


    /**
     * Takes the review screen as host but stores it as a plain Activity, which is used for Glide
     * and string resources. A null list or activity throws.
     */
    public ReviewAdapter(
            final ArrayList<OrderEntry> orderEntries,
            ReviewActivity mActivity
    ) {
        super();
        Intrinsics.checkNotNullParameter(orderEntries, "orderEntries");
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        this.orderEntries = orderEntries;
        activity = mActivity;
    }

    /**
     * The whole body sits in try so the checked exception from parse can escape without a throws
     * clause.
     */
    @Override
    public void onBindViewHolder(ReviewViewHolder holder, int i) {
        try {
            OrderEntry entry = orderEntries.get(i);
            Intrinsics.checkNotNullExpressionValue(entry, "orderEntries[position]");

            // The warranty section appears only when the entry has a selected warranty, and it
            // shows that warranty's name.
            if (entry.selectedWarranty != null) {
                holder.warrantyLayout.setVisibility(View.VISIBLE);
                holder.warrantyCode.setText(entry.selectedWarranty.name);
            } else {
                holder.warrantyLayout.setVisibility(View.GONE);
            }

            // product must be non-null; the image, date and name steps below all read it.
            Intrinsics.checkNotNull(entry.product);
            // Clears any pending or shown image on this recycled view first. An entry with neither
            // images nor media then shows an empty image rather than the previous row's picture.
            Glide.get(activity).getRequestManagerRetriever().get(activity).clear(holder.productImage);
            // Only the first image is used; its relative url is appended to a fixed base address.
            // The placeholder shows while loading and on error.
            if (entry.product.images.size() > 0) {
                String imageUrl = "https://api.shop.example/" + entry.product.images.get(0).url;
                Activity hostActivity = activity;
                Intrinsics.checkNotNull(hostActivity);
                RequestBuilder req = Glide.get(hostActivity).getRequestManagerRetriever().get(hostActivity)
                        .load(imageUrl).error(R.mipmap.placeholder);
                req = (RequestBuilder) req.placeholder(R.mipmap.placeholder);
                req.into(holder.productImage);
            }

            // A non-null media path is loaded into the same image view after the product image, so
            // this request replaces the product one.
            String media = entry.media;
            if ((media != null)) {
                String mediaUrl = "https://api.shop.example/" + media;
                Activity hostActivity = activity;
                Intrinsics.checkNotNull(hostActivity);
                RequestBuilder req = Glide.get(hostActivity).getRequestManagerRetriever().get(hostActivity)
                        .load(mediaUrl).error(R.mipmap.placeholder);
                req = (RequestBuilder) req.placeholder(R.mipmap.placeholder);
                req.into(holder.productImage);
            }

            // giftWrap must be non-null. With gift wrap on, a null message sets empty text so
            // recycled text does not linger.
            Intrinsics.checkNotNull(entry.giftWrap);
            if (!(boolean) entry.giftWrap) {
                holder.giftMessageLayout.setVisibility(View.GONE);
            } else {
                holder.giftMessageLayout.setVisibility(View.VISIBLE);
                String giftWrapMessage = entry.giftWrapMessage;
                if ((giftWrapMessage != null)) {
                    holder.giftMessage.setText(giftWrapMessage);
                } else {
                    holder.giftMessage.setText("");
                }
            }

            // Hidden by default; only the "standard-delivery" and "scheduled-delivery" codes show
            // it.
            holder.deliveryScheduleLayout.setVisibility(View.GONE);
            if (entry.deliveryMode != null) {
                if (Intrinsics.areEqual(entry.deliveryMode.code, "standard-delivery") || Intrinsics.areEqual(entry.deliveryMode.code, "scheduled-delivery")) {
                    // The product's delivery date must be a date, 'T', a time, then an optional
                    // '+' offset. A value shaped "yyyy-MM-ddTHH:mm:ss+hh:mm" becomes "yyyy-MM-dd
                    // HH:mm:ss" for the parser. Text without 'T' fails on get(1) with an index
                    // exception.
                    holder.deliveryScheduleLayout.setVisibility(View.VISIBLE);
                    // The date and time are split at 'T' and the offset after '+' is dropped before parsing
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Intrinsics.checkNotNull(entry.product);
                    String deliveryDate = entry.product.deliveryDate;
                    Intrinsics.checkNotNull(deliveryDate);
                    List dateParts = StringsKt.split(deliveryDate, new String[]{"T"}, false, 0);
                    List timeParts = StringsKt.split((String) dateParts.get(1), new String[]{"+"}, false, 0);
                    String datePart = (String) dateParts.get(0);
                    String timePart = (String) timeParts.get(0);
                    Date parse = dateFormat.parse(datePart + " " + timePart);
                    String deliveryByLabel = activity.getString(R.string.label_delivery_by) + " ";
                    // Style 0 is the full date style of the default locale, so only the date
                    // follows the "delivery by" label.
                    String formattedDate = DateFormat.getDateInstance(0).format(parse);
                    holder.deliverySchedule.setText(deliveryByLabel + formattedDate);
                }


                // For scheduled delivery this runs after the block above and overwrites its text
                // with the date from deliveryInformation. deliveryInformation must be non-null,
                // and its date must have the same shape.
                if (Intrinsics.areEqual(entry.deliveryMode.code, "scheduled-delivery")) {
                    holder.deliveryScheduleLayout.setVisibility(View.VISIBLE);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Intrinsics.checkNotNull(entry.deliveryInformation);
                    String dateText = entry.deliveryInformation.deliveryDate;
                    Intrinsics.checkNotNull(dateText);
                    List dateParts = StringsKt.split(dateText, new String[]{"T"}, false, 0);
                    List timeParts = StringsKt.split((String) dateParts.get(1), new String[]{"+"}, false, 0);
                    String datePart = (String) dateParts.get(0);
                    String timePart = (String) timeParts.get(0);
                    Date parse = dateFormat.parse(datePart + " " + timePart);
                    String deliveryByLabel = activity.getString(R.string.label_delivery_by) + " ";
                    String formattedDate = DateFormat.getDateInstance(0).format(parse);
                    holder.deliverySchedule.setText(deliveryByLabel + formattedDate);
                }
            }

            holder.itemCount.setText(String.valueOf(entry.quantity));
            TextView textView;
            String displayName;
            // Gift-card products show the entry's occasions text instead of the product name; only
            // an explicit true selects that branch.
            if (Intrinsics.areEqual(entry.product.isGiftCart, true)) {
                textView = holder.productName;
                displayName = entry.occasions;
            } else {
                textView = holder.productName;
                displayName = entry.product != null ? entry.product.name : null;
            }
            textView.setText(displayName);

            // deliveryMode must be non-null here, though the schedule block above allowed null.
            // Its name is shown after a leading space.
            textView = holder.deliveryType;
            Intrinsics.checkNotNull(entry.deliveryMode);
            textView.setText(" " + entry.deliveryMode.name);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Each row is inflated unattached, since RecyclerView attaches it, and all rows share one
     * layout.
     */
    @Override
    public ReviewViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View reviewView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_review_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(reviewView, "view");
        return new ReviewViewHolder(reviewView);
    }


    @Override
    public int getItemCount() {
        return orderEntries.size();
    }

    /**
     * The cast to T is erased at runtime, and T is inferred as an unchecked type at the call site.
     * The original throwable therefore propagates without the compiler requiring a throws clause.
     * The RuntimeException return type only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

    /**
     * Holds the row's child views, looked up once. A missing id throws a NullPointerException, and
     * a wrong view type throws a ClassCastException.
     */
    public static final class ReviewViewHolder extends RecyclerView.ViewHolder {
        public final TextView productName;
        public final LinearLayout warrantyLayout;
        public final LinearLayout deliveryScheduleLayout;
        public final LinearLayout giftMessageLayout;
        public final TextView giftMessage;
        public final TextView deliverySchedule;
        public final ImageView productImage;
        public final TextView itemCount;
        public final TextView deliveryType;
        public final TextView warrantyCode;

        public ReviewViewHolder(View itemView) {
            super(itemView);
            View found = itemView.findViewById(R.id.productName);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.productName)");
            this.productName = (TextView) found;
            found = itemView.findViewById(R.id.warrantyLayout);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.warrantyLayout)");
            this.warrantyLayout = (LinearLayout) found;
            found = itemView.findViewById(R.id.deliveryScheduleLayout);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.deliveryScheduleLayout)");
            this.deliveryScheduleLayout = (LinearLayout) found;
            found = itemView.findViewById(R.id.giftMessageLayout);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.giftMessageLayout)");
            this.giftMessageLayout = (LinearLayout) found;
            found = itemView.findViewById(R.id.giftMessage);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.giftMessage)");
            this.giftMessage = (TextView) found;
            found = itemView.findViewById(R.id.deliverySchedule);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.deliverySchedule)");
            this.deliverySchedule = (TextView) found;
            found = itemView.findViewById(R.id.productImage);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.productImage)");
            this.productImage = (ImageView) found;
            found = itemView.findViewById(R.id.itemCount);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.itemCount)");
            this.itemCount = (TextView) found;
            found = itemView.findViewById(R.id.deliveryType);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.deliveryType)");
            this.deliveryType = (TextView) found;
            found = itemView.findViewById(R.id.warrantyCode);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.warrantyCode)");
            this.warrantyCode = (TextView) found;
        }
    }
}
