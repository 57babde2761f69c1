package checkout;

import androidx.recyclerview.widget.RecyclerView;

import de.s_2;

import app.checkout.model.DeliverySlotModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that forwards a list, together with the five references captured at construction, to
 * CheckoutAdapter.bindDeliveryDays. PaymentRefreshLambda has exactly the same body.
 */
public final class PaymentSyncLambda extends Lambda implements ce.l {
    public final s_2<DeliverySlotModel> walletRef;
    public final CheckoutAdapter helper;
    public final s_2<RecyclerView> listRef;
    public final s_2<DeliverySlotModel> loyaltyRef;
    public final s_2<RecyclerView> recyclerRef;

    public PaymentSyncLambda(s_2<DeliverySlotModel> walletRef,
            CheckoutAdapter helper,
            s_2<RecyclerView> listRef,
            s_2<DeliverySlotModel> loyaltyRef,
            s_2<RecyclerView> recyclerRef) {
        super(1);
        this.walletRef = walletRef;
        this.helper = helper;
        this.listRef = listRef;
        this.loyaltyRef = loyaltyRef;
        this.recyclerRef = recyclerRef;
    }

    @Override
    public final Object q(Object p1) {
        // Any argument that is not an ArrayList fails this cast before binding starts.
        ArrayList list = (ArrayList) p1;
        de.i_2.f(
                "list",
                list);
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
