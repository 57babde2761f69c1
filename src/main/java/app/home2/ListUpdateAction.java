/*
 * One-argument callback that sets the deliveryTermsList field of the HomeElementAdapter it was
 * built with to the list it receives, keeping that same list reference, and returns Unit.
 */
package app.home2;

import java.util.List;

import functions.Func1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ListUpdateAction extends Lambda implements Func1 {
    public final HomeElementAdapter owner;

    public ListUpdateAction(HomeElementAdapter homeElementAdapter) {
        super(1);
        this.owner = homeElementAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        this.owner.deliveryTermsList = list;
        return Unit.INSTANCE;
    }
}
