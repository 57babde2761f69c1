/*
 * Turns a one-argument function call that carries a list into a call to
 * CategoriesDetails.showSearchSuggestions on the stored activity. It returns Unit, so an instance
 * can be passed wherever a Kotlin function value is expected.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.CategoriesDetails;

import java.util.ArrayList;

import functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import runtime.Intrinsics;

public final class CategoriesDetailsListener extends Lambda implements Function1 {

    public final CategoriesDetails details;

    public  CategoriesDetailsListener(CategoriesDetails activity) {
        super(1);
        this.details = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast runs before the null check, so an argument of another type fails with
        // ClassCastException.
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter("item", arrayList);
        CategoriesDetails activity = this.details;
        CategoriesDetails.showSearchSuggestions(activity, arrayList);
        return Unit.INSTANCE;
    }
}
