package b0;

import android.content.Context;
import android.graphics.Typeface;

/** AndroidX ResourcesCompat.getFont under its R8 name. */
public final class f_2 {
    private f_2() {
    }

    /** getFont(context, id) */
    public static Typeface a(Context context, int id) {
        return androidx.core.content.res.ResourcesCompat.getFont(context, id);
    }
}
