package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * DataBindingUtil under its R8 name: {@code a(inflater, layoutId, parent)} is
 * inflate(inflater, layoutId, parent, false).
 */
public final class c_2 {
    private c_2() {
    }

    public static <T extends ViewDataBinding> T a(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }
}
