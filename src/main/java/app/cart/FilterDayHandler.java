/*
 * Two-argument lambda that passes a day filter string and a result callback to
 * CartFragment.fetchDaySlots for the bound fragment; CartRemoveCallback uses it in the signed-in
 * adapter.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ce.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterDayHandler extends Lambda implements Function2 {
    public final CartFragment cartFragment;

    public FilterDayHandler(CartFragment fragment) {
        super(2);
        this.cartFragment = fragment;
    }

    public final void invoke(String filterDay, Function1<Object, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(filterDay, "filterDay");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // onSuccess is handed on unchanged, and fetchDaySlots decides when it runs.
        CartFragment.fetchDaySlots(this.cartFragment, filterDay, onSuccess);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((String) obj, (Function1<Object, Unit>) obj2);
        return Unit.INSTANCE;
    }
}
