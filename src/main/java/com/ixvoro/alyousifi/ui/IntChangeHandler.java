/*
 * Adapts a one-argument Kotlin callback that carries a position into
 * CheckoutActivity.selectAddress for the captured activity.
 */
package com.ixvoro.alyousifi.ui;

import ce.Function1;


import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class IntChangeHandler extends Lambda implements Function1 {
    public final CheckoutActivity activity;

    public IntChangeHandler(CheckoutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a Number, or the cast throws ClassCastException.
        int position = ((Number) value).intValue();
        CheckoutActivity.selectAddress(activity, position);
        return Unit.INSTANCE;
    }
}
