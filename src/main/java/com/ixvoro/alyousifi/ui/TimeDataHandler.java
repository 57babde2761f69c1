/*
 * Bridges a two-argument Kotlin callback, a position and a time-data list, to
 * CheckoutActivity.showStorePickup. That call is given the activity's own order entries rather
 * than the list.
 */
package com.ixvoro.alyousifi.ui;

import ce.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import api.model2.OrderEntry;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TimeDataHandler extends Lambda implements Function2 {
    public final CheckoutActivity activity;

    public TimeDataHandler(CheckoutActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int position = ((Number) first).intValue();
        // The list is only null-checked, and its contents are not used here.
        Intrinsics.checkNotNullParameter((ArrayList) second, "timeData");
        CheckoutActivity checkoutActivity = activity;
        ArrayList<OrderEntry> orderEntries = checkoutActivity.mOrderEntries;
        // mOrderEntries must be set on the activity before this runs, or the call throws
        // UninitializedPropertyAccessException.
        if (orderEntries == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOrderEntries");
            throw null;
        }
        checkoutActivity.showStorePickup(position, orderEntries);
        return Unit.INSTANCE;
    }
}
