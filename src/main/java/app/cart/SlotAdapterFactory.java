/*
 * Five-argument lambda that forwards an onSuccess callback, product code, stock level, quantity
 * and quantity-control flag to CartFragment.updateEntryWithStockCheck; CartRemoveCallback uses it
 * in the signed-in adapter.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ce.Function5;
import kotlin.jvm.internal.Lambda;

public final class SlotAdapterFactory extends Lambda<Unit> implements Function5<Function0<? extends Unit>, String, Integer, Integer, Boolean, Unit> {
    public final CartFragment cartFragment;

    public SlotAdapterFactory(CartFragment fragment) {
        super(5);
        this.cartFragment = fragment;
    }

    public final void invoke(Function0<Unit> onSuccess, String productCode, int stockLevel, int quantity, boolean quantityControlRequired) {
        CartFragment.updateEntryWithStockCheck(this.cartFragment, onSuccess, productCode, stockLevel, quantity, quantityControlRequired);
    }

    @Override
    public final Unit invoke(Function0<? extends Unit> callback, String str, Integer num, Integer num2, Boolean bool) {
        // The boxed Integer and Boolean arguments are unboxed here, so a null one throws
        // NullPointerException.
        invoke((Function0<Unit>) callback, str, num.intValue(), num2.intValue(), bool.booleanValue());
        return Unit.INSTANCE;
    }
}
