/*
 * Forwards start, stop and destroy events to every listener in a weakly held set, so a listener
 * nothing else references can drop out of the set. The dispatcher records the latest state and
 * replays it to each newly added listener.
 */
package app.monitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements LifecycleRegistry {
    /**
     * Backed by a WeakHashMap, so membership never keeps a listener alive and duplicates are
     * stored once.
     */
    public final Set<LifecycleListener> listeners = Collections.newSetFromMap(new WeakHashMap<>());
    public boolean isStarted;
    public boolean isDestroyed;

    @Override
    public final void addListener(LifecycleListener lifecycleListener) {
        this.listeners.add(lifecycleListener);
        // Destroyed takes priority over started, and a listener added before any start is told
        // onStop, so it always gets exactly one call that matches the current state.
        if (this.isDestroyed) {
            lifecycleListener.onDestroy();
        } else if (this.isStarted) {
            lifecycleListener.onStart();
        } else {
            lifecycleListener.onStop();
        }
    }

    @Override
    public final void removeListener(LifecycleListener lifecycleListener) {
        this.listeners.remove(lifecycleListener);
    }

    public final void onDestroy() {
        this.isDestroyed = true;
        // Iterates over an ArrayList rather than the set itself, so a listener that adds or
        // removes listeners during its callback does not disturb this loop.
        Iterator it = ((ArrayList<LifecycleListener>) a5.CollectionUtils.snapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onDestroy();
        }
    }

    public final void onStart() {
        this.isStarted = true;
        Iterator it = ((ArrayList<LifecycleListener>) a5.CollectionUtils.snapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStart();
        }
    }

    public final void onStop() {
        this.isStarted = false;
        Iterator it = ((ArrayList<LifecycleListener>) a5.CollectionUtils.snapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStop();
        }
    }
}
