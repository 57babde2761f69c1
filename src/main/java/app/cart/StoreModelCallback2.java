/*
 * One-argument lambda that writes each StoreModel it receives into the storeModel field of the
 * CartRequest given at construction.
 */
package app.cart;

import api.model2.CartRequest;
import api.model2.StoreModel;
import kotlin.Unit;
import ce.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreModelCallback2 extends Lambda implements Function1 {
    /**
     * Changed in place by every invoke, so the latest StoreModel replaces any earlier one.
     */
    public final CartRequest viewModel;

    public StoreModelCallback2(CartRequest cartRequest) {
        super(1);
        this.viewModel = cartRequest;
    }

    public final void invoke(StoreModel storeModel) {
        // A null StoreModel throws here and leaves the request unchanged.
        Intrinsics.checkNotNullParameter(storeModel, "storeModel");
        CartRequest viewModel = this.viewModel;
        viewModel.storeModel = storeModel;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((StoreModel) obj);
        return Unit.INSTANCE;
    }
}
