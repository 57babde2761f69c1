/*
 * Shows a list of badge strings in a RecyclerView, one row per string. Each row is inflated from
 * the badge layout. Its holder looks up the badge TextView once, so binding only sets the text for
 * that position. The list passed in is held by reference, so later changes to it appear once the
 * adapter is notified.
 */
package app.productdetail.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.ProductDetailPage;

import runtime.Intrinsics;

import unnamed.CommonUtilsKt;

import java.util.ArrayList;

public final class BadgeAdapter extends RecyclerView.Adapter {
    public final ArrayList<String> items;

    /**
     * The page argument is only checked for null and is not kept. The list must be non-null.
     */
    public BadgeAdapter(ArrayList arrayList, ProductDetailPage mActivity) {
        Intrinsics.checkNotNullParameter("arrayList", arrayList);
        Intrinsics.checkNotNullParameter("mActivity", mActivity);
        this.items = arrayList;
    }
    @Override
    public int getItemCount() {
        return this.items.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String str = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue("arrayList[position]", str);
        ((BadgeViewHolder) viewHolder).getBadgeText().setText(str);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = CommonUtilsKt.inflateItemView("parent", viewGroup, R.layout.layout_product_badge, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue("view", view);
        return new BadgeViewHolder(view);
    }

    public static final class BadgeViewHolder extends RecyclerView.ViewHolder {
        public TextView badgeText;

        /**
         * The badge TextView is found once here, so each bind reads a field instead of searching
         * the view tree.
         */
        public BadgeViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.productBadge);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.productBadge)", findViewById);
            this.badgeText = (TextView) findViewById;
        }

        public final TextView getBadgeText() {
            return this.badgeText;
        }
    }
}
