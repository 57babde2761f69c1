/*
 * Base binding for a title and subtitle text pair driven by an OrderListViewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import databinding.ViewDataBinding;

import app.order.viewmodel.OrderListViewModel;

public abstract class ItemTextBinding extends ViewDataBinding {

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    /**
     * Stays null until setItem runs; subclasses read it when binding text.
     */
    public OrderListViewModel item;

    public ItemTextBinding(
            View root,
            AppCompatTextView subtitleView,
            AppCompatTextView titleView) {

        super(0, root, null);

        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    /**
     * Implementations store the model and mark the binding dirty, as AddInfoBinding does with bit
     * 1.
     */
    public abstract void setItem(OrderListViewModel item);
}
