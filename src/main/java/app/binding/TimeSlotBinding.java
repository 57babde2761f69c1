/*
 * Binds a delivery time-slot card. Slot 4, the delivery charges, becomes the subtitle view, and
 * slot 3, the time slot text, becomes the title. The card and the inner layout sit at slots 1 and
 * 2. A dirty-flag word starts at 2, is tested by A() and is cleared by y().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;

import com.ixvoro.alyousifi.R;

public final class TimeSlotBinding extends TimeSlotBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdpTimeSlotCard, 1);
        sViewsWithIds.put(R.id.pdpTimeSlotView, 2);
        sViewsWithIds.put(R.id.pdpTimeSlot, 3);
        sViewsWithIds.put(R.id.pdpDeliveryCharges, 4);
    }

    public TimeSlotBinding(View root) {
        // 5 covers slots 0 to 4.
        this(root, ViewDataBinding.C(root, 5, sViewsWithIds));
    }

    private TimeSlotBinding(View root, Object[] binding) {
        // The base takes subtitle then title, so the charges at slot 4 come before the slot text
        // at slot 3.
        super(root, (AppCompatTextView) binding[4], (AppCompatTextView) binding[3]);
        this.mDirtyFlags = -1L;

        CardView pdpTimeSlotCard = (CardView) binding[1];
        ConstraintLayout pdpTimeSlotView = (ConstraintLayout) binding[2];
        ((ConstraintLayout) binding[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Sets bit 2 so that A() reports pending work until y() clears it.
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

    @Override
    public final void refreshSlots() {
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public final void y() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
