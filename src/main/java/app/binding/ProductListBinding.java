/*
 * Binds a product list row and checks an included sub-layout for required children. The
 * constructor casts slots 3 to 11 from the array into their widgets and uses slot 1 as rootLayout.
 * Then, when slot 2 holds a view, it looks up twelve child ids in a fixed order and throws a
 * NullPointerException naming the first one not found. Only after that check does it tag the root
 * with itself and set the dirty flags. A() and y() just test and clear those flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;

import com.ixvoro.alyousifi.R;

import views.ViewLookup;

public final class ProductListBinding extends ConstraintBinding {

    /**
     * Slots 0 to 2 have no id entries; the constructor reads them as the root layout, rootLayout
     * and the included view.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchCard, 3);
        sViewsWithIds.put(R.id.appCompatTextView2, 4);
        sViewsWithIds.put(R.id.imageViewProductListImage, 5);
        sViewsWithIds.put(R.id.searchInStock, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.txtViewProductListCompare, 8);
        sViewsWithIds.put(R.id.imageViewWishList, 9);
        sViewsWithIds.put(R.id.offer, 10);
        sViewsWithIds.put(R.id.txtViewOffer, 11);
    }

    public ProductListBinding(View root) {
        // 12 covers slots 0 to 11, the highest being txtViewOffer at 11.
        this(root, ViewDataBinding.C(root, 12, sViewsWithIds));
    }

    private ProductListBinding(View root, Object[] binding) {
        super(root, (ConstraintLayout) binding[1]);
        this.mDirtyFlags = -1L;

        AppCompatTextView appCompatTextView2 = (AppCompatTextView) binding[4];
        AppCompatImageView imageViewProductListImage = (AppCompatImageView) binding[5];
        AppCompatToggleButton imageViewWishList = (AppCompatToggleButton) binding[9];
        AppCompatTextView offer = (AppCompatTextView) binding[10];
        CardView searchCard = (CardView) binding[3];
        AppCompatTextView searchInStock = (AppCompatTextView) binding[6];
        AppCompatTextView txtViewOffer = (AppCompatTextView) binding[11];
        AppCompatImageView txtViewProductListCompare = (AppCompatImageView) binding[8];
        View view = (View) binding[7];
        this.rootLayout.setTag(null);
        ((ConstraintLayout) binding[0]).setTag(null);

        // The included layout must contain all of its required child views
        Object included = binding[2];
        // Labeled block: breaking out of it skips the throw below and goes on to tag the root.
        includedLayout:
        if (included != null) {
            View includedView = (View) included;
            int id;
            // Each failed lookup breaks out of this inner block with id still holding the missing
            // view's id, which the throw then names. For example, if appCompatImageView is found
            // but deliveryDate is not, the message uses deliveryDate's resource name.
            missingId: {
                // The order only decides which id is reported when several are missing; the first
                // missing one in this sequence wins.
                id = R.id.appCompatImageView;
                if ((AppCompatImageView) ViewLookup.findChildViewById(includedView, id) == null) {
                    break missingId;
                }
                id = R.id.deliveryDate;
                if ((AppCompatTextView) ViewLookup.findChildViewById(includedView, id) == null) {
                    break missingId;
                }
                id = R.id.productLstRating;
                if ((RatingBar) ViewLookup.findChildViewById(includedView, id) == null) {
                    break missingId;
                }
                id = R.id.txtProductPrice;
                if ((AppCompatTextView) ViewLookup.findChildViewById(includedView, id) == null) {
                    break missingId;
                }
                id = R.id.txtReviews;
                if ((AppCompatTextView) ViewLookup.findChildViewById(includedView, id) == null) {
                    break missingId;
                }
                id = R.id.txtViewDeliveryDescription;
                if ((AppCompatTextView) ViewLookup.findChildViewById(includedView, id) == null) {
                    break missingId;
                }
                id = R.id.txtViewDeliveryType;
                if ((AppCompatTextView) ViewLookup.findChildViewById(includedView, id) == null) {
                    break missingId;
                }
                id = R.id.txtViewProductEMI;
                if ((AppCompatTextView) ViewLookup.findChildViewById(includedView, id) == null) {
                    break missingId;
                }
                id = R.id.txtViewProductListName;
                if ((AppCompatTextView) ViewLookup.findChildViewById(includedView, id) == null) {
                    break missingId;
                }
                id = R.id.txtViewProductOfferPrice;
                if ((AppCompatTextView) ViewLookup.findChildViewById(includedView, id) == null) {
                    break missingId;
                }
                id = R.id.txtViewProductRealPrice;
                if ((AppCompatTextView) ViewLookup.findChildViewById(includedView, id) == null) {
                    break missingId;
                }
                id = R.id.txtViewReview;
                if ((AppCompatTextView) ViewLookup.findChildViewById(includedView, id) == null) {
                    break missingId;
                }
                ConstraintLayout includedRoot = (ConstraintLayout) includedView;
                // Reached only when all twelve lookups succeed; it jumps past the throw.
                break includedLayout;
            }
            // getResourceName returns the package-qualified name of id, so the message points to
            // the exact view.
            String resourceName = includedView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Tagging happens after the check, so a failing include throws before the root is tagged.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
