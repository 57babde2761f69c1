/*
 * Two-argument lambda that hands an entry index and a slot index to
 * CartFragment.showDeleteConfirmation; the guest-cart adapter built by CartRemoveCallback receives
 * it.
 */
package app.cart;

import kotlin.Unit;
import ce.Function2;
import kotlin.jvm.internal.Lambda;

public final class SlotChangeHandlerAlt extends Lambda implements Function2 {
    public final CartFragment cartFragment;

    public SlotChangeHandlerAlt(CartFragment fragment) {
        super(2);
        this.cartFragment = fragment;
    }

    public final void invoke(int entryIndex, int slotIndex) {
        this.cartFragment.showDeleteConfirmation(entryIndex, slotIndex);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be Numbers and are unboxed to int.
        invoke(((Number) obj).intValue(), ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
