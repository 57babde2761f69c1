/*
 * Binds an OrderListViewModel to a title and subtitle text-view pair. setItem stores the model and
 * sets flag bit 1, while the constructor sets bit 2. y() takes and clears the flags under the
 * lock. When either bit was set, it copies the model's filter into the title and its keyword into
 * the subtitle.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;

import app.order.viewmodel.OrderListViewModel;

import app.ui.text.TextViewUtils;

import com.ixvoro.alyousifi.R;

public final class AddInfoBinding extends ItemTextBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topDividerLine, 3);
        sViewsWithIds.put(R.id.pdpAddInfoContentView, 4);
        sViewsWithIds.put(R.id.bottomDividerLine, 5);
    }

    public AddInfoBinding(View root) {
        this(root, ViewDataBinding.C(root, 6, sViewsWithIds));
    }

    private AddInfoBinding(View root, Object[] binding) {
        // Slots 1 and 2 have no id entry yet are passed as the subtitle and title views; slot 0 is
        // the root.
        super(root, (AppCompatTextView) binding[1], (AppCompatTextView) binding[2]);
        this.mDirtyFlags = -1L;

        View bottomDividerLine = (View) binding[5];
        ConstraintLayout pdpAddInfoContentView = (ConstraintLayout) binding[4];
        View topDividerLine = (View) binding[3];
        ((ConstraintLayout) binding[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        D();
    }

    @Override
    public final void setItem(OrderListViewModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 marks the item as changed; it adds to the bit 2 left by the constructor if y()
            // has not run yet.
            this.mDirtyFlags |= 1L;
        }
        synchronized (this) {
        }

        D();
    }

    @Override
    public final void y() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing in one locked step means a concurrent setItem either lands in
            // this pass or leaves its bit for the next.
            this.mDirtyFlags = 0L;
        }

        OrderListViewModel item = this.item;
        String title = null;
        String subtitle = null;

        // Mask 3 covers both bits. After construction the flags are 2, and after setItem at least
        // 1, so either case refreshes the text; a null item writes null to both views.
        long dirtyFlags1 = dirtyFlags & 3L;
        if (dirtyFlags1 != 0L) {
            if (item != null) {
                subtitle = item.keyword;
                title = item.filter;
            }
        }

        if (dirtyFlags1 != 0L) {
            TextViewUtils.setTextIfChanged(this.subtitleView, subtitle);
            TextViewUtils.setTextIfChanged(this.titleView, title);
        }
    }

    @Override
    public final boolean A() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

}
