/*
 * Base for comparison-card bindings: it stores the two image views, the card and the container
 * layout given by the subclass, and passes 0, the root view and null to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;

public abstract class CompareBaseBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ConstraintLayout containerLayout;
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;

    /**
     * ProductCompareItemBinding implements this with an empty body.
     */
    public abstract void bindVariables();

    public CompareBaseBinding(View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, CardView cardView, ConstraintLayout constraintLayout) {
        super(0, view, null);
        this.imageView1 = appCompatImageView;
        this.imageView2 = appCompatImageView2;
        this.cardView = cardView;
        this.containerLayout = constraintLayout;
    }
}
