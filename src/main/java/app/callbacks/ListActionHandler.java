/*
 * Three-argument callback that stores the chosen position on its ImageSliderFragment and then has
 * the fragment redraw.
 */
package app.callbacks;

import ce.q_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ListActionHandler extends Lambda implements q_2 {
    public final ImageSliderFragment owner;

    public ListActionHandler(ImageSliderFragment owner) {
        super(3);
        this.owner = owner;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        // The arguments must be a Number, an ArrayList and a String, in that order, or these casts
        // throw ClassCastException.
        int intValue = ((Number)obj).intValue();
        ArrayList mList = (ArrayList)obj2;
        String str = (String)obj3;
        Intrinsics.checkNotNullParameter(mList, "mList");
        Intrinsics.checkNotNullParameter(str, "action");
        // The position is stored before refreshView is called.
        this.owner.selectedImagePosition = Integer.valueOf(intValue).intValue();
        this.owner.refreshView();
        return Unit.INSTANCE;
    }
}
