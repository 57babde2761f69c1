/*
 * Binds an address card layout to its views. A static table pairs eleven view ids with slots 1 to
 * 11. The constructor gets a twelve-slot array from ViewDataBinding.C, passes slot 0 to
 * CardBaseBinding as the card, casts each other slot to its expected view type and registers
 * itself on the root view. The dirty-flag field is the only per-instance state: A reports whether
 * any bit is set and y clears it, both under this object's lock, and no data is written to the
 * views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;

public final class AddressCardBinding extends CardBaseBinding {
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

    public AddressCardBinding(View view) {
        // 12 is one more than the highest slot the private constructor reads, which is 11.
        this(view, ViewDataBinding.C(view, 12, viewIdMap));
    }

    private AddressCardBinding(View view, Object[] labels) {
        super(view, (CardView) labels[0]);
        this.dirtyFlags = -1;
        // Each cast checks the type of its slot; a non-null entry of another view type throws
        // ClassCastException during construction.
        TextView locality = (TextView) labels[6];
        ConstraintLayout card = (ConstraintLayout) labels[1];
        AppCompatImageView deleteButton = (AppCompatImageView) labels[5];
        AppCompatImageView editButton = (AppCompatImageView) labels[4];
        TextView line1 = (TextView) labels[8];
        TextView line2 = (TextView) labels[10];
        TextView name = (TextView) labels[3];
        TextView phoneNo = (TextView) labels[11];
        LinearLayout title1Container = (LinearLayout) labels[7];
        LinearLayout title2Container = (LinearLayout) labels[9];
        LinearLayout titleContainer = (LinearLayout) labels[2];
        ((CardView) this.cardView).setTag(null);
        // Stores this binding under the dataBinding resource key, a tag slot separate from the
        // plain tag cleared just above.
        view.setTag(com.ixvoro.alyousifi.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        D();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.card, 1);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.titleText, 2);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.name, 3);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.edit, 4);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.delete, 5);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.address, 6);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.title1Text, 7);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.line1Text, 8);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.title2Text, 9);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.line2Text, 10);
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.phoneNo, 11);
        viewIdMap = sparseIntArray;
    }
}
