/*
 * Checks the launcher splash screen under Robolectric: which skip button its layout shows for the
 * stored language, and that it opens the home screen by itself after a delay. Each test starts the
 * activity through the shared start helper, then reads its views or the next intent it asked to
 * start.
 */
package com.ixvoro.alyousifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.SplashScreen;
import org.junit.Test;

public class SplashScreenTest extends ShopTest {
    @Test
    public void showsBannerAndEnglishSkipButtonThenOpensHome() {
        SplashScreen splash = start(SplashScreen.class, new Intent(Intent.ACTION_MAIN));

        assertEquals(View.VISIBLE, splash.findViewById(R.id.imageViewSplash_banner).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.skipBtn).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.skipBtnArabic).getVisibility());
        // settle(4000) moves the main looper's clock four seconds in 100 ms steps, so a delayed
        // hand-over posted by the splash has run before the started intent is read.
        settle(4000);
        Intent next = nextStarted(splash);
        assertNotNull(next);
        assertEquals(BottomNavigationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedArabicShowsTheArabicSkipButton() {
        // The language is stored before the activity starts, because the skip button is expected
        // to be chosen while the screen is created. This is the same App_PREF file that prefs()
        // reads.
        RuntimeEnvironment.getApplication().getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
                .edit().putString("Language", "ar").commit();

        SplashScreen splash = start(SplashScreen.class, new Intent(Intent.ACTION_MAIN));

        assertEquals(View.VISIBLE, splash.findViewById(R.id.skipBtnArabic).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.skipBtn).getVisibility());
    }
}
