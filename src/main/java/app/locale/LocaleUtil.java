package app.locale;

/** locale.LocaleUtil under the name this package's callers import. */
public final class LocaleUtil extends locale.LocaleUtil {
    private LocaleUtil() {
    }
}
