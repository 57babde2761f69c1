/*
 * Drives the More tab of the main activity under Robolectric and checks where each of its links
 * leads. Setup picks English, opens the app, clicks the more item and waits until the current tab
 * is a MoreFragment, which all tests then share through the more field. The tap helper clicks a
 * link inside the tab's view and returns the intent that followed. Most checks read that intent's
 * target class, action or url extra. Some go further and start the target activity with the intent
 * to inspect its web view, its title or its form.
 */
package com.ixvoro.alyousifi.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import app.callbacks.MoreFragment;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.ContactUs;
import com.ixvoro.alyousifi.ui.More__webview;
import com.ixvoro.alyousifi.ui.StoreLocator;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The More tab: its information pages in the web view, its screens, sharing and social links. */
public class MoreTabTest extends HomeSupport {
    /**
     * Main activity opened for each test; every intent checked here is read from it after a tap.
     */
    private BottomNavigationActivity shell;
    private MoreFragment more;

    @Before
    public void openMore() {
        // The expected urls carry the /en/ path and the expected labels are English, so the
        // language is set before the app opens.
        chooseEnglish();
        shell = openApp();
        shell.findViewById(R.id.more).performClick();
        // The click does not switch tabs at once, so the cast waits until the tab reports a
        // MoreFragment; casting earlier could throw ClassCastException.
        waitUntil(() -> tab(shell) instanceof MoreFragment);
        more = (MoreFragment) tab(shell);
    }

    /**
     * Looks the link up in the tab's own view and returns the intent the shell started in
     * response. Each tap is read straight away, so one link's intent is never taken for another's.
     */
    private Intent tap(int link) {
        more.moreScreen.findViewById(link).performClick();
        return nextOf(shell);
    }

    @Test
    public void informationLinksOpenTheirPagesAndBackReturnsToMore() {
        assertEquals("Version 1.0", more.appVersionTextView.getText().toString());
        // Each url is compared whole, so the host, the language path and the trailing source query
        // all have to match.
        assertEquals("https://www.shop.example/en/termsandconditionInfo?source=app", tap(R.id.termsAndConditionsLink).getStringExtra("url"));
        assertEquals("https://www.store.example/en/aboutusInfo?source=app", tap(R.id.aboutUsLink).getStringExtra("url"));
        assertEquals("https://www.store.example/en/faqsInfo?source=app", tap(R.id.faqsLink).getStringExtra("url"));
        assertEquals("https://www.store.example/en/deliveryProcessInfo?source=app", tap(R.id.deliveryProcessLink).getStringExtra("url"));
        assertEquals("https://installments.shop.example/", tap(R.id.payInstallmentsLink).getStringExtra("url"));

        // The privacy link is followed further: its intent is started as a real activity to see
        // what the web view loads and which title it shows.
        Intent privacy = tap(R.id.privacyPolicyLink);
        assertEquals(More__webview.class.getName(), privacy.getComponent().getClassName());
        More__webview page = start(More__webview.class, privacy);
        assertEquals("https://www.store-site.example/en/privacypolicyinfo?source=app",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("Privacy policy", ((TextView) page.findViewById(R.id.webviewTitle)).getText().toString());

        // Back from the page starts the shell again with fragmentToLoad set to MORE, which returns
        // the user to this tab.
        page.onBackPressed();
        Intent back = nextOf(page);
        assertEquals(BottomNavigationActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("MORE", back.getStringExtra("fragmentToLoad"));
    }

    @Test
    public void storeLocatorShowsTheMapAndShareAndSocialLinksLeaveTheApp() {
        Intent stores = tap(R.id.storeLocatorLink);
        assertEquals(StoreLocator.class.getName(), stores.getComponent().getClassName());
        StoreLocator locator = start(StoreLocator.class, stores);
        // Only the start of the embedded map url is fixed; the map id after mid= is not checked.
        assertTrue(shadowOf((WebView) locator.findViewById(R.id.map_web_view)).getLastLoadedUrl()
                .startsWith("https://www.google.com/maps/d/embed?mid="));

        // Sharing wraps the text intent in a chooser, so the shared link is read from the wrapped
        // intent in EXTRA_INTENT.
        Intent share = tap(R.id.shareAppLink);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.ixvoro.alyousifi", text.getStringExtra(Intent.EXTRA_TEXT));

        // Social icons leave the app through ACTION_VIEW on a profile url; only the twitter link's
        // prefix is checked.
        Intent twitter = tap(R.id.twitter);
        assertEquals(Intent.ACTION_VIEW, twitter.getAction());
        assertTrue(twitter.getDataString().startsWith("https://twitter.com/"));
    }

    /**
     * Opens the contact form from its link and fills every field except the e-mail. Each test sets
     * the e-mail itself, so that field is the only difference between the accepted and the
     * rejected case.
     */
    private ContactUs openContact() {
        Intent contact = tap(R.id.contactUsLink);
        assertEquals(ContactUs.class.getName(), contact.getComponent().getClassName());
        ContactUs form = start(ContactUs.class, contact);
        form.nameInput.setText("Hana Test");
        form.telephoneInput.setText("50000009");
        form.subjectInput.setText("Delivery");
        form.mCommentInput.setText("When does my order arrive?");
        return form;
    }

    @Test
    public void contactFormSendsTheRequestAndClearsItself() {
        ContactUs form = openContact();
        form.emailInput.setText("hana@example.com");

        // The request goes out asynchronously, so the fields are read only after the success toast
        // appears.
        form.mSendRequestBtn.performClick();

        waitUntil(() -> "Request submitted successfully!".equals(ShadowToast.getTextOfLatestToast()));
        // Empty name and comment fields show that the form reset itself after the request
        // succeeded.
        assertEquals("", form.nameInput.getText().toString());
        assertEquals("", form.mCommentInput.getText().toString());
    }

    @Test
    public void contactFormRejectsABadEmail() {
        ContactUs form = openContact();
        // An address with nothing after the @ has to be caught before anything is sent.
        form.emailInput.setText("hana@");

        form.mSendRequestBtn.performClick();
        // A fixed pause is used rather than a wait, because the expected outcome is that nothing
        // more happens. The name that is still filled shows the form was not reset.
        settle(500);

        assertEquals("Please enter a valid e-mail", ShadowToast.getTextOfLatestToast());
        assertEquals("Hana Test", form.nameInput.getText().toString());
    }
}
