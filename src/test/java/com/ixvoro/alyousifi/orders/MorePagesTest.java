/*
 * Checks two links of the More tab. The terms link opens the web page screen with its title and a
 * terms URL, and back from there restarts the bottom navigation on the More tab. The share link
 * opens a chooser around a send intent whose text holds the app's store link. moreTab and
 * openFromMore are package-visible, so other tests, such as the contact form test, reach More
 * pages the same way.
 */
package com.ixvoro.alyousifi.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.More__webview;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J12: the More tab's information pages and its share link. */
public class MorePagesTest extends OrdersShopTest {
    @Test
    public void termsOpenInTheWebPageAndBackReturnsToMore() {
        launchApp();

        More__webview page = (More__webview) openFromMore(R.id.termsAndConditionsLink);

        assertEquals(string(R.string.terms_conditions), ((TextView) page.findViewById(R.id.webviewTitle)).getText().toString());
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        // Only the start and the end of the URL are fixed, leaving the path between them free.
        assertTrue(url, url.startsWith("https://www.shop.example/") && url.endsWith("/termsandconditionInfo?source=app"));
        // Back does not merely finish the page: it must start BottomNavigationActivity with
        // fragmentToLoad set to MORE.
        page.onBackPressed();
        Intent back = nextStarted(page);
        assertEquals(BottomNavigationActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("MORE", back.getStringExtra("fragmentToLoad"));
    }

    @Test
    public void shareTheAppSendsThePlayStoreLink() {
        launchApp();
        BottomNavigationActivity more = moreTab();

        more.findViewById(R.id.shareAppLink).performClick();

        Intent chooser = nextStarted(more);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=com.ixvoro.alyousifi"));
    }

    /** The More tab, as the bottom navigation opens it. */
    static BottomNavigationActivity moreTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BottomNavigationActivity.class);
        intent.putExtra("fragmentToLoad", "MORE");
        BottomNavigationActivity more = start(BottomNavigationActivity.class, intent);
        // A short settle gives the tab time to load before its links are looked up.
        settle(300);
        return more;
    }

    /** Taps a link of the More tab and returns the screen it opens. */
    static Activity openFromMore(int linkId) {
        BottomNavigationActivity more = moreTab();
        more.findViewById(linkId).performClick();
        // follow returns the screen that the tap started, which callers cast to the type they
        // expect.
        return follow(more);
    }
}
