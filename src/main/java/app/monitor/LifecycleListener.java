/*
 * Callbacks for the three lifecycle events that LifecycleDispatcher sends to each of its
 * listeners.
 */
package app.monitor;

public interface LifecycleListener {
    void onDestroy();

    void onStart();

    void onStop();
}
