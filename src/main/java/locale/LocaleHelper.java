package locale;

/** LocaleUtil under the name ProductDetailPage imports. */
public final class LocaleHelper extends LocaleUtil {
    private LocaleHelper() {
    }
}
