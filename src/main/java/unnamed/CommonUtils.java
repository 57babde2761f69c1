package unnamed;

/** Another name for the outlined helpers in CommonUtilsKt. */
public final class CommonUtils extends CommonUtilsKt {
    private CommonUtils() {
    }
}
