package unnamed;

/** Another name for the outlined helpers in CommonUtilsKt. */
public final class ParcelUtils extends CommonUtilsKt {
    private ParcelUtils() {
    }
}
