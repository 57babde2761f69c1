package util;

import android.widget.Toast;

import utils.ToastTimer;

/** utils.ToastTimer under the name GiftCard imports. */
public final class ToastDurationRunnable extends ToastTimer {
    public ToastDurationRunnable(Toast toast, long durationMillis) {
        super(toast, durationMillis);
    }
}
