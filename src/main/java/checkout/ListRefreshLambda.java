/*
 * Turns a one-argument callback into a call to CheckoutAdapter.bindDeliveryTimeSlots, forwarding
 * the three references captured at construction together with the list it receives. The ObjectRef
 * holders themselves are passed on, so the call sees their elements as they are at call time.
 */
package checkout;

import androidx.recyclerview.widget.RecyclerView;


import app.checkout.model.DeliverySlotModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ListRefreshLambda extends Lambda implements ce.l {
    public final ObjectRef<DeliverySlotModel> walletRef;
    public final CheckoutAdapter helper;
    public final ObjectRef<RecyclerView> listRef;

    public ListRefreshLambda(ObjectRef<DeliverySlotModel> walletRef, CheckoutAdapter helper, ObjectRef<RecyclerView> listRef) {
        super(1);
        this.walletRef = walletRef;
        this.helper = helper;
        this.listRef = listRef;
    }

    @Override
    public final Object q(Object p1) {
        // The argument must be a non-null ArrayList: any other type fails the cast and null fails
        // the check.
        ArrayList list = (ArrayList) p1;
        Intrinsics.checkNotNullParameter(list, "list");
        CheckoutAdapter.bindDeliveryTimeSlots(
                walletRef,
                helper,
                listRef,
                list);
        return kotlin.Unit.INSTANCE;
    }
}
