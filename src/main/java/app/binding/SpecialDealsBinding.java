/*
 * Binds a special-deals tile: the root CardView at slot 0 is passed to the base class and slot 1
 * is the deal image. Its only state is the dirty-flag word, set to 2 here, tested by A() and
 * cleared by y().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import databinding.ViewDataBinding;

import com.ixvoro.alyousifi.R;

public final class SpecialDealsBinding extends ViewGroupBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the only mapped id; slot 0, the card, is the root.
        sViewsWithIds.put(R.id.imageViewHomeSpecialDeals, 1);
    }

    public SpecialDealsBinding(View root) {
        // 2 covers slot 0, the card, and slot 1, the image.
        this(root, ViewDataBinding.C(root, 2, sViewsWithIds));
    }

    private SpecialDealsBinding(View root, Object[] binding) {
        super(root, (CardView) binding[0]);
        this.mDirtyFlags = -1L;

        AppCompatImageView imageViewHomeSpecialDeals = (AppCompatImageView) binding[1];
        ((CardView) this.container).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks pending work, so A() stays true until y() resets the word to 0.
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
