/*
 * Shows a list of coupons in a RecyclerView, one row per CouponItemModel, with the coupon code and
 * a remove image in each row. onCreateViewHolder inflates layout_coupon_item, and CouponViewHolder
 * looks up its two views once. onBindViewHolder then fills those views for a position and attaches
 * a fresh ActionClickListener6, built from this adapter, the constant 2 and the row's coupon. The
 * coupon list is stored as given, so getItemCount and every bind read its current contents.
 */
package checkout;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.model.CouponItemModel;
import app.home2.ActionClickListener6;

import com.ixvoro.alyousifi.R;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import unnamed.ItemInflater;

import java.util.ArrayList;

public final class CouponAdapter extends RecyclerView.Adapter {
    /**
     * Not copied: the caller's list is the one indexed here, so its size bounds every position
     * that reaches onBindViewHolder.
     */
    public final ArrayList<CouponItemModel> coupons;
    public final CouponItemInterface couponListener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CouponAdapter.CouponViewHolder couponHolder = (CouponAdapter.CouponViewHolder) holder;
        ObjectRef coupon = new ObjectRef<>();
        Object couponItem = coupons.get(position);
        Intrinsics.checkNotNullExpressionValue(couponItem, "couponList[position]");
        coupon.element = couponItem;

        // code.toString() needs a non-null code; a coupon with a null code makes this bind throw.
        couponHolder.nameText.setText(((CouponItemModel) couponItem).code.toString());
        // A new listener is attached on every bind, so a recycled holder acts on the coupon now at
        // this position, not on one it showed earlier.
        couponHolder.removeImage.setOnClickListener(new ActionClickListener6(this, 2, coupon));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = ItemInflater.inflateItemView("parent", parent, R.layout.layout_coupon_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new CouponViewHolder(view);
    }

    public CouponAdapter(ArrayList<CouponItemModel> couponList, Activity mActivity, CouponItemInterface couponItemInterface) {
        super();
        Intrinsics.checkNotNullParameter(couponList, "couponList");
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        Intrinsics.checkNotNullParameter(couponItemInterface, "couponItemInterface");
        this.coupons = couponList;
        this.couponListener = couponItemInterface;
    }

    @Override
    public final int getItemCount() {
        return coupons.size();
    }

    public interface CouponItemInterface {
        void onCouponRemoved(String code);
        void invoke(String code);
    }

    public static final class CouponViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView removeImage;

        /**
         * Both lookups are checked, so a layout missing either id fails when the holder is created
         * rather than during a bind.
         */
        public CouponViewHolder(View itemView) {
            super(itemView);
            View nameView = itemView.findViewById(R.id.couponName);
            Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.couponName)");
            this.nameText = (TextView) nameView;
            View removeView = itemView.findViewById(R.id.removeCouponImg);
            Intrinsics.checkNotNullExpressionValue(removeView, "itemView.findViewById(R.id.removeCouponImg)");
            this.removeImage = (ImageView) removeView;
        }
    }
}
