/*
 * Base for date-card bindings: it stores the card and the root ConstraintLayout given by the
 * subclass and passes 0, the view and null to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;

public abstract class DateCardBaseBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ConstraintLayout rootLayout;

    public abstract void bindVariables();

    public DateCardBaseBinding(View view, CardView cardView, ConstraintLayout constraintLayout) {
        super(0, view, null);
        this.rootLayout = constraintLayout;
        this.cardView = cardView;
    }
}
