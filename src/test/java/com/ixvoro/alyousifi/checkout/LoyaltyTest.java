/*
 * Places a paid order, then follows a link on the account tab to the loyalty screen and checks
 * that the screen shows the points the order earned. The shell is opened on its MY_ACCOUNT tab,
 * and the account fragment is picked out from the shell's fragments.
 */
package com.ixvoro.alyousifi.checkout;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.account.AccountFragment;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.LoyaltyPoints;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Loyalty points, opened from the account tab. */
public class LoyaltyTest extends CartTestBase {
    @Test
    public void pointsEarnedByAnOrderAreShown() {
        Shopper s = withCart(signedIn(), "P1001");
        placePaidOrder(s); // KWD 289.900 earns 289 points
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), BottomNavigationActivity.class);
        // This extra asks the shell to load the account tab, whose fragment the loop below looks
        // for.
        tab.putExtra("fragmentToLoad", "MY_ACCOUNT");
        BottomNavigationActivity home = start(BottomNavigationActivity.class, tab);
        settle(1500);
        AccountFragment account = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof AccountFragment) {
                account = (AccountFragment) f;
            }
        }

        // The invoicesLink view is what starts LoyaltyPoints, as the started check on the next
        // line expects.
        tap(account.getView().findViewById(R.id.invoicesLink));
        LoyaltyPoints points = start(LoyaltyPoints.class, started(home, LoyaltyPoints.class));
        settle(1500);

        String text = visibleText(points.getWindow().getDecorView());
        assertTrue(text, text.contains("289"));
    }
}
