/*
 * Adapts a typed StoreModel consumer into the untyped one-argument function that
 * showDeliveryModePopup takes. It checks the chosen store for null, passes it on, and returns
 * Unit.
 */
package app.cart;

import ce.Function1;
import kotlin.jvm.internal.Intrinsics;
import api.model2.StoreModel;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class StoreModelForwarder extends Lambda implements Function1 {
    public final Function1<StoreModel, Unit> onResult;

    public StoreModelForwarder(Function1<? super StoreModel, Unit> onResult) {
        super(1);
        this.onResult = (Function1<StoreModel, Unit>) onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-StoreModel argument fails this cast with a ClassCastException before the null
        // check.
        StoreModel storeModel = (StoreModel) obj;
        Intrinsics.checkNotNullParameter(storeModel, "storeModel");
        this.onResult.invoke(storeModel);
        return Unit.INSTANCE;
    }
}
