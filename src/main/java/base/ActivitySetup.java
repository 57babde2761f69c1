package base;

/** Settings applied before the first activity initialises. */
public final class ActivitySetup {
    private ActivitySetup() {
    }

    /** Keeps the light theme (f.f_2.x), before the activity's delegate applies a night mode. */
    public static void prepare() {
        f.f_2.x();
    }
}
