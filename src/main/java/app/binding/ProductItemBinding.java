/*
 * Binds a product tile. The table pairs ten view ids with slots 1 to 10, and the constructor takes
 * an eleven-slot array from ViewDataBinding.C. It passes slot 2 (imageViewCompareIcon) and slot 0
 * (the card) to ContainerBinding, casts the rest to their expected types and registers itself on
 * the root view. The dirty flags are the only state: construction sets bit 1, A tests for any bit,
 * and y clears them without writing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import databinding.ViewDataBinding;

public final class ProductItemBinding extends ContainerBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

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

    public ProductItemBinding(View view) {
        // 11 is one more than the highest slot read, which is 10.
        this(view, ViewDataBinding.C(view, 11, viewIdMap));
    }

    private ProductItemBinding(View view, Object[] labels) {
        // Slot 0 is the root card and has no table entry; slots 1 to 10 follow the table.
        super(view, (AppCompatImageView) labels[2], (CardView) labels[0]);
        this.dirtyFlags = -1;
        AppCompatImageView productImageView = (AppCompatImageView) labels[4];
        AppCompatImageView favIcon = (AppCompatImageView) labels[3];
        RatingBar productRatingBar = (RatingBar) labels[6];
        AppCompatTextView bestDealLabel = (AppCompatTextView) labels[1];
        AppCompatTextView offerLabel = (AppCompatTextView) labels[8];
        AppCompatTextView offeredPrice = (AppCompatTextView) labels[10];
        AppCompatTextView productName = (AppCompatTextView) labels[5];
        AppCompatTextView ratingsValue = (AppCompatTextView) labels[7];
        AppCompatTextView realPrice = (AppCompatTextView) labels[9];
        ((CardView) this.container).setTag(null);
        view.setTag(com.ixvoro.alyousifi.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        D();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.txtViewBestDealLabel, 1);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.imageViewCompareIcon, 2);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.imageViewFavIcon, 3);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.ImageViewProductImage, 4);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.txtViewProductName, 5);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.ratingBar, 6);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.txtViewProductRating, 7);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.txtViewOffer, 8);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.txtViewRealPrice, 9);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.txtViewOfferedPrice, 10);
        viewIdMap = sparseIntArray;
    }
}
