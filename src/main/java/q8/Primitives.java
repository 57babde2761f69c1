package q8;

/** Gson's Primitives: wrap gives the boxed class of a primitive type, and any other class itself. */
public final class Primitives {
    private Primitives() {
    }

    public static <T> Class<T> wrap(Class<T> type) {
        return com.google.gson.internal.Primitives.wrap(type);
    }
}
