package unnamed;

/** Another name for the outlined helpers in CommonUtilsKt. */
public final class ParcelListUtils extends CommonUtilsKt {
    private ParcelListUtils() {
    }
}
