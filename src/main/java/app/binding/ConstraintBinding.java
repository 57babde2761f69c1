/*
 * Base binding that keeps a ConstraintLayout as rootLayout after passing the root to
 * ViewDataBinding with 0 and null.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {

    /**
     * Which view this is depends on the subclass: slot 6 for accessories, 1 for the product list,
     * 0 for Q&A.
     */
    public final ConstraintLayout rootLayout;

    public ConstraintBinding(
            View root,
            ConstraintLayout rootLayout) {

        super(0, root, null);

        this.rootLayout = rootLayout;
    }

    public ConstraintBinding(
            View root,
            ConstraintLayout rootLayout,
            int variant) {

        super(0, root, null);

        this.rootLayout = rootLayout;
    }
}
