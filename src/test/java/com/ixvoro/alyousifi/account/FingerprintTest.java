/*
 * Checks the fingerprint lock. Once the lock is turned on from the account tab, a fresh start at
 * the splash shows a biometric prompt instead of opening home, and the prompt's outcome decides
 * what happens next. Robolectric's ShadowBiometricPrompt takes the sensor's place, so each test
 * can end the current session with success or with a given error code and message.
 */
package com.ixvoro.alyousifi.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import java.util.List;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.SplashScreen;
import org.junit.Test;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

public class FingerprintTest extends AccountSupport {
    /** Turns the lock on from the account tab, then starts the app again at the splash. */
    private static SplashScreen restartWithLock() {
        String email = newUser(freshMobile(), "Secret@123");
        signIn(email, token(email, "Secret@123"));
        BottomNavigationActivity home = AccountTabTest.accountTab();
        // The click turns the lock on for the stored session. startedScreens then drains any
        // intents this caused, so they are not mistaken for intents the splash starts later.
        home.findViewById(R.id.fingerPrintSwitch).performClick();
        startedScreens(home);
        SplashScreen splash = start(SplashScreen.class, new Intent(Intent.ACTION_MAIN));
        // Four seconds on the looper's clock lets the splash's delay pass. The next assert checks
        // that a prompt was raised.
        settle(4000);
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        return splash;
    }

    @Test
    public void fingerprintSwitchLocksTheAppUntilTheFingerIsRead() {
        SplashScreen splash = restartWithLock();
        // While the prompt waits, the splash has started nothing.
        assertEquals(List.of(), startedScreens(splash));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        settle(100);
        // Only a successful read lets the splash go on to home, and it shows a success toast as
        // well.
        assertEquals(List.of(BottomNavigationActivity.class.getName()), startedScreens(splash));
        assertEquals("Authentication Succeeded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledFingerprintClosesTheApp() {
        SplashScreen splash = restartWithLock();
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED,
                "Fingerprint operation cancelled by user.");
        settle(100);
        // When the user cancels, the splash finishes and starts nothing, which closes the app.
        assertTrue(splash.isFinishing());
        assertEquals(List.of(), startedScreens(splash));
    }

    @Test
    public void withoutFingerprintHardwareAnArabicDeviceOpensTheApp() {
        SplashScreen splash = restartWithLock();
        // An unavailable-hardware error must not lock the user out: the splash is expected to open
        // home anyway.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_HW_UNAVAILABLE,
                "\u0627\u0644\u0628\u0635\u0645\u0629 \u063a\u064a\u0631 \u0645\u062a\u0627\u062d\u0629");
        settle(100);
        assertEquals(List.of(BottomNavigationActivity.class.getName()), startedScreens(splash));
    }
}
