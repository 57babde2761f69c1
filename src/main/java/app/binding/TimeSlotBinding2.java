/*
 * Binds a layout whose table lists timeSlotCard, timeCardView, timeCardLabel and deliveryCharges
 * at slots 1 to 4. The constructor takes a five-slot array from ViewDataBinding.C, casts each slot
 * to its expected type, clears the root ConstraintLayout's plain tag and registers itself on the
 * view. It keeps no view fields, because SingleViewBaseBinding declares none. Only the dirty flags
 * change afterwards, through A and y.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;

public final class TimeSlotBinding2 extends SingleViewBaseBinding {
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

    public TimeSlotBinding2(View view) {
        super(view);
        this.dirtyFlags = -1;
        // The table comes from the static block, which runs when the class loads, so it is filled
        // before any constructor can pass it here.
        Object[] labels = ViewDataBinding.C(view, 5, viewIdMap);
        TextView deliveryCharges = (TextView) labels[4];
        TextView timeCardLabel = (TextView) labels[3];
        ConstraintLayout timeCardView = (ConstraintLayout) labels[2];
        CardView timeSlotCard = (CardView) labels[1];
        ((ConstraintLayout) labels[0]).setTag(null);
        view.setTag(com.ixvoro.alyousifi.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        D();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.timeSlotCard, 1);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.timeCardView, 2);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.timeCardLabel, 3);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.deliveryCharges, 4);
        viewIdMap = sparseIntArray;
    }
}
