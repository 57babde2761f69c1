package unnamed;

/** Another name for the outlined helpers in CommonUtilsKt. */
public final class JsonUtils extends CommonUtilsKt {
    private JsonUtils() {
    }
}
