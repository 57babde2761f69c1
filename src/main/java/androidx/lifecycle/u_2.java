package androidx.lifecycle;

/**
 * Observer under its R8 name: {@code h(value)} is onChanged(value).
 */
public interface u_2<T> extends Observer<T> {

    /** onChanged(value) */
    void h(T value);

    @Override
    default void onChanged(T value) {
        h(value);
    }
}
