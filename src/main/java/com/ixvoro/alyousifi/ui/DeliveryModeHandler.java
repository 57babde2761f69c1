/*
 * Forwards a delivery mode key and a position from a two-argument Kotlin callback to
 * CheckoutActivity.setDeliveryMode. Unlike the address handlers, the string comes first and the
 * number second.
 */
package com.ixvoro.alyousifi.ui;

import ce.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DeliveryModeHandler extends Lambda implements Function2 {
    public final CheckoutActivity activity;

    public DeliveryModeHandler(CheckoutActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        String deliveryModeKey = (String) first;
        int position = ((Number) second).intValue();
        // A null key fails this check before the activity is called.
        Intrinsics.checkNotNullParameter(deliveryModeKey, "deliveryModeKey");
        activity.setDeliveryMode(deliveryModeKey, position);
        return Unit.INSTANCE;
    }
}
