package app.visibility;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle observer that keeps the visibility flag of a VisibilityHost up to date.
 *
 * It marks the host as visible on ON_START and as not visible on ON_STOP;
 * all other lifecycle events are ignored.
 */
public final class VisibilityObserver implements LifecycleEventObserver {
    public final VisibilityHost host;

    /**
     * The host is fixed at construction; this observer only ever writes its visible flag.
     */
    public VisibilityObserver(VisibilityHost visibilityHost) {
        this.host = visibilityHost;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        VisibilityHost visibilityHost = this.host;
        // Only ON_START and ON_STOP change the flag; every other event leaves it as it was.
        if (event == Lifecycle.Event.ON_START) {
            visibilityHost.visible = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            visibilityHost.visible = false;
        }
    }
}
