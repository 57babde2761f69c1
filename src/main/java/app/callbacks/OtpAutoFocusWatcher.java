/*
 * Text watcher for one OTP digit box. It moves focus to the next box as soon as the current box
 * holds exactly one character after trimming. It reacts only in onTextChanged, because the before
 * and after hooks are empty.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import unnamed.CommonUtilsKt;

public final class OtpAutoFocusWatcher implements TextWatcher {
    public final EditText current;
    public final EditText next;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public OtpAutoFocusWatcher(EditText editText, EditText nextEditText) {
        this.current = editText;
        this.next = nextEditText;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Moves focus to the next field once a digit has been entered
        if (CommonUtilsKt.getTrimmedLength(this.current) == 1) {
            this.next.requestFocus();
        }
    }
}
