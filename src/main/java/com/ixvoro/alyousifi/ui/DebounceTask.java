package com.ixvoro.alyousifi.ui;

import android.os.Handler;

import java.util.TimerTask;

/**
 * Runs on the Timer's thread; posting through the handler moves the search onto the handler's
 * thread.
 */
public final class DebounceTask extends TimerTask {

    public final Handler handler;
        public final Runnable runnable;

    public DebounceTask(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    // Hands the search runnable to the handler after a short delay
    @Override
    public final void run() {
        this.handler.postDelayed(this.runnable, 400L);
    }
}
