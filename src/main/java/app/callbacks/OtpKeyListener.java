/*
 * Key listener for one OTP entry field that steps back to the previous field on backspace. It acts
 * only on a key-down backspace in an empty field that is not the first OTP field. In that case it
 * clears the previous field, focuses it and consumes the event; every other key returns false and
 * is left to default handling.
 */
package app.callbacks;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.ixvoro.alyousifi.R;
import kotlin.jvm.internal.Intrinsics;

public final class OtpKeyListener implements View.OnKeyListener {
    public final EditText currentField;
    /**
     * Read only after the otpField1 check, so the listener on the first field may hold null here.
     */
    public final EditText previousField;

    public OtpKeyListener(EditText editText, EditText previousEditText) {
        this.currentField = editText;
        this.previousField = previousEditText;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        Intrinsics.checkNotNull(keyEvent);
        // on backspace in an empty field, clear and focus the previous field
        if (keyEvent.getAction() != 0 || keyCode != 67 || this.currentField.getId() == R.id.otpField1) {
            return false;
        }
        CharSequence text = this.currentField.getText();
        Intrinsics.checkNotNullExpressionValue(text, "currentView.text");
        // A field with text keeps the event unhandled, so the normal backspace deletes its own
        // character.
        if (text.length() != 0) {
            return false;
        }
        EditText editText = this.previousField;
        Intrinsics.checkNotNull(editText);
        editText.setText((CharSequence) null);
        this.previousField.requestFocus();
        return true;
    }
}
