package settings;

/** The app's preference writer, prefs.PrefsHelper, under the name this package's callers import. */
public final class PrefsHelper extends prefs.PrefsHelper {
    private PrefsHelper() {
    }
}
