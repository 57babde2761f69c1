/*
 * Turns a three-argument callback from a categories list into a call on the CategoriesDetails
 * screen that created it. invoke unpacks the position, item list and action name, and rejects a
 * null list or action. It then passes all three, with the screen, to
 * CategoriesDetails.onSearchItemAction and returns Unit.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.CategoriesDetails;

import java.util.ArrayList;

import ce.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CategoriesActionHandler extends Lambda implements Function3 {
    /**
     * The screen given at construction; every invoke is routed to it.
     */
    public final CategoriesDetails this$0;

    public CategoriesActionHandler(CategoriesDetails categoriesDetails) {
        super(3);
        this.this$0 = categoriesDetails;
    }

    @Override // ce.Function3
    public final Object invoke(Object position, Object data, Object action) {
        int intValue = ((Number) position).intValue();
        ArrayList arrayList = (ArrayList) data;
        String actionName = (String) action;
        Intrinsics.checkNotNullParameter(arrayList, "data");
        Intrinsics.checkNotNullParameter(actionName, "action");
        CategoriesDetails.onSearchItemAction(this.this$0, intValue, arrayList, actionName);
        return Unit.INSTANCE;
    }
}
