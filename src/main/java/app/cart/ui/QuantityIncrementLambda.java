/*
 * Raises the number shown in a cart item's count view by one. The count is read from the view's
 * text and stored back there, with no separate counter.
 */
package app.cart.ui;

import android.widget.TextView;

import ce.Callback;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class QuantityIncrementLambda extends Lambda implements ce.a_2 {
    public final CartItemAdapter.CartItemViewHolder countHolder;

    public QuantityIncrementLambda(CartItemAdapter.CartItemViewHolder cartItemViewHolder) {
        super(0);
        this.countHolder = cartItemViewHolder;
    }

    @Override
    public Object s() {
        TextView textView = this.countHolder.itemCount;
        // Text such as "" or "2x" throws NumberFormatException. "9" becomes "10", and the largest
        // int wraps to the smallest.
        textView.setText(String.valueOf(Integer.parseInt(textView.getText().toString()) + 1));
        return Unit.INSTANCE;
    }
}
