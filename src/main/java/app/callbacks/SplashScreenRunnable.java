/*
 * run reads the static SplashScreen.defaultFlag into a local and returns.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.SplashScreen;

public final class SplashScreenRunnable implements Runnable {
    public SplashScreenRunnable() {
    }

    @Override
    public final void run() {
        int i = SplashScreen.defaultFlag;
    }
}
