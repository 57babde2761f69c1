package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

/**
 * AndroidX Fragment under its R8 name: V() is requireActivity(), k() getActivity(), m()
 * getContext() and a0(intent) startActivity(intent).
 */
public class n_2 extends Fragment {

    /** requireActivity() */
    public final FragmentActivity V() {
        return requireActivity();
    }

    /** getActivity() */
    public final FragmentActivity k() {
        return getActivity();
    }

    /** getContext() */
    public final Context m() {
        return getContext();
    }

    /** startActivity(intent) */
    public final void a0(Intent intent) {
        startActivity(intent);
    }
}
