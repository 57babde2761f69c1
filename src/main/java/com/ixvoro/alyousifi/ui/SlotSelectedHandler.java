/*
 * Forwards a position and the chosen DeliverySlotModel from a two-argument Kotlin callback to
 * CheckoutActivity.selectDeliverySlot for the captured activity.
 */
package com.ixvoro.alyousifi.ui;

import ce.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import app.checkout.model.DeliverySlotModel;

public final class SlotSelectedHandler extends Lambda implements Function2 {
    public final CheckoutActivity activity;

    public SlotSelectedHandler(CheckoutActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int position = ((Number) first).intValue();
        DeliverySlotModel slot = (DeliverySlotModel) second;
        // A null slot throws here. The position is unboxed first, so a non-Number argument fails
        // even earlier.
        Intrinsics.checkNotNullParameter(slot, "slot");
        CheckoutActivity.selectDeliverySlot(activity, position, slot);
        return Unit.INSTANCE;
    }
}
