/*
 * One-argument function object that casts its argument to PriceValuesModel and forwards it to the
 * parent filter sheet's onPriceSelected callback, returning Unit. A null argument fails the
 * non-null check before anything is forwarded.
 */
package app.callbacks;

import app.model2.PriceValuesModel;
import ce.Function1;
import de.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PriceValueHandler extends Lambda implements Function1 {

    public final FilterBottomSheet parentScreen;

    public PriceValueHandler(FilterBottomSheet parentScreen) {
        super(1);
        this.parentScreen = parentScreen;
    }

    @Override
    public Object invoke(Object param1Object) {
        PriceValuesModel priceValue = (PriceValuesModel) param1Object;
        Intrinsics.checkNotNullParameter("priceValue", priceValue);
        this.parentScreen.onPriceSelected.invoke(priceValue);
        return Unit.INSTANCE;
    }
}
