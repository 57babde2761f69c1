/*
 * Drives the contact form reached from the More tab. One test sends a valid request and expects
 * the success toast, with the name and comment fields cleared afterwards. The other gives an email
 * without an at sign and expects the email error toast, with the typed name still in place. fill
 * sets all five fields, using a fixed telephone, subject and comment.
 */
package com.ixvoro.alyousifi.orders;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.ContactUs;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J11: the contact form, opened from the More tab. */
public class ContactUsTest extends OrdersShopTest {
    @Test
    public void theContactFormIsSentAndCleared() {
        launchApp();
        ContactUs contact = (ContactUs) MorePagesTest.openFromMore(R.id.contactUsLink);
        assertEquals(string(R.string.contact_us), ((TextView) contact.findViewById(R.id.myMoreHeaderText)).getText().toString());

        fill(contact, "Sara Ali", "sara@example.com");
        contact.findViewById(R.id.sendRequestBtn).performClick();

        waitForToast("Request submitted successfully!");
        assertEquals("", contact.nameInput.getText().toString());
        assertEquals("", contact.mCommentInput.getText().toString());
    }

    @Test
    public void aMistypedEmailIsReportedAndNothingIsSent() {
        launchApp();
        ContactUs contact = (ContactUs) MorePagesTest.openFromMore(R.id.contactUsLink);

        fill(contact, "Sara Ali", "sara.example.com");
        contact.findViewById(R.id.sendRequestBtn).performClick();

        assertEquals(string(R.string.label_email_error_text), ShadowToast.getTextOfLatestToast());
        // After 300 ms of settling the name is still there, whereas a successful send clears the
        // fields, as the first test shows.
        settle(300);
        assertEquals("Sara Ali", contact.nameInput.getText().toString());
    }

    private static void fill(ContactUs contact, String name, String email) {
        ((EditText) contact.findViewById(R.id.nameInput)).setText(name);
        ((EditText) contact.findViewById(R.id.emailInput)).setText(email);
        ((EditText) contact.findViewById(R.id.telephoneInput)).setText("55512345");
        ((EditText) contact.findViewById(R.id.subjectInput)).setText("Delivery");
        ((EditText) contact.findViewById(R.id.commentInput)).setText("When does my order arrive?");
    }
}
