/*
 * Adapts a three-argument callback (position, list, action) for HomeSectionAdapter. Only the
 * compare action is forwarded, with the same position and list, to the adapter's best-deal click
 * handler, and every call returns Unit.
 */
package app.home2;

import java.util.ArrayList;

import ce.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CompareActionCallback extends Lambda implements Function3 {

    public final HomeSectionAdapter owner;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int pos = ((Number) p1).intValue();
        ArrayList data = (ArrayList) p2;
        String action = (String) p3;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(action, "action");
        HomeSectionAdapter categoryAdapter = owner;
        categoryAdapter.getClass();
        // Any other action string is dropped without effect.
        if (Intrinsics.areEqual(action, "ACTION_COMPARE")) {
            categoryAdapter.getOnBestDealClick().invoke(Integer.valueOf(pos), data, "ACTION_COMPARE");
        }
        return Unit.INSTANCE;
    }

    public CompareActionCallback(HomeSectionAdapter categoryAdapter) {
        // Arity 3 matches the three values that invoke unpacks.
        super(3);
        this.owner = categoryAdapter;
    }
}
