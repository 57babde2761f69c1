/*
 * Adds and removes one callback in the shared ConnectivityMonitor as the owning lifecycle starts
 * and stops. onStart adds the callback and has the monitor update its registration. onStop removes
 * it and unregisters the system network callback once no callbacks remain. Both hold the monitor's
 * lock, so the listener set and the registration flag change together.
 */
package app.monitor;

import android.content.Context;

public final class ConnectivityRegistration implements NetworkListener {
    public final Context context;
    public final NetworkListener.Callback listener;

    public ConnectivityRegistration(Context context, com.bumptech.glide.m.b_2 callback) {
        // The application context is kept, so every getInstance lookup gets the same long-lived
        // context rather than the caller's.
        this.context = context.getApplicationContext();
        this.listener = callback;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
        ConnectivityMonitor monitor = ConnectivityMonitor.getInstance(this.context);
        NetworkListener.Callback callback = this.listener;
        synchronized (monitor) {
            monitor.listeners.add(callback);
            monitor.updateRegistration();
        }
    }

    @Override
    public final void onStop() {
        ConnectivityMonitor monitor = ConnectivityMonitor.getInstance(this.context);
        NetworkListener.Callback callback = this.listener;
        synchronized (monitor) {
            monitor.listeners.remove(callback);
            // The isRegistered check keeps a second stop with no listeners left from unregistering
            // the network callback twice.
            if (monitor.isRegistered && monitor.listeners.isEmpty()) {
                ConnectivityMonitor.NetworkCallbackHolder networkCallbackHolder = monitor.callbackHolder;
                networkCallbackHolder.connectivityManager.get().unregisterNetworkCallback(networkCallbackHolder.networkCallback);
                monitor.isRegistered = false;
            }
        }
    }
}
