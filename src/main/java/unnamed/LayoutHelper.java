package unnamed;

/** Another name for the outlined helpers in CommonUtilsKt. */
public final class LayoutHelper extends CommonUtilsKt {
    private LayoutHelper() {
    }
}
