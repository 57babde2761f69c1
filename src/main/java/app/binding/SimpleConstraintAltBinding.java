/*
 * Binds a layout whose only view is a ConstraintLayout root and which has no variables. The
 * constructor asks ViewDataBinding.C for one slot with no id table, clears that slot's plain tag,
 * registers itself on the view and sets dirty bit 1. A and y test and clear the flags under this
 * object's lock.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;

public final class SimpleConstraintAltBinding extends SingleViewBaseBinding {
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

    public SimpleConstraintAltBinding(View view) {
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
