/*
 * Takes a list of slots and passes it to CartItemAdapter.bindDeliveryTimeSlots, together with the
 * adapter and two holder cells captured at construction, then returns Unit.
 */
package app.cart.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.model.DeliverySlotModel;
import ce.Function1;
import de.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DateSlotsLambda extends Lambda implements Function1 {
    /**
     * The ObjectRef cells are shared and read when the callback runs, so values stored in them
     * after construction are still seen.
     */
    public final ObjectRef<DeliverySlotModel> dateRef;
    public final CartItemAdapter host;
    public final ObjectRef<RecyclerView> dateView;

    public DateSlotsLambda(ObjectRef<DeliverySlotModel> objectRef, CartItemAdapter cartAdapter, ObjectRef<RecyclerView> objectRef2) {
        super(1);
        this.dateRef = objectRef;
        this.host = cartAdapter;
        this.dateView = objectRef2;
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not an ArrayList throws ClassCastException here, before binding is
        // attempted.
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter("list", arrayList);
        CartItemAdapter.bindDeliveryTimeSlots(this.dateRef, this.host, this.dateView, arrayList);
        return Unit.INSTANCE;
    }
}
