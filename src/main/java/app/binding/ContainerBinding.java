/*
 * Base binding holding a primary view and a container ViewGroup; its two constructors accept
 * either an image inside a CardView or a pair of ConstraintLayouts, and store both fields the same
 * way.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    /**
     * Typed as ViewGroup so that either a CardView or a ConstraintLayout fits.
     */
    public final ViewGroup container;

    public final View primaryView;

    public ContainerBinding(
            View root,
            AppCompatImageView primaryView,
            CardView container) {

        super(0, root, null);

        this.primaryView = primaryView;
        this.container = container;
    }

    public ContainerBinding(
            View root,
            ConstraintLayout primaryView,
            ConstraintLayout container) {

        super(0, root, null);

        this.primaryView = primaryView;
        this.container = container;
    }
}
