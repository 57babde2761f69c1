/*
 * One-argument lambda handed to CartItemAdapter that opens CartFragment's warranties dialog for
 * the item at the given position.
 */
package app.cart;

import kotlin.Unit;
import ce.Function1;
import kotlin.jvm.internal.Lambda;

public final class CartItemIndexHandler extends Lambda implements Function1 {
    public final CartFragment cartFragment;

    public CartItemIndexHandler(CartFragment fragment) {
        super(1);
        this.cartFragment = fragment;
    }

    public final void invoke(int position) {
        this.cartFragment.showWarrantiesDialog(position);
    }

    @Override
    public final Object invoke(Object obj) {
        // The boxed argument must be a Number, and it is unboxed to an int before the typed invoke
        // runs.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
