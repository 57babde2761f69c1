package unnamed;

/** Another name for the outlined helpers in CommonUtilsKt. */
public final class ParcelSupport extends CommonUtilsKt {
    private ParcelSupport() {
    }
}
