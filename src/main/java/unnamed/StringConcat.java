package unnamed;

/** Another name for the outlined helpers in CommonUtilsKt. */
public final class StringConcat extends CommonUtilsKt {
    private StringConcat() {
    }
}
