/*
 * Adapts a two-argument Kotlin callback, a position number then an action string, into a call to
 * CheckoutActivity.onAddressAction for the captured activity.
 */
package com.ixvoro.alyousifi.ui;

import ce.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ActionHandler extends Lambda implements Function2 {
    public final CheckoutActivity activity;

    public ActionHandler(CheckoutActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // A non-Number position throws ClassCastException here, and a null action fails the check
        // below.
        int position = ((Number) first).intValue();
        String action = (String) second;
        Intrinsics.checkNotNullParameter(action, "action");
        CheckoutActivity.onAddressAction(activity, position, action);
        return Unit.INSTANCE;
    }
}
