/*
 * Adapts a three-argument callback to HomeElementAdapter.sendCompareAction, so a compare event
 * from a section adapter reaches the owner's onAction. The incoming action string is only
 * null-checked, and the forwarded action is always "ACTION_COMPARE".
 */
package app.home2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompareActionHandler
        extends Lambda implements Function3 {
    public final HomeElementAdapter owner;

    public CompareActionHandler(HomeElementAdapter homeElementAdapter) {
        super(3);
        this.owner = homeElementAdapter;
    }

    @Override
    public final Object invoke(Object position, Object data, Object action) {
        int intValue = ((Number) position).intValue();
        ArrayList list = (ArrayList) data;
        String str = (String) action;
        Intrinsics.checkNotNullParameter(list, "data");
        Intrinsics.checkNotNullParameter(str, "action");
        HomeElementAdapter.sendCompareAction(this.owner, intValue, list);
        return Unit.INSTANCE;
    }
}
