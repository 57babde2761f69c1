/*
 * Click listener for the splash screen, with its action number set at construction. Action 0
 * starts user authentication and marks the screen as navigated. Any other number opens the app's
 * store listing.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixvoro.alyousifi.ui.SplashScreen;

import kotlin.jvm.internal.Intrinsics;

public final class SplashClickListener implements View.OnClickListener {
    public final int action;
    public final SplashScreen splash;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SplashScreen splashScreen = this.splash;
                int i = SplashScreen.defaultFlag;
                Intrinsics.checkNotNullParameter(splashScreen, "this$0");
                // isNavigated is set only after authenticateUser returns, so code that runs during
                // that call still sees the earlier value.
                splashScreen.authenticateUser();
                splashScreen.isNavigated = true;
                return;
            default:
                // Opens this app's Play Store page
                Context context = this.splash;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // The listing address is built from the running package name, so it follows the
                // installed application id.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                return;
        }
    }

    public SplashClickListener(SplashScreen splashScreen, int i) {
        this.action = i;
        this.splash = splashScreen;
    }
}
