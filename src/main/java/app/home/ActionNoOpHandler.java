/*
 * Three-argument callback holding a HomeFragment; it validates its arguments and returns
 * kotlin.Unit without changing the list or the fragment.
 */
package app.home;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionNoOpHandler extends Lambda implements ce.q_2 {
    public final HomeFragment fragment;

    public ActionNoOpHandler(HomeFragment homeFragment) {
        super(3);
        this.fragment = homeFragment;
    }

    /**
     * Throws when position is not a Number, when data or action is null, or when the held fragment
     * is null at getClass().
     */
    @Override
    public final Object g(Object position, Object list, Object actionArg) {
        ((Number) position).intValue();
        ArrayList data = (ArrayList) list;
        String action = (String) actionArg;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(action, "action");
        HomeFragment holder = this.fragment;
        int index = HomeFragment.defaultIndex;
        holder.getClass();
        return kotlin.Unit.INSTANCE;
    }
}
