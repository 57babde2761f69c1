/*
 * Lowers the number shown in a cart item's count view by one. The count is parsed from the view's
 * text and written back, so the text is the only place the count is kept.
 */
package app.cart.ui;

import android.widget.TextView;

import ce.Callback;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class QuantityDecrementLambda extends Lambda implements Callback {
    public final CartItemAdapter.CartItemViewHolder countHolder;

    public QuantityDecrementLambda(CartItemAdapter.CartItemViewHolder cartItemViewHolder) {
        super(0);
        this.countHolder = cartItemViewHolder;
    }

    @Override
    public Object invoke() {
        TextView textView = this.countHolder.itemCount;
        // Text that is not a plain integer throws NumberFormatException. No lower bound is
        // applied, so "3" becomes "2" and "0" becomes "-1".
        textView.setText(String.valueOf(Integer.parseInt(textView.getText().toString()) - 1));
        return Unit.INSTANCE;
    }
}
