/*
 * One step of a repeating carousel scroll: each run scrolls the fragment's recyclerViewSpecialDeal
 * to the index held in a Ref.IntRef, advances it, and reposts itself on the given Handler.
 */
package app.home;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CmsComponentModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// Advances the special-deal carousel every five seconds, wrapping back to the first item
public final class AutoScrollTask implements Runnable {
    public final HomeFragment fragment;
    public final Ref.IntRef position;
    public final Handler handler;
    public final ArrayList<CmsComponentModel> items;

    public AutoScrollTask(Ref.IntRef counter, ArrayList items,
                          HomeFragment homeFragment, Handler handler) {
        this.position = counter;
        this.items = items;
        this.fragment = homeFragment;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Example with three items and position starting at 0: runs scroll to 0, 1, 2; the fourth
        // finds 3, scrolls to 0 and stores 1, so the cycle goes on 1, 2, 0. With an empty list
        // every run takes the else branch and scrolls to 0.
        if (position.element < items.size()) {
            RecyclerView recyclerView = fragment.recyclerViewSpecialDeal;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewSpecialDeal");
                throw null;
            }
            recyclerView.smoothScrollToPosition(position.element++);
        } else {
            position.element = 0;
            RecyclerView recyclerView = fragment.recyclerViewSpecialDeal;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewSpecialDeal");
                throw null;
            }
            position.element = 0 + 1;
            recyclerView.smoothScrollToPosition(0);
        }
        // Rescheduling follows either branch, so the task repeats every 5000 ms until it is
        // removed from the handler.
        handler.postDelayed(this, 5000);
    }
}
