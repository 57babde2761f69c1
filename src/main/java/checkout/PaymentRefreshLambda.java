/*
 * Turns a one-argument callback into a call to CheckoutAdapter.bindDeliveryDays, forwarding the
 * adapter and the four ObjectRef holders captured at construction together with the received list.
 * Two holders carry DeliverySlotModel values and two carry RecyclerView values. The holders
 * themselves are passed, so their elements are read when the call runs, not when this object is
 * built.
 */
package checkout;

import androidx.recyclerview.widget.RecyclerView;


import app.checkout.model.DeliverySlotModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PaymentRefreshLambda extends Lambda implements ce.l {
    public final ObjectRef<DeliverySlotModel> walletRef;
    public final CheckoutAdapter helper;
    public final ObjectRef<RecyclerView> listRef;
    public final ObjectRef<DeliverySlotModel> loyaltyRef;
    public final ObjectRef<RecyclerView> recyclerRef;

    public PaymentRefreshLambda(ObjectRef<DeliverySlotModel> walletRef,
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
        // The argument must be a non-null ArrayList; any other type fails the cast and null fails
        // the check.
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
