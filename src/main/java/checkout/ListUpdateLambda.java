package checkout;

import androidx.recyclerview.widget.RecyclerView;

import de.s_2;

import app.checkout.model.DeliverySlotModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;

/**
 * Same forwarding to CheckoutAdapter.bindDeliveryTimeSlots as ListSyncLambda and
 * ListRefreshLambda.
 */
public final class ListUpdateLambda extends Lambda implements ce.l {
    public final s_2<DeliverySlotModel> walletRef;
    public final CheckoutAdapter helper;
    public final s_2<RecyclerView> listRef;

    public ListUpdateLambda(s_2<DeliverySlotModel> walletRef, CheckoutAdapter helper, s_2<RecyclerView> listRef) {
        super(1);
        this.walletRef = walletRef;
        this.helper = helper;
        this.listRef = listRef;
    }

    @Override
    public final Object q(Object p1) {
        // A non-ArrayList argument fails this cast before binding.
        ArrayList list = (ArrayList) p1;
        de.i_2.f(
                "list",
                list);
        CheckoutAdapter.bindDeliveryTimeSlots(
                walletRef,
                helper,
                listRef,
                list);
        return kotlin.Unit.INSTANCE;
    }
}
