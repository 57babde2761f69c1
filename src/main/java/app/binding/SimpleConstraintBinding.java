/*
 * Binds a layout made of a single ConstraintLayout root with no variables. It gets that root as
 * slot 0 of a one-slot array from ViewDataBinding.C with no id table, clears its plain tag, stores
 * itself under the dataBinding key and leaves dirty bit 1 set for A to report until y clears it.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;

public final class SimpleConstraintBinding extends SingleViewBaseBinding {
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

    public SimpleConstraintBinding(View view) {
        super(view);
        this.dirtyFlags = -1;
        Object[] viewContainer = ViewDataBinding.C(view, 1, null);
        ((ConstraintLayout) viewContainer[0]).setTag(null);
        view.setTag(com.ixvoro.alyousifi.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        D();
    }
}
