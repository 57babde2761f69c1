/*
 * A NetworkListener whose start, stop and destroy callbacks all do nothing.
 */
package app.monitor;

public final class NoOpListener implements NetworkListener {
    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
