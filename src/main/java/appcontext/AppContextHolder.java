package appcontext;

/** The shared state of core.AppContextHolder under the name this package's callers import. */
public final class AppContextHolder extends core.AppContextHolder {
    private AppContextHolder() {
    }
}
