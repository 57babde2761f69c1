/*
 * One-argument function, handed to BooleanResultCallback, that runs the cart fragment's
 * validateAndCheckout only when given true; false does nothing.
 */
package app.cart;

import ce.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RefreshOnSuccessLambda extends Lambda implements Function1 {
    public final CartFragment cartFragment;

    public RefreshOnSuccessLambda(CartFragment cartFragment) {
        super(1);
        this.cartFragment = cartFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast and unboxed directly, so a null or non-Boolean value throws.
        if (((Boolean) obj).booleanValue()) {
            CartFragment cartFragment = this.cartFragment;
            int i = CartFragment.NO_POSITION;
            cartFragment.validateAndCheckout();
        }
        return Unit.INSTANCE;
    }
}
