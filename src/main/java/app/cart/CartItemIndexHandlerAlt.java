/*
 * One-argument lambda that opens CartFragment's warranties dialog for a position;
 * CartRemoveCallback passes it to the guest-cart adapter.
 */
package app.cart;

import kotlin.Unit;
import ce.Function1;
import kotlin.jvm.internal.Lambda;

public final class CartItemIndexHandlerAlt extends Lambda implements Function1 {
    public final CartFragment cartFragment;

    public CartItemIndexHandlerAlt(CartFragment fragment) {
        super(1);
        this.cartFragment = fragment;
    }

    public final void invoke(int position) {
        this.cartFragment.showWarrantiesDialog(position);
    }

    @Override
    public final Object invoke(Object obj) {
        // The boxed argument must be a Number, and it is unboxed to an int first.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
