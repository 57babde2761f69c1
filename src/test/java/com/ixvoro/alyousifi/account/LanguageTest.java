/*
 * Checks that a language picked in the dialog, either on the login screen or on the account tab,
 * is stored under "Language" and survives the restart the app performs. Each test taps a choice in
 * the latest dialog and lets the looper run. It then starts home, from the restart intent or
 * afresh, and checks the stored value. The first test also checks the tab titles and the layout
 * direction.
 */
package com.ixvoro.alyousifi.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class LanguageTest extends AccountSupport {
    @Test
    public void arabicChosenOnTheLoginScreenStaysAfterTheRestartInArabicRightToLeft() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        tap(login, R.id.dropdownCard);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cardViewArabicBtn).performClick();
        // The restart follows after a delay, so the looper's clock is moved 600 ms before the next
        // started intent is read.
        settle(600);
        Intent restart = nextStarted(login);
        assertEquals(BottomNavigationActivity.class.getName(), restart.getComponent().getClassName());
        BottomNavigationActivity home = start(BottomNavigationActivity.class, restart);
        // Starting home must not raise a new dialog, so the latest dialog is still the one used
        // for the choice.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals("ar", pref("Language"));
        BottomNavigationView tabs = home.findViewById(R.id.bottomNavigationView);
        // The home tab title confirms that Arabic resources are in use, and the direction check
        // confirms the layout switched to right-to-left as well.
        assertEquals("الرئيسية", tabs.getMenu().findItem(R.id.home).getTitle().toString());
        assertEquals(View.LAYOUT_DIRECTION_RTL, tabs.getLayoutDirection());
        LoginActivity again = start(LoginActivity.class, new Intent());
        // A new login screen shows the Arabic label in its dropdown, so the choice is read back
        // from storage and not kept in memory.
        assertEquals(again.getString(R.string.label_dialog_arabic), ((TextView) again.findViewById(R.id.lng1Dropdown)).getText().toString());
    }

    @Test
    public void englishChosenOnTheAccountTabReplacesArabic() {
        // Arabic is seeded in the "BestAlYousifi" file, not App_PREF. The assert that follows
        // expects App_PREF, which pref reads, to hold "ar" once the tab has opened.
        RuntimeEnvironment.getApplication().getSharedPreferences("BestAlYousifi", 0).edit().putString("Language", "ar").commit();
        BottomNavigationActivity home = AccountTabTest.accountTab();
        assertEquals("ar", pref("Language"));
        // Drains the intents from opening the tab, so the later list holds only the restart.
        startedScreens(home);
        home.findViewById(R.id.changeLanguageLink).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cardViewEnglish).performClick();
        settle(600);
        assertEquals(List.of(BottomNavigationActivity.class.getName()), startedScreens(home));
        start(BottomNavigationActivity.class, new Intent());
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals("en", pref("Language"));
    }
}
