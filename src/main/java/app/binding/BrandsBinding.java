/*
 * Binds a brand card layout: slots 1 to 3 of the array from C become the card, image and name
 * views held by CardItemBinding. It keeps only a dirty-flag word, set to 2 at construction, tested
 * by A() and cleared by y().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;

import com.ixvoro.alyousifi.R;

public final class BrandsBinding extends CardItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewBrands, 1);
        sViewsWithIds.put(R.id.imageViewBrands, 2);
        sViewsWithIds.put(R.id.txtViewBrandName, 3);
    }

    public BrandsBinding(View root) {
        this(root, ViewDataBinding.C(root, 4, sViewsWithIds));
    }

    private BrandsBinding(View root, Object[] binding) {
        // Slot order must match sViewsWithIds: card at 1, image at 2 and name at 3; slot 0 is the
        // root ConstraintLayout.
        super(root, (CardView) binding[1], (AppCompatImageView) binding[2], (AppCompatTextView) binding[3]);
        this.mDirtyFlags = -1L;

        ((ConstraintLayout) binding[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Leaves bit 2 set so A() reports pending work until y() clears it.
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
