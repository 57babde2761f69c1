package checkout;

import androidx.recyclerview.widget.RecyclerView;

import de.s_2;

import app.checkout.model.DeliverySlotModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a list and the five captured references to CheckoutAdapter.bindDeliveryDays. The
 * arguments are positional, so their order must match that method's parameters, as in
 * PaymentSyncLambda.
 */
public final class PaymentRefreshLambda extends Lambda implements ce.l {
    public final s_2<DeliverySlotModel> walletRef;
    public final CheckoutAdapter helper;
    public final s_2<RecyclerView> listRef;
    public final s_2<DeliverySlotModel> loyaltyRef;
    public final s_2<RecyclerView> recyclerRef;

    public PaymentRefreshLambda(s_2<DeliverySlotModel> walletRef,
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
        // Any argument that is not an ArrayList fails this cast first.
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
