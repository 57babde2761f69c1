package androidx.lifecycle;

/**
 * MutableLiveData under its short name (app/order/viewmodel).
 */
public class s_2<T> extends MutableLiveData<T> {
    public s_2() {
    }

    public s_2(T value) {
        super(value);
    }
}
