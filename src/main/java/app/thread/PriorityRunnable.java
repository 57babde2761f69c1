/*
 * Runs a wrapped task at Android background priority.
 */
package app.thread;

import android.os.Process;

public final class PriorityRunnable implements Runnable {

    public final Runnable runnable;

    public PriorityRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // The priority stays set on the calling thread after the task returns.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        runnable.run();
    }
}
