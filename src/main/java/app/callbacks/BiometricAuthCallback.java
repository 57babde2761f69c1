/*
 * Reacts to biometric prompt results on behalf of a splash screen. Success hands navigation to the
 * splash screen's navigateToTarget and then shows a toast. An error with a message either opens
 * the bottom-navigation screen, when the hardware is unavailable, or just closes the splash
 * screen.
 */
package app.callbacks;

import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.SplashScreen;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final SplashScreen splashScreen;

    public BiometricAuthCallback(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
        // An error reported with a null message is ignored, and the splash screen stays open.
        if (errString == null) {
            return;
        }
        // Without biometric hardware the user goes straight to the main screen
        if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_HW_UNAVAILABLE) {
            // The new intent is stored on the splash screen before it is started, so getIntent
            // returns this target; finish then closes the splash screen.
            splashScreen.setIntent(new Intent(splashScreen, BottomNavigationActivity.class));
            splashScreen.startActivity(splashScreen.getIntent());
            splashScreen.finish();
        } else {
            splashScreen.finish();
        }
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // Navigation is requested before the superclass call and the toast, so the toast appears
        // while the next screen is launching.
        splashScreen.navigateToTarget();
        super.onAuthenticationSucceeded(result);
        splashScreen.getClass();
        Toast.makeText(splashScreen, "Authentication Succeeded", 0).show();
    }
}
