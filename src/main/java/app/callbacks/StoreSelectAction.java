/*
 * Function object of one argument that stores the StoreModel it receives as the selectedStore of
 * its CartRequest and returns Unit.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.CheckoutActivity;
import api.model2.CartRequest;
import api.model2.StoreModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreSelectAction extends Lambda implements ce.l {
    public final CartRequest model;

    public StoreSelectAction(CartRequest cartRequest) {
        // Arity 1 is passed to Lambda, matching the single StoreModel argument that q takes.
        super(1);
        this.model = cartRequest;
    }

    @Override
    public final Object q(Object obj) {
        StoreModel storeModel = (StoreModel) obj;
        Intrinsics.checkNotNullParameter(storeModel, "storeModel");
        CartRequest cartRequest = this.model;
        int i = CheckoutActivity.defaultIndex;
        cartRequest.selectedStore = storeModel;
        return kotlin.Unit.INSTANCE;
    }
}
