/*
 * Feeds push messages straight into the app's Firebase messaging service and checks the
 * notifications it posts. receive builds a messaging-event intent from alternating key and value
 * strings and runs the service once. notifications then reads what the platform's notification
 * manager holds. The tap intent of a posted notification is started as the splash, and the
 * splash's next intent should be the page the message named.
 */
package com.ixvoro.alyousifi.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.ixvoro.alyousifi.services.BayFirebaseMessagingService;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import com.ixvoro.alyousifi.ui.SplashScreen;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** A push message becomes a notification whose tap opens the page it names, through the splash. */
public class PushMessageTest extends HomeSupport {

    /**
     * Arguments come as key and value pairs; an odd count would throw
     * ArrayIndexOutOfBoundsException when the last key is read.
     */
    private static void receive(String... keyValues) {
        Intent message = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
        for (int i = 0; i < keyValues.length; i += 2) {
            message.putExtra(keyValues[i], keyValues[i + 1]);
        }
        // The service is created and given one start command, with flags 0 and start id 1, which
        // delivers the message intent to it.
        Robolectric.buildService(BayFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void messageTapOpensTheProductItNames() {
        receive("page", "pdp", "id", "P1002", "title", "Price drop", "body", "The iPhone 15 Pro costs less today.");

        // Nothing else posts a notification before this message in this test, so the first one
        // posted is the message's.
        Notification shown = notifications().getAllNotifications().get(0);
        assertEquals("Price drop", shown.extras.getString(Notification.EXTRA_TITLE));
        // The tap leads to the splash rather than straight to the product, so the page routing is
        // left to the splash.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashScreen.class.getName(), tap.getComponent().getClassName());

        SplashScreen splash = start(SplashScreen.class, tap);
        Intent product = nextStarted(splash);
        // Gives a clear failure if the splash started nothing.
        assertNotNull(product);
        assertEquals(ProductDetailPage.class.getName(), product.getComponent().getClassName());
        assertEquals("P1002", product.getStringExtra("product_code"));
    }

    @Test
    public void messageWithoutAnIdShowsNothing() {
        // There is a page and a title but no id, so nothing may be posted.
        receive("page", "pdp", "title", "Price drop");
        assertEquals(0, notifications().size());
    }

    @Test
    public void launchSubscribesTheDeviceToTheOffersTopic() {
        openApp();
        // Subscribing is observed only through this preference flag, read under the exact file and
        // key names the app writes.
        waitUntil(() -> RuntimeEnvironment.getApplication().getSharedPreferences("BestAlYousifi", Context.MODE_PRIVATE)
                .getBoolean("isPrmotiopnalOffersSubscribed", false));
    }
}
