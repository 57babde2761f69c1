/*
 * Moves focus between OTP boxes while typing: one trimmed character in the source box sends focus
 * to the next box, and an empty source box sends it back to the previous one.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import unnamed.CommonUtilsKt;

public final class OtpAutoAdvanceWatcher implements TextWatcher {
    public final EditText source;
    public final EditText nextField;
    public final EditText previousField;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Lengths above 1 trigger neither move. For example, pasting "12" into the box leaves
        // focus where it is.
        if (CommonUtilsKt.getTrimmedLength(this.source) == 1) {
            this.nextField.requestFocus();
        }
        if (CommonUtilsKt.getTrimmedLength(this.source) == 0) {
            this.previousField.requestFocus();
        }
    }

    @Override public void afterTextChanged(Editable s) {}
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    public OtpAutoAdvanceWatcher(EditText editText, EditText editText2, EditText editText3) {
        this.source = editText;
        this.nextField = editText2;
        this.previousField = editText3;
    }
}
