/*
 * Function object given to CheckoutAdapter that opens store pickup on the bound activity for a
 * position. It passes mOrderEntries, the list CheckoutCartCallback stores just before building the
 * adapter. The entry list comes from the activity rather than from the timeData argument.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.CheckoutActivity;

import java.util.ArrayList;

import api.model2.OrderEntry;
import kotlin.Unit;
import functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeDataHandler
        extends Lambda
        implements Function2 {

    public final CheckoutActivity activity;

    public TimeDataHandler(CheckoutActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int pos = ((Number) first).intValue();
        ArrayList timeData = (ArrayList) second;

        Intrinsics.checkNotNullParameter(timeData, "timeData");

        CheckoutActivity activity = this.activity;
        ArrayList<OrderEntry> orderEntries = activity.mOrderEntries;
        // mOrderEntries stays unset until a cart response has been handled; calling before then
        // throws UninitializedPropertyAccessException.
        if (orderEntries == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOrderEntries");
            throw null;
        }
        activity.showStorePickup(pos, orderEntries);

        return Unit.INSTANCE;
    }
}
