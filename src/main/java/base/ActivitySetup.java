package base;

import androidx.appcompat.app.AppCompatDelegate;

/** Settings applied before the first activity initialises. */
public final class ActivitySetup {
    private ActivitySetup() {
    }

    /** Keeps the light theme, before the activity's delegate applies a night mode. */
    public static void prepare() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
}
