/*
 * Relays list-return events from a FilterBottomSheet to its onFilterChanged listener. invoke reads
 * but discards the position and rejects a null query or action. It forwards the query only when
 * the action is exactly "ACTION_LIST_RETURN"; any other action is dropped. Unit is returned either
 * way.
 */
package app.callbacks;

import ce.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ListReturnHandler extends Lambda implements Function3 {
    public final FilterBottomSheet this$0;

    public ListReturnHandler(FilterBottomSheet filterBottomSheet) {
        super(3);
        this.this$0 = filterBottomSheet;
    }

    @Override // ce.Function3
    public final Object invoke(Object position, Object queryValue, Object actionValue) {
        ((Number) position).intValue();
        String query = (String) queryValue;
        String action = (String) actionValue;
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(action, "action");
        FilterBottomSheet filterBottomSheet = this.this$0;
        filterBottomSheet.getClass();
        if (Intrinsics.areEqual(action, "ACTION_LIST_RETURN")) {
            filterBottomSheet.onFilterChanged.onAction(query, "ACTION_LIST_RETURN");
        }
        return Unit.INSTANCE;
    }
}
