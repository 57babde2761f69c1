/*
 * Binds a layout whose root ConstraintLayout becomes the container in ViewGroupBaseBinding. The
 * static table pairs the items id with slot 1, which the constructor casts to AppCompatTextView.
 * The class holds only dirty flags: A reports whether any bit is set, y clears them, and nothing
 * is written to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;

public final class ItemsBinding extends ViewGroupBaseBinding {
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

    public ItemsBinding(View view) {
        // 2 is one more than the highest slot read, which is 1.
        this(view, ViewDataBinding.C(view, 2, viewIdMap));
    }

    private ItemsBinding(View view, Object[] labels) {
        super(view, (ConstraintLayout) labels[0]);
        this.dirtyFlags = -1;
        AppCompatTextView appCompatTextView = (AppCompatTextView) labels[1];
        ((ConstraintLayout) this.container).setTag(null);
        view.setTag(com.ixvoro.alyousifi.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        D();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.items, 1);
        viewIdMap = sparseIntArray;
    }
}
