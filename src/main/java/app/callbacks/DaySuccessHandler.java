/*
 * Two-argument function object that CheckoutCartCallback hands to CheckoutAdapter. It forwards a
 * filter day and a result callback to CheckoutActivity.fetchDaySlots for the bound activity and
 * returns Unit. The day must come first and the callback second, or the casts throw before the
 * null checks run.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.CheckoutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DaySuccessHandler
        extends Lambda
        implements Function2 {

    public final CheckoutActivity activity;

    public DaySuccessHandler(CheckoutActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        String filterDay = (String) first;
        Function1 onSuccess = (Function1) second;

        Intrinsics.checkNotNullParameter(filterDay, "filterDay");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");

        CheckoutActivity.fetchDaySlots(activity, filterDay, onSuccess);

        return Unit.INSTANCE;
    }
}
