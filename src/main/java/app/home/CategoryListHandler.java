/*
 * One-argument callback that forwards a list to HomeFragment.showSearchSuggestions for the held
 * fragment and returns kotlin.Unit.
 */
package app.home;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryListHandler extends Lambda implements ce.l {
    public final HomeFragment fragment;

    public CategoryListHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    /**
     * A value that is not an ArrayList fails the cast, and a null list throws at the parameter
     * check.
     */
    @Override
    public final Object q(Object value) {
        ArrayList categoryList = (ArrayList) value;
        Intrinsics.checkNotNullParameter(categoryList, "item");
        HomeFragment.showSearchSuggestions(this.fragment, categoryList);
        return kotlin.Unit.INSTANCE;
    }
}
