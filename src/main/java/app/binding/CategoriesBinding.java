/*
 * Binds a category tile whose root is a CardView: slot 0 becomes the primary view, and slots 1 and
 * 2 the image and the name. A dirty-flag word starts at 2, is tested by A() and is cleared by y().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import databinding.ViewDataBinding;

import com.ixvoro.alyousifi.R;

public final class CategoriesBinding extends CardItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewCategories, 1);
        sViewsWithIds.put(R.id.txtViewCategoriesName, 2);
    }

    public CategoriesBinding(View root) {
        // 3 covers slots 0 to 2, which the constructor reads.
        this(root, ViewDataBinding.C(root, 3, sViewsWithIds));
    }

    private CategoriesBinding(View root, Object[] binding) {
        // Here the root slot itself is the card, so no separate root layout is read.
        super(root, (CardView) binding[0], (AppCompatImageView) binding[1], (AppCompatTextView) binding[2]);
        this.mDirtyFlags = -1L;

        ((CardView) this.primaryView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
