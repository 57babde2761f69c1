/*
 * Base for card-like item bindings that hold a primary view, a title text view and, from the
 * CardView constructor, an image view, passing the root to ViewDataBinding with 0 and null.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    /**
     * Not final, because only the CardView constructor assigns it; after the checkbox constructor
     * it stays null.
     */
    public AppCompatImageView imageView;

    /**
     * Typed as View so it can hold either a CardView or an AppCompatCheckBox, depending on which
     * constructor runs.
     */
    public final View primaryView;

    public final AppCompatTextView titleText;

    public CardItemBinding(
            View root,
            CardView primaryView,
            AppCompatImageView imageView,
            AppCompatTextView titleText) {

        super(0, root, null);

        this.primaryView = primaryView;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    public CardItemBinding(
            View root,
            AppCompatCheckBox primaryView,
            AppCompatTextView titleText) {

        super(0, root, null);

        this.primaryView = primaryView;
        this.titleText = titleText;
    }
}
