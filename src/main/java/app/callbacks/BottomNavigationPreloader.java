package app.callbacks;

import com.ixvoro.alyousifi.ui.BottomNavigationActivity;

/**
 * Has no fields, so one instance can be posted any number of times.
 */
public final class BottomNavigationPreloader implements Runnable {
    // Only reads a static field of BottomNavigationActivity
    @Override
    public final void run() {
        int i = BottomNavigationActivity.NO_FLAGS;
    }
}
