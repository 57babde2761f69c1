/*
 * Handles the reply to the contact form submission. A 200 or 201 reply shows a success toast and
 * then empties the name, email, telephone, subject and comment fields. Other replies and transport
 * failures change nothing on screen. Exceptions raised while handling the reply are caught and
 * ignored.
 */
package app.callbacks;

import android.widget.TextView;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.ContactUs;

import kotlin.jvm.internal.Intrinsics;
import pf.Call;
import pf.Callback;
import pf.Response;

public final class ContactSubmitCallback implements Callback<Object> {
    public final ContactUs contactUs;

    public ContactSubmitCallback(ContactUs contactUs2) {
        this.contactUs = contactUs2;
    }

    @Override
    public final void onFailure(Call<Object> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Transport failures are only checked for null parameters, and the user sees no message.
        Intrinsics.checkNotNullParameter(th, "t");
    }

    @Override
    public final void onResponse(Call<Object> call, Response<Object> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            int i = response.rawResponse.code;
            // Both 200 and 201 count as success, so either code clears the form.
            if (i == 200 || i == 201) {
                ContactUs contactUs2 = this.contactUs;
                int i2 = ContactUs.DEFAULT_CODE;
                Toast.makeText(contactUs2.getBaseContext(), "Request submitted successfully!", 1).show();
                // Clear the form after a successful submission
                TextView nameInput = this.contactUs.nameInput;
                // Each field is checked just before it is cleared. An unset field throws and the
                // catch ignores it, so the fields after it keep their text. For example, if
                // emailInput is unset, the name field is already empty but telephone, subject and
                // comment keep their text.
                if (nameInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNameInput");
                    throw null;
                }
                nameInput.setText("");
                TextView emailInput = this.contactUs.emailInput;
                if (emailInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEmailInput");
                    throw null;
                }
                emailInput.setText("");
                TextView telephoneInput = this.contactUs.telephoneInput;
                if (telephoneInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTelephoneInput");
                    throw null;
                }
                telephoneInput.setText("");
                TextView subjectInput = this.contactUs.subjectInput;
                if (subjectInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSubjectInput");
                    throw null;
                }
                subjectInput.setText("");
                TextView commentInput = this.contactUs.mCommentInput;
                if (commentInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCommentInput");
                    throw null;
                }
                commentInput.setText("");
            }
        } catch (Exception unused) {
        }
    }
}
