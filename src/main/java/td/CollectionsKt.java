package td;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * kotlin.collections.CollectionsKt under the names and call shapes this code uses. joinToString
 * takes the compiled default-argument form (items, separator, prefix, postfix, truncated, mask), where
 * mask bit 1 stands for the separator, 2 for the prefix, 4 for the postfix and 16 for truncated.
 */
public class CollectionsKt {
    protected CollectionsKt() {
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> ArrayList<T> q1(Collection<? extends T> items) {
        return toMutableList(items);
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, CharSequence truncated, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1,
                (mask & 16) != 0 || truncated == null ? "..." : truncated,
                null);
    }

    public static String k1(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, CharSequence truncated, int mask) {
        return joinToString(items, separator, prefix, postfix, truncated, mask);
    }

    public static <T> T h1(List<? extends T> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    /** The size of items when it is a collection, otherwise 10 (the capacity a mapped list starts with). */
    public static int d1(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static <T> boolean contains(Iterable<? extends T> items, T element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> items, Iterable<? extends T> more) {
        ArrayList<T> result = new ArrayList<>(items);
        kotlin.collections.CollectionsKt.addAll(result, more);
        return result;
    }
}
