/*
 * Bridges a two-argument Kotlin callback, a day string and a result callback, to
 * CheckoutActivity.fetchDaySlots for the captured activity, passing onSuccess on unchanged.
 */
package com.ixvoro.alyousifi.ui;

import ce.Function1;
import ce.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class FilterDayHandler extends Lambda implements Function2 {
    public final CheckoutActivity activity;

    public FilterDayHandler(CheckoutActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        String filterDay = (String) first;
        Function1 onSuccess = (Function1) second;
        // Both arguments must be non-null, and either one being null throws before any fetch
        // starts.
        Intrinsics.checkNotNullParameter(filterDay, "filterDay");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        CheckoutActivity.fetchDaySlots(activity, filterDay, onSuccess);
        return Unit.INSTANCE;
    }
}
