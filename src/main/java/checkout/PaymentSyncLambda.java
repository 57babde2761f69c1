/*
 * Forwards a list received as its single argument to CheckoutAdapter.bindDeliveryDays together
 * with the adapter and four ObjectRef holders stored at construction, two for DeliverySlotModel
 * values and two for RecyclerView values. Because the holders rather than their elements are
 * passed, the call sees the elements current when it runs.
 */
package checkout;

import androidx.recyclerview.widget.RecyclerView;


import app.checkout.model.DeliverySlotModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PaymentSyncLambda extends Lambda implements ce.l {
    public final ObjectRef<DeliverySlotModel> walletRef;
    public final CheckoutAdapter helper;
    public final ObjectRef<RecyclerView> listRef;
    public final ObjectRef<DeliverySlotModel> loyaltyRef;
    public final ObjectRef<RecyclerView> recyclerRef;

    public PaymentSyncLambda(ObjectRef<DeliverySlotModel> walletRef,
            CheckoutAdapter helper,
            ObjectRef<RecyclerView> listRef,
            ObjectRef<DeliverySlotModel> loyaltyRef,
            ObjectRef<RecyclerView> recyclerRef) {
        super(1);
        this.walletRef = walletRef;
        this.helper = helper;
        this.listRef = listRef;
        this.loyaltyRef = loyaltyRef;
        this.recyclerRef = recyclerRef;
    }

    @Override
    public final Object q(Object p1) {
        // A non-ArrayList argument fails the cast and a null one fails the check before
        // bindDeliveryDays is reached.
        ArrayList list = (ArrayList) p1;
        Intrinsics.checkNotNullParameter(list, "list");
        CheckoutAdapter.bindDeliveryDays(
                walletRef,
                helper,
                listRef,
                loyaltyRef,
                recyclerRef,
                list);
        return kotlin.Unit.INSTANCE;
    }
}
