/*
 * Base for bindings whose root is a ViewGroup, kept in container; ItemsBinding passes a
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import databinding.ViewDataBinding;

public abstract class ViewGroupBaseBinding extends ViewDataBinding {
    public final ViewGroup container;

    public ViewGroupBaseBinding(View view, ViewGroup viewGroup) {
        super(0, view, null);
        this.container = viewGroup;
    }
}
