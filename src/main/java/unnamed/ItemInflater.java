package unnamed;

/** Another name for the outlined helpers in CommonUtilsKt. */
public final class ItemInflater extends CommonUtilsKt {
    private ItemInflater() {
    }
}
