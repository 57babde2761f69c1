/*
 * Three-argument lambda that passes a delivery-type choice for an entry index to
 * CartFragment.onDeliveryTypeSelected with the fragment's current mOrderEntries.
 * CartRemoveCallback uses it in the guest-cart adapter.
 */
package app.cart;

import kotlin.Unit;
import ce.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import api.model2.OrderEntry;

public final class DeliveryOptionHandlerAlt extends Lambda implements Function3 {
    public final CartFragment cartFragment;

    public DeliveryOptionHandlerAlt(CartFragment fragment) {
        super(3);
        this.cartFragment = fragment;
    }

    public final void invoke(int entryIndex, ArrayList<Object> timeData, String deliveryType) {
        Intrinsics.checkNotNullParameter(timeData, "timeData");
        Intrinsics.checkNotNullParameter(deliveryType, "deliveryType");
        // The list is read from the fragment at call time; an unset list throws.
        ArrayList<OrderEntry> arrayList = this.cartFragment.mOrderEntries;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOrderEntries");
            throw null;
        }
        this.cartFragment.onDeliveryTypeSelected(entryIndex, arrayList, deliveryType);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts require a Number, an ArrayList and a String, in that order.
        invoke(((Number) obj).intValue(), (ArrayList) obj2, (String) obj3);
        return Unit.INSTANCE;
    }
}
