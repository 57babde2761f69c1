/*
 * Adapts a wrapped consumer of StoreModel values: q casts its argument, checks it for null under
 * the name storeModel and hands it on, discarding what the consumer returns. The constructor
 * narrows the wildcard type so q can pass a StoreModel directly.
 */
package app.callbacks;

import api.model2.StoreModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes each store model unchanged to the wrapped consumer, then returns kotlin.Unit.INSTANCE.
 */
public final class StoreModelForwarder extends Lambda implements ce.l {
    public final ce.l<StoreModel, kotlin.Unit> consumer;

    public StoreModelForwarder(ce.l<? super StoreModel, kotlin.Unit> function1) {
        super(1);
        this.consumer = (ce.l<StoreModel, kotlin.Unit>) function1;
    }

    @Override
    public final Object q(Object obj) {
        StoreModel storeModel = (StoreModel) obj;
        Intrinsics.checkNotNullParameter(storeModel, "storeModel");
        this.consumer.q(storeModel);
        return kotlin.Unit.INSTANCE;
    }
}
