/*
 * Base for the deal-of-the-day binding. It holds the card, the container, the name and title texts
 * and the product image passed by the subclass, plus the DealItem whose fields DealOfDayBinding
 * copies into those views. Subclasses supply setItem to store the item and mark it changed.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;

import model.DealItem;

public abstract class DealOfDayBaseBinding extends ViewDataBinding {
    /**
     * Written by setItem and read during y. While it is null, the text views receive null.
     */
    public DealItem item;
    public final CardView cardView;
    public final ConstraintLayout containerLayout;
    public final AppCompatTextView nameText;
    public final AppCompatImageView productImage;
    public final AppCompatTextView titleText;

    public DealOfDayBaseBinding(View view, CardView cardView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2) {
        super(0, view, null);
        this.cardView = cardView;
        this.containerLayout = constraintLayout;
        this.nameText = appCompatTextView;
        this.productImage = appCompatImageView;
        this.titleText = appCompatTextView2;
    }

    public abstract void setItem(DealItem dealItem);
}
