/*
 * Binds one product column of the comparison view. The table pairs fourteen view ids with slots 3
 * to 16, and the constructor takes a seventeen-slot array from ViewDataBinding.C. It hands slots 4
 * and 7, then 0 and 1, to CompareBaseBinding as the two image views, the card and the container.
 * Every other slot is cast to its expected type, the card and container lose their plain tags, and
 * the binding registers itself on the root view. bindVariables is empty and y only clears the
 * flags, so no data is written to the views here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;

public final class ProductCompareItemBinding extends CompareBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    @Override
    public final void bindVariables() {
    }

    @Override
    public final boolean A() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void y() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public ProductCompareItemBinding(View view) {
        // 17 is one more than the highest slot read, which is 16.
        this(view, ViewDataBinding.C(view, 17, viewIdMap));
    }

    private ProductCompareItemBinding(View view, Object[] labels) {
        // CompareBaseBinding takes the two image views first, then the card, then the container.
        // So slot 4 (imageViewCompareIcon in the table) becomes imageView1 and slot 7
        // (imageViewFavIcon) becomes imageView2.
        super(view, (AppCompatImageView) labels[4],
                (AppCompatImageView) labels[7], (CardView) labels[0],
                (ConstraintLayout) labels[1]);
        this.dirtyFlags = -1;
        ConstraintLayout imageView = (ConstraintLayout) labels[3];
        AppCompatImageView productImage = (AppCompatImageView) labels[5];
        ConstraintLayout favIconView = (ConstraintLayout) labels[6];
        ConstraintLayout ratingView = (ConstraintLayout) labels[9];
        RatingBar productRatingBar = (RatingBar) labels[10];
        ConstraintLayout priceView = (ConstraintLayout) labels[13];
        LinearLayoutCompat priceDivider = (LinearLayoutCompat) labels[15];
        AppCompatTextView offerLabel = (AppCompatTextView) labels[12];
        TextView offeredPrice = (TextView) labels[16];
        TextView productName = (TextView) labels[8];
        AppCompatTextView ratingValue = (AppCompatTextView) labels[11];
        TextView realPrice = (TextView) labels[14];
        // The view at index 2 is only type-checked, not kept
        Object includedView = labels[2];
        // A non-null slot 2 that is not a ConstraintLayout throws ClassCastException here; null
        // skips the cast.
        if (includedView != null) {
            ConstraintLayout includedLayout = (ConstraintLayout) ((View) includedView);
        }
        ((CardView) this.cardView).setTag(null);
        ((ConstraintLayout) this.containerLayout).setTag(null);
        view.setTag(com.ixvoro.alyousifi.R.id.dataBinding, this);
        synchronized (this) {
            // Construction leaves bit 2 set; A checks only for nonzero, and y clears it.
            this.dirtyFlags = 2;
        }
        D();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Several ids here, such as imageViewCompareIcon at 4, also appear in ProductItemBinding's
        // table with other slot numbers, so each table must stay paired with its own constructor's
        // indices.
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.ImageView, 3);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.imageViewCompareIcon, 4);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.ImageViewProductImage, 5);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.imageViewFavIconView, 6);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.imageViewFavIcon, 7);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.txtViewProductName, 8);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.ratingView, 9);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.ratingBar, 10);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.txtViewProductRating, 11);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.txtViewOffer, 12);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.priceView, 13);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.txtViewRealPrice, 14);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.priceDivider, 15);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.txtViewOfferedPrice, 16);
        viewIdMap = sparseIntArray;
    }
}
