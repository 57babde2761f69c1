/*
 * Lists notifications with a title, a body, an icon chosen by type and a divider between rows.
 * onBindViewHolder reads each NotificationItem from the list, picks the icon through the ke.g_2.R
 * checks and hides the divider only on the last row. It then attaches an IntentClickListener built
 * from this adapter, code 1 and the item.
 */
package app.home2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.IntentClickListener;
import app.model.NotificationItem;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.NotificationScreen;
import com.bumptech.glide.Glide;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewInflater;

public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Context used by Glide for the icons; the constructor sets it to the NotificationScreen
     * passed in.
     */
    public Activity mActivity;
    /**
     * The item count and the last-row test both read this list's current size.
     */
    public ArrayList<NotificationItem> mList;

    public NotificationAdapter(ArrayList<NotificationItem> arrayList, NotificationScreen notificationScreen) {
        // Both arguments are checked, so a null list or screen throws at construction.
        Intrinsics.checkNotNullParameter(arrayList, "mList");
        Intrinsics.checkNotNullParameter(notificationScreen, "mActivity");
        this.mList = arrayList;
        this.mActivity = notificationScreen;
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The returned view is checked, so a null result throws before a holder is made.
        View inflateItemView = ViewInflater.inflateItemView("parent", viewGroup, R.layout.notification_card, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflateItemView, "view");
        return new NotificationViewHolder(inflateItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
        NotificationItem notificationItem = this.mList.get(position);
        Intrinsics.checkNotNullExpressionValue(notificationItem, "mList[position]");
        NotificationItem notificationItem2 = notificationItem;
        // Title and content are set on every bind, which overwrites whatever a recycled holder
        // showed.
        notificationViewHolder.titleView.setText(notificationItem2.title);
        notificationViewHolder.contentView.setText(notificationItem2.content);
        // The types are tested in order and only the first match loads an icon. A type matching
        // none of cart, pdp, plp, order or register loads the layout's placeholder.
        if (ke.g_2.R(notificationItem2.type, "cart", false)) {
            Glide.with(this.mActivity).load(R.mipmap.cart).into(notificationViewHolder.iconView);
        } else if (ke.g_2.R(notificationItem2.type, "pdp", false)) {
            Glide.with(this.mActivity).load(R.mipmap.prduct_details).into(notificationViewHolder.iconView);
        } else if (ke.g_2.R(notificationItem2.type, "plp", false)) {
            Glide.with(this.mActivity).load(R.mipmap.product_list).into(notificationViewHolder.iconView);
        } else if (ke.g_2.R(notificationItem2.type, "order", false)) {
            Glide.with(this.mActivity).load(R.mipmap.orders).into(notificationViewHolder.iconView);
        } else if (ke.g_2.R(notificationItem2.type, "register", false)) {
            Glide.with(this.mActivity).load(R.mipmap.registration).into(notificationViewHolder.iconView);
        } else {
            Glide.with(this.mActivity).load(R.mipmap.placeholder).into(notificationViewHolder.iconView);
        }
        // The divider is hidden only on the final row; for example, with 5 notifications, position
        // 4 hides it and positions 0 to 3 show it. Both states are set because holders are reused
        // across positions.
        if (position == this.mList.size() - 1) {
            notificationViewHolder.divider.setVisibility(View.GONE);
        } else {
            notificationViewHolder.divider.setVisibility(View.VISIBLE);
        }
        // The click target is the whole notification row layout, not just the icon or the text.
        notificationViewHolder.notificationLayout.setOnClickListener(new IntentClickListener(this, 1, notificationItem2));
    }

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final View divider;
        public final ImageView iconView;
        public final LinearLayout notificationLayout;
        public final TextView contentView;
        public final TextView titleView;

        /**
         * Every lookup is checked, so the card layout must contain divider, title, content,
         * notificationView and image_notify, or creating the holder throws.
         */
        public NotificationViewHolder(View view) {
            super(view);
            View view_1 = view.findViewById(R.id.divider);
            Intrinsics.checkNotNullExpressionValue(view_1, "itemView.findViewById(R.id.divider)");
            this.divider = view_1;
            View view_2 = view.findViewById(R.id.title);
            Intrinsics.checkNotNullExpressionValue(view_2, "ItemView.findViewById(R.id.title)");
            this.titleView = (TextView) view_2;
            View view_3 = view.findViewById(R.id.content);
            Intrinsics.checkNotNullExpressionValue(view_3, "ItemView.findViewById(R.id.content)");
            this.contentView = (TextView) view_3;
            View view_4 = view.findViewById(R.id.notificationView);
            Intrinsics.checkNotNullExpressionValue(view_4, "ItemView.findViewById(R.id.notificationView)");
            this.notificationLayout = (LinearLayout) view_4;
            View view_5 = view.findViewById(R.id.image_notify);
            Intrinsics.checkNotNullExpressionValue(view_5, "ItemView.findViewById(R.id.image_notify)");
            this.iconView = (ImageView) view_5;
        }
    }
}
