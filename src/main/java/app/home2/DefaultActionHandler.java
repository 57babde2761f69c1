/*
 * Three-argument callback that HomeBannerAdapter2 receives as its banner click handler. It casts
 * position and null-checks data, action and the owner, then returns Unit. Nothing else happens
 * when it is called.
 */
package app.home2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultActionHandler extends Lambda implements Function3 {
    public final HomeElementAdapter owner;

    public DefaultActionHandler(HomeElementAdapter homeElementAdapter) {
        super(3);
        this.owner = homeElementAdapter;
    }

    @Override
    public final Object invoke(Object position, Object data, Object action) {
        ((Number) position).intValue();
        ArrayList list = (ArrayList) data;
        String str = (String) action;
        Intrinsics.checkNotNullParameter(list, "data");
        Intrinsics.checkNotNullParameter(str, "action");
        this.owner.getClass();
        return Unit.INSTANCE;
    }
}
