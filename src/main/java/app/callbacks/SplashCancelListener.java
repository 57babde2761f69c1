/*
 * When the CancellationSignal it is registered on is cancelled, it calls navigateToTarget on the
 * stored SplashScreen.
 */
package app.callbacks;

import android.os.CancellationSignal;

import com.ixvoro.alyousifi.ui.SplashScreen;

import runtime.Intrinsics;

public final class SplashCancelListener implements CancellationSignal.OnCancelListener {

    public final SplashScreen splashScreen;

    public SplashCancelListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public final void onCancel() {
        SplashScreen splashScreen = this.splashScreen;
        int i = SplashScreen.defaultFlag;
        Intrinsics.checkNotNullParameter("this$0", splashScreen);
        splashScreen.navigateToTarget();
    }
}
