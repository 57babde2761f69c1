/*
 * An androidx Observer that passes each changed value to one stored Function1 through that
 * function's q method. The integer given at construction picks the branch: 0 for the order-details
 * case, any other value for the product-detail case. Both branches check the callback for null and
 * then pass the value on in the same way.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.ixvoro.alyousifi.ui.OrderDetails;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import ce.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchingObserver implements Observer {
    public final int switchingId;
    public final Function1 callback;

    public SwitchingObserver(int id, Function1 function1) {
        this.switchingId = id;
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.switchingId) {
            case 0:
                Function1 orderCallback = this.callback;
                int orderMode = OrderDetails.defaultMode;
                // A null callback fails here, reported under the "$tmp0" parameter name, before
                // any value is passed on.
                Intrinsics.checkNotNullParameter(orderCallback, "$tmp0");
                orderCallback.q(obj);
                break;
            default:
                Function1 productCallback = this.callback;
                int productIndex = ProductDetailPage.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(productCallback, "$tmp0");
                productCallback.q(obj);
                break;
        }
    }
}
