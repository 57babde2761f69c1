package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * AndroidX Fragment under its R8 name: V() is requireActivity(), k() getActivity(), m()
 * getContext(), a0(intent) startActivity(intent), q() getResources(), u() isAdded() and
 * B(inflater, container, state) onCreateView.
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

    /** getResources() */
    public final Resources q() {
        return getResources();
    }

    /** isAdded() */
    public final boolean u() {
        return isAdded();
    }

    /** onCreateView: fragments written against the R8 name override B. */
    public View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return B(inflater, container, savedInstanceState);
    }
}
