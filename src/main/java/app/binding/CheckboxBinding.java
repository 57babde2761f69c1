/*
 * Binds a checkbox row: slot 2 is the checkbox, held as the primary view, and slot 1 is the title
 * text. y() takes and clears the dirty flags. When bit 1 or 2 was set, it writes the bound
 * SelectableItem's title into the title view, or null when there is no item.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;

import app.ui.text.TextViewUtils;

import com.ixvoro.alyousifi.R;

import selection.SelectableItem;

public final class CheckboxBinding extends CardItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 2);
    }

    public CheckboxBinding(View root) {
        this(root, ViewDataBinding.C(root, 3, sViewsWithIds));
    }

    private CheckboxBinding(View root, Object[] binding) {
        // Only the checkbox at slot 2 has an id entry; slot 1 is read as the title without one.
        super(root, (AppCompatCheckBox) binding[2], (AppCompatTextView) binding[1]);
        this.mDirtyFlags = -1L;

        ((ConstraintLayout) binding[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        D();
    }

    @Override
    public final void y() {
        // Copying and zeroing under the lock lets the text update run outside it.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The bound item is read from the image view field.
        SelectableItem item = (SelectableItem) (Object) this.imageView;
        String title = null;

        // In this class only the constructor sets a bit (2). So 2 & 3 is nonzero, and the first
        // y() call writes the title; later calls see 0 and skip the write.
        long dirtyFlags1 = dirtyFlags & 3L;
        if (dirtyFlags1 != 0L) {
            if (item != null) {
                title = item.title;
            }
        }

        if (dirtyFlags1 != 0L) {
            TextViewUtils.setTextIfChanged(this.titleText, title);
        }
    }

    @Override
    public final boolean A() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

}
