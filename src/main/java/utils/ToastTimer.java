package utils;

import android.widget.Toast;

/**
 * Run on a thread of its own: shows the toast, keeps it up for the given milliseconds and then
 * cancels it, so a long toast can be cut short (the callers use 1500 ms).
 */
public class ToastTimer implements Runnable {
    public final Toast toast;
    public final long durationMillis;

    public ToastTimer(Toast toast, long durationMillis) {
        this.toast = toast;
        this.durationMillis = durationMillis;
    }

    @Override
    public void run() {
        this.toast.show();
        try {
            Thread.sleep(this.durationMillis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        this.toast.cancel();
    }
}
