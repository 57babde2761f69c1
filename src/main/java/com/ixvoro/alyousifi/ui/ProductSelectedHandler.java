/*
 * Bridges a two-argument Kotlin callback to CheckoutActivity.fetchDeliverySlots. The callback
 * gives onSuccess first and the product second, and the call below swaps them into product, then
 * onSuccess.
 */
package com.ixvoro.alyousifi.ui;

import ce.Function1;
import ce.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ProductSelectedHandler extends Lambda implements Function2 {
    public final CheckoutActivity activity;

    public ProductSelectedHandler(CheckoutActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Function1 onSuccess = (Function1) first;
        String product = (String) second;
        // Either argument being null throws before the fetch is started.
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(product, "product");
        CheckoutActivity.fetchDeliverySlots(activity, product, onSuccess);
        return Unit.INSTANCE;
    }
}
