/*
 * A runnable that only reschedules itself on the handler it was given, so once posted it repeats
 * until it is removed from that handler.
 */
package com.ixvoro.alyousifi.ui;

import android.os.Handler;

public final class RepeatingRunnable implements Runnable {

    public final Handler handler;

    public RepeatingRunnable(Handler handler) {
        this.handler = handler;
    }

    // Re-posts itself every second
    @Override
    public final void run() {
        this.handler.postDelayed(this, 1000L);
    }
}
