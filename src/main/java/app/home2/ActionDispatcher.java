/*
 * Adapts a three-argument function call into HomeElementAdapter.sendCompareAction on the adapter
 * given at construction. It unboxes the first argument to an int, casts the second to an ArrayList
 * and returns Unit.
 */
package app.home2;

import java.util.ArrayList;

import functions.Func3;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ActionDispatcher extends Lambda implements Func3 {
    public final HomeElementAdapter owner;

    public ActionDispatcher(HomeElementAdapter homeElementAdapter) {
        super(3);
        this.owner = homeElementAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj).intValue();
        ArrayList arrayList = (ArrayList) obj2;
        String str = (String) obj3;
        HomeElementAdapter.sendCompareAction(this.owner, intValue, arrayList);
        return Unit.INSTANCE;
    }
}
