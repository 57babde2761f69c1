/*
 * Wraps a store-selection function so it can be passed where a generic one-argument function is
 * expected. invoke casts the value to StoreModel, rejects null, forwards it to the wrapped
 * function and returns Unit.
 */
package app.callbacks;

import api.model2.StoreModel;
import ce.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CheckoutStoreLambda extends Lambda implements Function1 {
    public final Function1<StoreModel, Unit> callback;

    public CheckoutStoreLambda(Function1<? super StoreModel, Unit> function1) {
        super(1);
        // The unchecked cast only narrows the wildcard type; the same function object is kept.
        this.callback = (Function1<StoreModel, Unit>) function1;
    }

    @Override // ce.Function1
    public final Object invoke(Object value) {
        StoreModel storeModel = (StoreModel) value;
        Intrinsics.checkNotNullParameter(storeModel, "storeModel");
        this.callback.invoke(storeModel);
        return Unit.INSTANCE;
    }
}
