/*
 * Base for card bindings: it keeps the CardView the subclass hands in and passes 0, the view and
 * null to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
    public final CardView cardView;

    public CardBaseBinding(View view, CardView cardView) {
        super(0, view, null);
        this.cardView = cardView;
    }
}
