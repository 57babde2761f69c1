/*
 * Accepts the same three-argument callback shape as CompareActionCallback but does nothing: it
 * only casts the position, checks that the list and action are non-null, and returns Unit.
 */
package app.home2;

import java.util.ArrayList;

import ce.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class IgnoreActionCallback extends Lambda implements Function3 {

    public final HomeSectionAdapter owner;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ((Number) p1).intValue();
        ArrayList data = (ArrayList) p2;
        String action = (String) p3;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(action, "action");
        HomeSectionAdapter categoryAdapter = owner;
        categoryAdapter.getClass();
        return Unit.INSTANCE;

    }

    public IgnoreActionCallback(HomeSectionAdapter categoryAdapter) {
        super(3);
        this.owner = categoryAdapter;
    }
}
