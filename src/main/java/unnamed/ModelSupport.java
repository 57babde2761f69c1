package unnamed;

/** Another name for the outlined helpers in CommonUtilsKt. */
public final class ModelSupport extends CommonUtilsKt {
    private ModelSupport() {
    }
}
