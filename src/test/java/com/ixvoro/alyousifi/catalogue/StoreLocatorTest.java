/*
 * Checks that the store locator loads a map embed address into its web view, chosen by the
 * Language preference, and that its back icon returns to the bottom-navigation screen on the MORE
 * tab while finishing itself. Each test builds the activity through locator(), so a preference
 * must be written before that call to have any effect.
 */
package com.ixvoro.alyousifi.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.StoreLocator;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The store locator: the shops' map page, in the user's language. */
public class StoreLocatorTest extends CatalogueShop {

    /**
     * Starts the locator with a plain explicit intent and no extras, so only shared preferences
     * can change which map it shows.
     */
    private static StoreLocator locator() {
        return start(StoreLocator.class, new Intent(RuntimeEnvironment.getApplication(), StoreLocator.class));
    }

    @Test
    public void showsTheStoresMapAndBackReturnsToTheMoreTab() {
        StoreLocator locator = locator();
        assertEquals("https://www.google.com/maps/d/embed?mid=1OvNwVQOxZdrAnA3cc-zrZKRSPNHVEes",
                Shadows.shadowOf(locator.mMapWebView).getLastLoadedUrl());

        locator.mBackIcon.performClick();

        // The back icon must both launch the navigation screen with fragmentToLoad set to MORE and
        // finish the locator. The isFinishing check catches a back that starts a new screen but
        // leaves this one on the stack.
        Intent next = nextStarted(locator);
        assertEquals(BottomNavigationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("MORE", next.getStringExtra("fragmentToLoad"));
        assertTrue(locator.isFinishing());
    }

    @Test
    public void arabicUsersGetTheArabicMap() {
        // commit() writes synchronously, so the activity created on the next line already reads
        // "ar".
        prefs().edit().putString("Language", "ar").commit();

        StoreLocator locator = locator();

        assertEquals("https://www.google.com/maps/d/embed?mid=1ZD1hEksxiExtj9HjJQv807vruarmBoM",
                Shadows.shadowOf(locator.mMapWebView).getLastLoadedUrl());
    }
}
