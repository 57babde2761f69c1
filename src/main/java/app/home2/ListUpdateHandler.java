/*
 * One-argument callback that replaces its owner's deliveryTermsList with the received non-null
 * list, storing that same reference. HomeSectionAdapters created afterwards are given it.
 */
package app.home2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListUpdateHandler
        extends Lambda implements Function1 {
    public final HomeElementAdapter owner;

    public ListUpdateHandler(HomeElementAdapter homeElementAdapter) {
        super(1);
        this.owner = homeElementAdapter;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-List argument fails this cast before the owner is touched.
        List list = (List) value;
        Intrinsics.checkNotNullParameter(list, "list");
        this.owner.deliveryTermsList = list;
        return Unit.INSTANCE;
    }
}
