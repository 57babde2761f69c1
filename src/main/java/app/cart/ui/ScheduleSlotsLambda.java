/*
 * Takes a list of delivery days and passes it to CartItemAdapter.bindDeliveryDays, together with
 * the adapter and four holder cells captured at construction. The cells are a date holder, a time
 * holder and their two RecyclerView holders. It returns Unit.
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

public final class ScheduleSlotsLambda extends Lambda implements Function1 {
    /**
     * All four holders are shared ObjectRef cells, so bindDeliveryDays works with whatever they
     * contain when the callback runs, not what they held at construction.
     */
    public final ObjectRef<DeliverySlotModel> dateRef;
    public final CartItemAdapter host;
    public final ObjectRef<RecyclerView> dateView;
    public final ObjectRef<DeliverySlotModel> timeRef;
    public final ObjectRef<RecyclerView> timeView;

    public ScheduleSlotsLambda(ObjectRef<DeliverySlotModel> objectRef, CartItemAdapter cartAdapter, ObjectRef<RecyclerView> objectRef2, ObjectRef<DeliverySlotModel> objectRef3, ObjectRef<RecyclerView> objectRef4) {
        super(1);
        this.dateRef = objectRef;
        this.host = cartAdapter;
        this.dateView = objectRef2;
        this.timeRef = objectRef3;
        this.timeView = objectRef4;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException if the callback receives anything other than an
        // ArrayList.
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter("list", arrayList);
        // The argument order must match the bindDeliveryDays signature: date holder, adapter, date
        // view, time holder, time view, then the list.
        CartItemAdapter.bindDeliveryDays(this.dateRef, this.host, this.dateView, this.timeRef, this.timeView, arrayList);
        return Unit.INSTANCE;
    }
}
