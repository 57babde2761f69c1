/*
 * Base for bindings that keep no view fields; it passes 0, the view and null to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import databinding.ViewDataBinding;

public abstract class SingleViewBaseBinding extends ViewDataBinding {
    public SingleViewBaseBinding(View view) {
        super(0, view, null);
    }
}
