/*
 * Tests where the splash screen sends the user next. splashWith starts the splash with page and id
 * extras, requires it to be finishing, and returns the intent it started. Each known page value
 * maps to its screen, with the id passed as that screen's extra; any other value falls back to the
 * shell. launchVersion sets the package's version name before starting the splash, so the update
 * check compares it with the required and offered versions. A held splash also lets the banner
 * test tap its banner.
 */
package com.ixvoro.alyousifi.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import app.cart.CartFragment;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.CategoriesDetails;
import com.ixvoro.alyousifi.ui.CreateAccountActivity;
import com.ixvoro.alyousifi.ui.OrderDetails;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import com.ixvoro.alyousifi.ui.SplashScreen;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Where the splash sends the user: a message's page extra, the banner, and the update check. */
public class SplashRoutingTest extends HomeSupport {

    private static Intent splashWith(String page, String id) {
        SplashScreen splash = start(SplashScreen.class, new Intent(Intent.ACTION_MAIN)
                .putExtra("page", page).putExtra("id", id));
        // A page extra makes the splash finish right away after starting one screen, so the helper
        // fails at once if routing did not happen.
        assertTrue(splash.isFinishing());
        return nextStarted(splash);
    }

    @Test
    public void pageExtraOpensItsScreenWithTheId() {
        Intent pdp = splashWith("pdp", "P1001");
        assertEquals(ProductDetailPage.class.getName(), pdp.getComponent().getClassName());
        assertEquals("P1001", pdp.getStringExtra("product_code"));

        Intent plp = splashWith("plp", "laptops");
        assertEquals(CategoriesDetails.class.getName(), plp.getComponent().getClassName());
        assertEquals("laptops", plp.getStringExtra("PRODUCT_TYPE"));

        Intent order = splashWith("order", "00001001");
        assertEquals(OrderDetails.class.getName(), order.getComponent().getClassName());
        assertEquals("00001001", order.getStringExtra("order_code"));

        assertEquals(CreateAccountActivity.class.getName(), splashWith("register", "x").getComponent().getClassName());
        // An unknown page opens the shell with no fragmentToLoad, so no particular tab is
        // requested.
        Intent other = splashWith("offers", "x");
        assertEquals(BottomNavigationActivity.class.getName(), other.getComponent().getClassName());
        assertNull(other.getStringExtra("fragmentToLoad"));
    }

    @Test
    public void cartPageOpensTheCartTabInAFreshProcess() {
        chooseEnglish();
        // A message tapped while the app is not running: nothing has filled the app's context yet.
        core.AppContextHolder.context = null;
        core.AppContextHolder.appContext = null;

        // The cart route's intent is started as the shell. After settling, the cart tab must show
        // even though the context holder was empty.
        Intent cart = splashWith("cart", "x");
        BottomNavigationActivity shell = start(BottomNavigationActivity.class, cart);
        settle(500);

        assertTrue(tab(shell) instanceof CartFragment);
    }

    /** The stand-in requires version 0.9 and offers 1.0. */
    private static SplashScreen launchVersion(String versionName) {
        // The version name is changed on the package info that the shadow package manager keeps
        // for this app, so the splash reads the new value when it starts.
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.versionName = versionName;
        return start(SplashScreen.class, new Intent(Intent.ACTION_MAIN));
    }

    @Test
    public void aRequiredUpdateHoldsTheSplashAndOffersTheStore() {
        // 0.8 is below the required version, so the update is mandatory.
        SplashScreen splash = launchVersion("0.8");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        // Four seconds on, the splash has still started nothing: the mandatory dialog holds it on
        // screen.
        settle(4000);
        assertNull(nextStarted(splash));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button is hidden, so the dialog offers no way past it.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = nextStarted(splash);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.ixvoro.alyousifi", store.getDataString());
        // The dialog stays open after the store is opened, so a user who comes back still faces
        // it.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void anOfferedUpdateCanBePutOffAndTheAppGoesOn() {
        // 0.95 is at or above the required version but below the offered one, so the dialog can be
        // put off.
        SplashScreen splash = launchVersion("0.95");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // Putting the update off lets the splash continue into the shell and closes the dialog.
        assertEquals(BottomNavigationActivity.class.getName(), nextOf(splash).getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bannerTapFollowsItsLink() {
        // An update dialog keeps the splash up, so that its banner can be tapped.
        SplashScreen splash = launchVersion("0.8");
        // The banner's click listener is set only after its data arrives, so the test waits for
        // the listener rather than for the image.
        waitUntil(() -> splash.bannerImage.hasOnClickListeners());

        splash.bannerImage.performClick();

        Intent listing = nextStarted(splash);
        assertEquals(CategoriesDetails.class.getName(), listing.getComponent().getClassName());
        // The banner's link arrives as a c/ path and is passed on unchanged as PRODUCT_TYPE.
        assertEquals("c/smartphones", listing.getStringExtra("PRODUCT_TYPE"));
        assertTrue(splash.isFinishing());
        CategoriesDetails page = start(CategoriesDetails.class, listing);
        // The listing is started to confirm that the path resolves: once products load, the title
        // shows the category name with its count.
        waitUntil(() -> !page.products.isEmpty());
        assertEquals("Smartphones (8)", page.mTxtViewCategoriesName.getText().toString());
    }
}
