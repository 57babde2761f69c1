/*
 * Binds the product-compare layout. The table pairs nine view ids with slots 3 to 11, and the
 * constructor takes a twelve-slot array from ViewDataBinding.C. It passes slots 0 and 1 to
 * ContainerBinding, checks the type of every other slot by casting, clears the plain tags of
 * primaryView and container, and registers itself on the root view. Its only state is the dirty
 * flags, set to bit 2 at construction; A reports whether any bit is set and y clears them without
 * touching the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ProductCompareBinding extends ContainerBinding {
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

    public ProductCompareBinding(View view) {
        // 12 is one more than slot 11, the highest one read.
        this(view, ViewDataBinding.C(view, 12, viewIdMap));
    }

    private ProductCompareBinding(View view, Object[] labels) {
        // Slots 0, 1 and 2 have no entry in the table; the rest match it, for example productView
        // at 3 and compareValues at 11.
        super(view, (ConstraintLayout) labels[0], (ConstraintLayout) labels[1]);
        this.dirtyFlags = -1;
        RecyclerView compareValues = (RecyclerView) labels[11];
        ConstraintLayout list = (ConstraintLayout) labels[10];
        AppCompatTextView pdpCompareAddCart = (AppCompatTextView) labels[9];
        AppCompatImageView pdpCompareImage = (AppCompatImageView) labels[4];
        AppCompatTextView pdpCompareProductName = (AppCompatTextView) labels[5];
        AppCompatTextView pdpCompareRate = (AppCompatTextView) labels[8];
        RatingBar pdpCompareRatingBar = (RatingBar) labels[6];
        AppCompatTextView pdpCompareRatings = (AppCompatTextView) labels[7];
        ConstraintLayout productView = (ConstraintLayout) labels[3];
        // The view at index 2 is only type-checked, not kept
        Object compareHeading = labels[2];
        // Only a non-null entry is cast, and one that is not a ConstraintLayout throws
        // ClassCastException here.
        if (compareHeading != null) {
            ConstraintLayout compareHeading2 = (ConstraintLayout) ((android.view.View) compareHeading);
        }
        ((ConstraintLayout) this.primaryView).setTag(null);
        ((ConstraintLayout) this.container).setTag(null);
        // Stores the binding under the dataBinding key, which is separate from the plain tags
        // cleared above.
        view.setTag(com.ixvoro.alyousifi.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        D();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.productView, 3);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.pdpCompareImage, 4);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.pdpCompareProductName, 5);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.pdpCompareRatingBar, 6);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.pdpCompareRatings, 7);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.pdpCompareRate, 8);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.pdpCompareAddCart, 9);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.list, 10);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.compareValues, 11);
        viewIdMap = sparseIntArray;
    }
}
