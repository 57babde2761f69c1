/*
 * Runnable whose mode, set at construction, picks one of two branches. Case 0 and every other
 * value each read a static field into a local and return.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.SplashScreen;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class SplashTask implements Runnable {
    public final int mode;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                int i = SplashScreen.defaultFlag;
                return;
            default:
                int i2 = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
        }
    }

    public SplashTask(int i) {
        this.mode = i;
    }
}
