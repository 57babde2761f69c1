/*
 * Orders payment items by ascending priority for the checkout sort, and a null priority sorts
 * before any set one.
 */
package app.callbacks;

import app.checkout.model.PaymentItemModel;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PaymentModeComparator<T> implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((PaymentItemModel) o1).priority,
            ((PaymentItemModel) o2).priority);
    }

}
