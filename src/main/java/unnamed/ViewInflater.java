package unnamed;

/** Another name for the outlined helpers in CommonUtilsKt. */
public final class ViewInflater extends CommonUtilsKt {
    private ViewInflater() {
    }
}
