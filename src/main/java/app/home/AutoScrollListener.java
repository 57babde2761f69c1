package app.home;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Keeps the special-deal carousel's auto scroll in step with manual swipes. A drag cancels the
 * pending AutoScrollTask run; when the swipe settles, position takes the slide after the one now
 * shown and the task is scheduled again five seconds later. Scrolls started by the task itself
 * are left alone.
 */
public final class AutoScrollListener extends RecyclerView.OnScrollListener {
    public final Handler handler;
    public final Runnable task;
    /**
     * Shared with AutoScrollTask: the index of the next slide to scroll to.
     */
    public final Ref.IntRef position;
    public boolean dragging;

    public AutoScrollListener(Handler handler, Runnable task, Ref.IntRef position) {
        this.handler = handler;
        this.task = task;
        this.position = position;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            dragging = true;
            handler.removeCallbacks(task);
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE && dragging) {
            dragging = false;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                int shown = manager.findFirstCompletelyVisibleItemPosition();
                if (shown == RecyclerView.NO_POSITION) {
                    shown = manager.findFirstVisibleItemPosition();
                }
                if (shown != RecyclerView.NO_POSITION) {
                    position.element = shown + 1;
                }
            }
            handler.removeCallbacks(task);
            handler.postDelayed(task, 5000);
        }
    }
}
