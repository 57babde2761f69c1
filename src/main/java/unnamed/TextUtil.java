package unnamed;

/** Another name for the outlined helpers in CommonUtilsKt. */
public final class TextUtil extends CommonUtilsKt {
    private TextUtil() {
    }
}
