/*
 * Two-argument lambda that calls CartFragment.fetchProductDeliverySlots with a product string and
 * the adapter's onSuccess callback; CartRemoveCallback uses it in the signed-in adapter.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ce.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductLoadHandler extends Lambda implements Function2 {
    public final CartFragment cartFragment;

    public ProductLoadHandler(CartFragment fragment) {
        super(2);
        this.cartFragment = fragment;
    }

    public final void invoke(Function1<Object, Unit> onSuccess, String product) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(product, "product");
        // The argument order differs from invoke: product comes before onSuccess here.
        CartFragment.fetchProductDeliverySlots(this.cartFragment, product, onSuccess);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Function1<Object, Unit>) obj, (String) obj2);
        return Unit.INSTANCE;
    }
}
