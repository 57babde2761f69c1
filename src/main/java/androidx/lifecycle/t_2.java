package androidx.lifecycle;

/**
 * MutableLiveData under its short name, with i as the short name of setValue (the view models'
 * list holders; HomeFragment's deals).
 */
public class t_2<T> extends s_2<T> {
    public t_2() {
    }

    public t_2(T value) {
        super(value);
    }

    public void i(T value) {
        setValue(value);
    }
}
