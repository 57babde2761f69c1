/*
 * Binds a product question-and-answer row whose root ConstraintLayout, slot 0, is also rootLayout.
 * Slots 1 to 8 are cast to the question and answer markers and texts, the footer, the user, the
 * divider and the time views. The dirty-flag word starts at 2, is reported by A() and is cleared
 * by y().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;

import com.ixvoro.alyousifi.R;

public final class ProductQaBinding extends ConstraintBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Each entry pairs a view id with the array slot the constructor casts it from, 1 through
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qStart, 1);
        sViewsWithIds.put(R.id.pdpQuestion, 2);
        sViewsWithIds.put(R.id.aStart, 3);
        sViewsWithIds.put(R.id.pdpAnswer, 4);
        sViewsWithIds.put(R.id.qaFooter, 5);
        sViewsWithIds.put(R.id.pdpQaUser, 6);
        sViewsWithIds.put(R.id.pdpQaUserDivider, 7);
        sViewsWithIds.put(R.id.pdpQaTime, 8);
    }

    public ProductQaBinding(View root) {
        // 9 covers slots 0 to 8; slot 0 has no id entry because it is the root.
        this(root, ViewDataBinding.C(root, 9, sViewsWithIds));
    }

    private ProductQaBinding(View root, Object[] binding) {
        // Uses the three-argument ConstraintBinding constructor with variant 0.
        super(root, (ConstraintLayout) binding[0], 0);
        this.mDirtyFlags = -1L;

        TextView aStart = (TextView) binding[3];
        AppCompatTextView pdpAnswer = (AppCompatTextView) binding[4];
        AppCompatTextView pdpQaTime = (AppCompatTextView) binding[8];
        AppCompatTextView pdpQaUser = (AppCompatTextView) binding[6];
        AppCompatTextView pdpQaUserDivider = (AppCompatTextView) binding[7];
        AppCompatTextView pdpQuestion = (AppCompatTextView) binding[2];
        TextView qStart = (TextView) binding[1];
        ConstraintLayout qaFooter = (ConstraintLayout) binding[5];
        // Clears the tag on slot 0 before the root is tagged with this binding under dataBinding.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Overwrites the -1 set above; bit 2 keeps A() true until y() runs.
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
