/*
 * Three-argument function object that unpacks a position, a data list and an action string and
 * forwards them to CategoriesDetails.onSearchItemAction for its screen. It then returns Unit.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.CategoriesDetails;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoriesFilterCallback extends Lambda implements ce.q_2 {
    public final CategoriesDetails categoriesDetails;

    public CategoriesFilterCallback(CategoriesDetails categoriesDetails) {
        // Arity 3 matches the three parameters that g takes.
        super(3);
        this.categoriesDetails = categoriesDetails;
    }

    @Override
    public final Object g(Object p0, Object p1, Object p2) {
        int position = ((Number) p0).intValue();
        ArrayList item = (ArrayList) p1;
        String action = (String) p2;
        // A null list or action throws here, before the screen is touched.
        Intrinsics.checkNotNullParameter(item, "data");
        Intrinsics.checkNotNullParameter(action, "action");
        CategoriesDetails.onSearchItemAction(this.categoriesDetails, position, item, action);
        return kotlin.Unit.INSTANCE;
    }
}
