/*
 * Binds a date card. The static table pairs three view ids with slots 1 to 3. The constructor
 * takes a four-slot array from ViewDataBinding.C, passes slots 0 and 1 to DateCardBaseBinding as
 * the card and the root layout, and registers itself on the view. bindVariables does nothing and y
 * only clears the flags, so no data reaches the two label views through this class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;

public final class DateCardBinding extends DateCardBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    @Override
    public final void bindVariables() {
    }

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

    public DateCardBinding(View view) {
        this(view, ViewDataBinding.C(view, 4, viewIdMap));
    }

    private DateCardBinding(View view, Object[] labels) {
        super(view, (CardView) labels[0], (ConstraintLayout) labels[1]);
        this.dirtyFlags = -1;
        TextView timeDateCardDateLabel = (TextView) labels[2];
        TextView timeDateCardmonthLabel = (TextView) labels[3];
        ((CardView) this.cardView).setTag(null);
        view.setTag(com.ixvoro.alyousifi.R.id.dataBinding, this);
        synchronized (this) {
            // Starts from bit 2 rather than the bit 1 some sibling bindings use; A only tests for
            // nonzero, so either value reports pending work.
            this.dirtyFlags = 2;
        }
        D();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.dateCardView, 1);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.timeDateCardDateLabel, 2);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.timeDateCardmonthLabel, 3);
        viewIdMap = sparseIntArray;
    }
}
