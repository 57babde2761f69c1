package androidx.lifecycle;

/**
 * MutableLiveData under its R8 name; {@code i(value)} is setValue(value).
 */
public class t_2<T> extends MutableLiveData<T> {

    /** setValue(value) */
    public void i(T value) {
        setValue(value);
    }
}
