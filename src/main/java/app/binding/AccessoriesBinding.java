/*
 * Holds the views of an accessory card layout, casting each slot of the array from C into its
 * widget type. Its only state is a dirty-flag word: the constructor sets it and calls D(), A()
 * reports it and y() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;

import com.ixvoro.alyousifi.R;

public final class AccessoriesBinding extends ConstraintBinding {

    /**
     * Maps each view id to its slot in the constructor's array; slot 0, the root LinearLayout, has
     * no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.similarCardView, 1);
        sViewsWithIds.put(R.id.pdpAccessoriesFav, 2);
        sViewsWithIds.put(R.id.pdpAccessoriesImage, 3);
        sViewsWithIds.put(R.id.outOfStock, 4);
        sViewsWithIds.put(R.id.pdpAccessoriesName, 5);
        sViewsWithIds.put(R.id.ratingView, 6);
        sViewsWithIds.put(R.id.ratingBar2, 7);
        sViewsWithIds.put(R.id.pdpAccessoriesRates, 8);
        sViewsWithIds.put(R.id.productId, 9);
    }

    public AccessoriesBinding(View root) {
        // 10 is the highest slot read, 9, plus one.
        this(root, ViewDataBinding.C(root, 10, sViewsWithIds));
    }

    private AccessoriesBinding(View root, Object[] binding) {
        // Slot 6, the ratingView layout, becomes the base class's rootLayout.
        super(root, (ConstraintLayout) binding[6]);
        this.mDirtyFlags = -1L;

        ConstraintLayout outOfStock = (ConstraintLayout) binding[4];
        AppCompatImageView pdpAccessoriesFav = (AppCompatImageView) binding[2];
        AppCompatImageView pdpAccessoriesImage = (AppCompatImageView) binding[3];
        AppCompatTextView pdpAccessoriesName = (AppCompatTextView) binding[5];
        AppCompatTextView pdpAccessoriesRates = (AppCompatTextView) binding[8];
        AppCompatTextView productId = (AppCompatTextView) binding[9];
        RatingBar ratingBar2 = (RatingBar) binding[7];
        ConstraintLayout similarCardView = (ConstraintLayout) binding[1];
        ((LinearLayout) binding[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 set above with 2, the only bit this class uses, before D() runs.
            this.mDirtyFlags = 2L;
        }

        D();
    }

    @Override
    public final boolean A() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public final void y() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
