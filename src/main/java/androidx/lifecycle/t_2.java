package androidx.lifecycle;

/**
 * MutableLiveData under its short name, with i as the short name of setValue (HomeFragment sets
 * its sample deals with i).
 */
public class t_2<T> extends MutableLiveData<T> {
    public t_2() {
    }

    public t_2(T value) {
        super(value);
    }

    public void i(T value) {
        setValue(value);
    }
}
