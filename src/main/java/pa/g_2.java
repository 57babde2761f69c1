package pa;

import androidx.recyclerview.widget.RecyclerView;

import util.TextUtils2;

/** util.TextUtils2 under its R8 name; i is setupRecyclerView. */
public final class g_2 extends TextUtils2 {
    private g_2() {
    }

    public static void i(int orientation, RecyclerView recyclerView) {
        setupRecyclerView(orientation, recyclerView);
    }
}
