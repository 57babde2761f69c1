/*
 * Shows one DealItem on the deal-of-the-day card. setItem stores the item, sets dirty bit 1 and
 * calls D, while the constructor starts from bit 2. y takes and clears the flags under the lock.
 * Then, if either bit was set, it writes the item's name and title into the two text views and
 * loads its image resource into productImage with Glide.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import model.DealItem;

import app.ui.text.TextViewUtils;

public final class DealOfDayBinding extends DealOfDayBaseBinding {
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
        String str;
        String str2;
        int i;
        long j;
        // Reading and clearing the flags in one locked step means a setItem that lands while the
        // views update sets its bit again, and a later pass handles it instead of losing it.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DealItem item = this.item;
        // Mask 3 covers both bits. Right after construction the flags are 2, and 2 & 3 = 2, so the
        // first pass runs even before any item is set; with a null item the texts get null and the
        // image call gets 0.
        if ((j & 3) != 0 && item != null) {
            str2 = item.title;
            str = item.name;
            i = item.imageRes;
        } else {
            str = null;
            str2 = null;
            i = 0;
        }
        if ((j & 3) != 0) {
            TextViewUtils.setTextIfChanged(this.nameText, str);
            AppCompatImageView v = this.productImage;
            // The same resource id serves as both the image and the placeholder shown while it
            // loads.
            Glide.with(
                    v.getContext()).load(i).placeholder(i).into(v);
            TextViewUtils.setTextIfChanged(this.titleText, str2);
        }
    }

    public DealOfDayBinding(View view) {
        // 5 is one more than slot 4, the highest slot read; slots 0 to 3 have no entry in the
        // table.
        this(view, ViewDataBinding.C(view, 5, viewIdMap));
    }

    private DealOfDayBinding(View view, Object[] labels) {
        super(view, (CardView) labels[4], (ConstraintLayout) labels[0],
                (AppCompatTextView) labels[1], (AppCompatImageView) labels[2],
                (AppCompatTextView) labels[3]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) this.containerLayout).setTag(null);
        ((AppCompatTextView) this.nameText).setTag(null);
        ((AppCompatImageView) this.productImage).setTag(null);
        ((AppCompatTextView) this.titleText).setTag(null);
        view.setTag(com.ixvoro.alyousifi.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        D();
    }

    @Override
    public final void setItem(DealItem dealItem) {
        this.item = dealItem;
        synchronized (this) {
            // ORs in bit 1 so that a pending bit 2 from construction stays set.
            this.dirtyFlags |= 1;
        }
        synchronized (this) {
        }
        D();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(com.ixvoro.alyousifi.R.id.cardViewDealOfDay, 4);
        viewIdMap = sparseIntArray;
    }
}
