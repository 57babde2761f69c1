/*
 * Three-argument callback tied to a HomeFragment that only checks the types and nullness of its
 * arguments, then returns kotlin.Unit with no other effect.
 */
package app.home;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionNoOpHandler2 extends Lambda implements ce.q_2 {
    public final HomeFragment fragment;

    public ActionNoOpHandler2(HomeFragment homeFragment) {
        super(3);
        this.fragment = homeFragment;
    }

    /**
     * The casts throw on wrong argument types, checkNotNullParameter throws on null data or
     * action, and getClass() throws if fragment is null.
     */
    @Override
    public final Object g(Object position, Object list, Object actionArg) {
        ((Number) position).intValue();
        ArrayList data = (ArrayList) list;
        String action = (String) actionArg;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(action, "action");
        HomeFragment fragment = this.fragment;
        int index = HomeFragment.defaultIndex;
        fragment.getClass();
        return kotlin.Unit.INSTANCE;
    }
}
