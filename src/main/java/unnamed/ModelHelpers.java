package unnamed;

/** Another name for the outlined helpers in CommonUtilsKt. */
public final class ModelHelpers extends CommonUtilsKt {
    private ModelHelpers() {
    }
}
