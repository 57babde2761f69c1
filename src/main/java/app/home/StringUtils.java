package app.home;

/** unnamed.StringUtils for the files of this package that use the name without an import. */
public final class StringUtils extends unnamed.StringUtils {
    private StringUtils() {
    }
}
