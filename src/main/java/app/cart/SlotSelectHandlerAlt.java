/*
 * Two-argument lambda that passes an entry index and the chosen DeliverySlotModel to
 * CartFragment.fetchEntrySlotInfo; CartRemoveCallback uses it in the guest-cart adapter.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.checkout.model.DeliverySlotModel;

public final class SlotSelectHandlerAlt extends Lambda implements Function2 {
    public final CartFragment cartFragment;

    public SlotSelectHandlerAlt(CartFragment fragment) {
        super(2);
        this.cartFragment = fragment;
    }

    public final void invoke(int entryIndex, DeliverySlotModel slot) {
        // A null slot throws here, before the fragment is called.
        Intrinsics.checkNotNullParameter(slot, "slot");
        CartFragment.fetchEntrySlotInfo(this.cartFragment, entryIndex, slot);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke(((Number) obj).intValue(), (DeliverySlotModel) obj2);
        return Unit.INSTANCE;
    }
}
