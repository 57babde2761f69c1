package com.ixvoro.alyousifi;

import android.app.Activity;
import android.content.Intent;
import com.ixvoro.alyousifi.ui.SplashScreen;
import org.junit.Test;

/**
 * The README's start command: the backend stand-in, then the launcher activity SplashScreen under
 * Robolectric; follows the screens the app opens and prints each one's name and visible text.
 * Not one of the tests (its name doesn't end in Test); run it with -Dtest=StartApp.
 */
public class StartApp extends ShopTest {
    @Test
    public void start() {
        System.out.println("Backend stand-in listening on " + backend.url());
        Activity screen = start(SplashScreen.class, new Intent(Intent.ACTION_MAIN));
        for (int i = 0; i < 5 && screen != null; i++) {
            settle(4000);
            System.out.println("== " + screen.getClass().getSimpleName());
            System.out.println(visibleText(screen.getWindow().getDecorView()));
            Intent next = nextStarted(screen);
            screen = next == null ? null : start(classOf(next), next);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
