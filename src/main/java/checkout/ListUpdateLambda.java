/*
 * Wraps a call to CheckoutAdapter.bindDeliveryTimeSlots as a one-argument callback: the received
 * list is passed along with the adapter and the two ObjectRef holders stored at construction, and
 * their elements are read only when the call runs.
 */
package checkout;

import androidx.recyclerview.widget.RecyclerView;


import app.checkout.model.DeliverySlotModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ListUpdateLambda extends Lambda implements ce.l {
    public final ObjectRef<DeliverySlotModel> walletRef;
    public final CheckoutAdapter helper;
    public final ObjectRef<RecyclerView> listRef;

    public ListUpdateLambda(ObjectRef<DeliverySlotModel> walletRef, CheckoutAdapter helper, ObjectRef<RecyclerView> listRef) {
        super(1);
        this.walletRef = walletRef;
        this.helper = helper;
        this.listRef = listRef;
    }

    @Override
    public final Object q(Object p1) {
        // Only a non-null ArrayList gets through: another type fails the cast and null fails the
        // check.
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
