package f;

import androidx.appcompat.app.AppCompatDelegate;

/** AppCompatDelegate under its R8 name. */
public final class f_2 {
    private f_2() {
    }

    /** setDefaultNightMode(MODE_NIGHT_NO): the app keeps its light theme whatever the system says. */
    public static void x() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
}
