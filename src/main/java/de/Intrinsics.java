package de;

/**
 * Kotlin's null checks and equality under the names this code calls. The code passes the name and
 * the value in either order, so a two-argument check fails only when one argument is null: the
 * name is always a non-null literal, so the null one is the value.
 */
public class Intrinsics {
    protected Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object first, Object second) {
        check(first, second, "", " must not be null");
    }

    public static void checkNotNullParameter(Object first, Object second) {
        check(first, second, "Parameter specified as non-null is null: parameter ", "");
    }

    public static void checkParameter(Object first, Object second) {
        checkNotNullParameter(first, second);
    }

    public static void checkParameterNotNull(Object first, Object second) {
        checkNotNullParameter(first, second);
    }

    public static void checkNotNullExpressionValue(Object first, Object second) {
        check(first, second, "", " must not be null");
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    private static void check(Object first, Object second, String prefix, String suffix) {
        if (first == null || second == null) {
            Object name = first == null ? second : first;
            throw new NullPointerException(prefix + name + suffix);
        }
    }
}
