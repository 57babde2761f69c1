/*
 * One-argument callback that passes a list to HomeFragment.showSearchSuggestions for the held
 * fragment, then returns kotlin.Unit.
 */
package app.home;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductListHandler extends Lambda implements ce.l {
    public final HomeFragment fragment;

    public ProductListHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    /**
     * The cast fails for anything other than an ArrayList, and a null list throws at the parameter
     * check.
     */
    @Override
    public final Object q(Object value) {
        ArrayList productList = (ArrayList) value;
        Intrinsics.checkNotNullParameter(productList, "item");
        HomeFragment.showSearchSuggestions(this.fragment, productList);
        return kotlin.Unit.INSTANCE;
    }
}
