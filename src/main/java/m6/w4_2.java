package m6;

import android.content.Context;

/** The application context under its R8 name; set together with core.AppContextHolder.context. */
public final class w4_2 {
    public static Context P;

    private w4_2() {
    }
}
