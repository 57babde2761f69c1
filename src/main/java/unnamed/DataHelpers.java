package unnamed;

/** Another name for the outlined helpers in CommonUtilsKt. */
public final class DataHelpers extends CommonUtilsKt {
    private DataHelpers() {
    }
}
