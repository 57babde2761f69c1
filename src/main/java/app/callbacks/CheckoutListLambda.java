/*
 * Two-argument function that takes an index and a data list and asks the checkout screen to fill
 * the delivery-mode item at that index. It wraps the stored listener so that the chosen store is
 * passed on to it.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.CheckoutActivity;

import java.util.ArrayList;

import api.model2.StoreModel;
import kotlin.Unit;
import ce.Function1;
import ce.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckoutListLambda extends Lambda implements Function2 {
    public final CheckoutActivity activity;
    public final Function1<StoreModel, Unit> resultListener;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any Number is accepted and narrowed to an int. A second argument that is not an
        // ArrayList throws a ClassCastException.
        int intValue = ((Number) obj).intValue();
        ArrayList arrayList = (ArrayList) obj2;
        Intrinsics.checkNotNullParameter(arrayList, "data");
        CheckoutActivity.fillDeliveryModeItem(this.activity, intValue, arrayList, new StoreModelForwarder((ce.l) this.resultListener));
        return Unit.INSTANCE;
    }

    public CheckoutListLambda(CheckoutActivity checkoutActivity, StoreSelectAction storeSelectedListener) {
        super(2);
        this.activity = checkoutActivity;
        this.resultListener = storeSelectedListener;
    }
}
