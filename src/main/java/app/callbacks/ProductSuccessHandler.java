/*
 * Function object given to CheckoutAdapter that forwards a product and a result callback to
 * CheckoutActivity.fetchDeliverySlots for the bound activity. Unlike DaySuccessHandler, the
 * callback comes first and the product second, so swapping them fails the casts.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.CheckoutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductSuccessHandler
        extends Lambda
        implements Function2 {

    public final CheckoutActivity activity;

    public ProductSuccessHandler(CheckoutActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Function1 onSuccess = (Function1) first;
        String product = (String) second;

        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(product, "product");

        CheckoutActivity.fetchDeliverySlots(activity, product, onSuccess);

        return Unit.INSTANCE;
    }
}
