package unnamed;

/** Another name for the outlined helpers in CommonUtilsKt. */
public final class MobiSignUtils extends CommonUtilsKt {
    private MobiSignUtils() {
    }
}
