package app.callbacks;

import api.model2.StoreModel;
import kotlin.jvm.internal.Lambda;

/**
 * Passes each store model unchanged to the wrapped consumer, then returns sd.g_2.a.
 */
public final class StoreModelForwarder extends Lambda implements ce.l {
    public final ce.l<StoreModel, sd.g_2> consumer;

    public StoreModelForwarder(ce.l<? super StoreModel, sd.g_2> function1) {
        super(1);
        this.consumer = (ce.l<StoreModel, sd.g_2>) function1;
    }

    @Override
    public final Object q(Object obj) {
        StoreModel storeModel = (StoreModel) obj;
        de.i_2.f("storeModel", storeModel);
        this.consumer.q(storeModel);
        return sd.g_2.a;
    }
}
