/*
 * Shows order summaries in RecyclerView rows, one per BundleComponent. onCreateViewHolder builds a
 * row from the myorder_card layout and caches its views in an OrderViewHolder. onBindViewHolder
 * fills in the code, the total, a short-style placed date and a status badge whose background
 * depends on the status text. The list and activity given to the constructor are kept for the
 * adapter's lifetime: the activity supplies the drawables and is handed to each row's click
 * listener.
 */
package app.order.adapter;

import android.app.Activity;
import android.icu.text.DateFormat;
import android.icu.text.SimpleDateFormat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.OrderListActivity;


import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ke.g_2;
import ke.k_2;

import app.account.IntentClickListener;

import kotlin.jvm.internal.Intrinsics;
import order.BundleComponent;

import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

public final class OrderListAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<BundleComponent> orders;

    /**
     * Both arguments are null-checked, and the list is stored as given rather than copied, so
     * getItemCount and each bind see whatever the list holds at that moment.
     */
    public OrderListAdapter(ArrayList arrayList, OrderListActivity orderListActivity) {
        Intrinsics.checkNotNullParameter(arrayList, "mList");
        Intrinsics.checkNotNullParameter(orderListActivity, "mActivity");
        this.orders = arrayList;
        this.activity = orderListActivity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        // The view type is ignored: every row uses the same card layout, and its views are looked
        // up once here rather than on every bind.
        View inflate = CommonUtilsKt.inflate("parent", recyclerView, R.layout.myorder_card, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new OrderViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The whole bind sits in one try block, so a failure in any step (a cast, an out-of-range
        // index or a parse) stops the row midway, with earlier fields already set.
        try {
            OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
            Object obj = this.orders.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "mList[position]");
            BundleComponent bundleComponent = (BundleComponent) obj;
            orderViewHolder.orderCode.setText(String.valueOf(bundleComponent.code));
            orderViewHolder.total.setText(String.valueOf(bundleComponent.total.value));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            if (bundleComponent.placedDate != null) {
                // the placed date is "<date>T<time>+<offset>"; only date and time are parsed
                List dateAndTime = k_2.n0(String.valueOf(bundleComponent.placedDate), new String[]{"T"}, 0, 6);
                // get(1) needs the first list to hold at least two elements; with fewer it throws,
                // and the catch below rethrows it.
                List timeAndOffset = k_2.n0((String) dateAndTime.get(1), new String[]{"+"}, 0, 6);
                // Date and time are joined with one space to fit the yyyy-MM-dd HH:mm:ss pattern
                // above; text that does not fit makes parse throw ParseException.
                Date parse = simpleDateFormat.parse(dateAndTime.get(0) + " " + timeAndOffset.get(0));
                // Style 3 is DateFormat.SHORT, so only the date is shown, in the locale's short
                // form; the parsed time is not displayed.
                String format = DateFormat.getDateInstance(3).format(parse);
                orderViewHolder.placedDate.setText(StringUtils.concat("", format));
            } else {
                // The date is cleared explicitly because rows are recycled and would otherwise
                // keep the date of an earlier order.
                orderViewHolder.placedDate.setText("");
            }
            boolean hasDate = false;
            if (bundleComponent.placedDate != null) {
                hasDate = true;
            }
            if (hasDate) {
                String datePart = (String) k_2.n0(bundleComponent.placedDate, new String[]{"T"}, 0, 6).get(0);
            }
            Intrinsics.areEqual(orderViewHolder.defaultText, String.valueOf(bundleComponent.statusName));
            orderViewHolder.statusView.setVisibility(0);
            // Status is matched exactly and case-sensitively against four names, each mapped to
            // its own background; any other value falls back to the same processing background
            // used for CREATED.
            if (Intrinsics.areEqual(k_2.r0(String.valueOf(this.orders.get(i).status)).toString(), "COMPLETED")) {
                orderViewHolder.statusView.setBackground(this.activity.getResources().getDrawable(R.drawable.delivered));
            } else if (Intrinsics.areEqual(k_2.r0(String.valueOf(this.orders.get(i).status)).toString(), "CREATED")) {
                orderViewHolder.statusView.setBackground(this.activity.getResources().getDrawable(R.drawable.processing));
            } else if (Intrinsics.areEqual(k_2.r0(String.valueOf(this.orders.get(i).status)).toString(), "APPROVED")) {
                orderViewHolder.statusView.setBackground(this.activity.getResources().getDrawable(R.drawable.packed));
            } else if (Intrinsics.areEqual(k_2.r0(String.valueOf(this.orders.get(i).status)).toString(), "READY")) {
                orderViewHolder.statusView.setBackground(this.activity.getResources().getDrawable(R.drawable.in_transit));
            } else {
                orderViewHolder.statusView.setBackground(this.activity.getResources().getDrawable(R.drawable.processing));
            }
            TextView textView2 = orderViewHolder.statusView;
            // The badge text comes from statusName, not status, so the label and the colour are
            // taken from different fields.
            textView2.setText(g_2.P(k_2.r0(String.valueOf(this.orders.get(i).statusName)).toString()));
            // Each bind attaches a new listener carrying this adapter and the row's
            // BundleComponent, replacing the one from the row's previous use.
            orderViewHolder.orderLayout.setOnClickListener(new IntentClickListener(this, 3, bundleComponent));
        } catch (Throwable thrown) {
            // a failed date parse propagates unchanged
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getItemCount() {
        return this.orders.size();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class OrderViewHolder extends RecyclerView.ViewHolder {
        public final TextView orderCode;

        public final LinearLayout orderLayout;
        public final TextView placedDate;

        public final String defaultText = "";
        public final TextView statusView;

        public final TextView total;


        public OrderViewHolder(View view) {
            super(view);
            // Each lookup is null-checked, so a card layout missing any of these ids fails when
            // the row is created rather than on bind.
            View findViewById = view.findViewById(R.id.code);
            Intrinsics.checkNotNullExpressionValue(findViewById, "ItemView.findViewById(R.id.code)");
            this.orderCode = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.orderprocessing);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "ItemView.findViewById(R.id.orderprocessing)");
            TextView processingView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.orderinTransit);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "ItemView.findViewById(R.id.orderinTransit)");
            TextView inTransitView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.orderdelivered);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "ItemView.findViewById(R.id.orderdelivered)");
            // The delivered view is the one stored as statusView; bind sets its background and
            // text for every status, not just delivered.
            this.statusView = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.orderpacked);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "ItemView.findViewById(R.id.orderpacked)");
            TextView packedView = (TextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.total);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "ItemView.findViewById(R.id.total)");
            this.total = (TextView) findViewById6;
            View findViewById7 = view.findViewById(R.id.placedDate);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "ItemView.findViewById(R.id.placedDate)");
            this.placedDate = (TextView) findViewById7;
            View findViewById8 = view.findViewById(R.id.orderLayout);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "ItemView.findViewById(R.id.orderLayout)");
            this.orderLayout = (LinearLayout) findViewById8;
        }
    }
}
