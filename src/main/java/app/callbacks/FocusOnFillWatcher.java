/*
 * Text watcher that moves focus to the next field once the current field holds exactly one
 * character, for chains of single-character inputs.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import unnamed.CommonUtilsKt;

public final class FocusOnFillWatcher implements TextWatcher {
    public final EditText currentInput;
    public final EditText nextInput;

    public FocusOnFillWatcher(EditText editText, EditText editText2) {
        this.currentInput = editText;
        this.nextInput = editText2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only a value of 1 moves focus. Clearing the field or pasting several characters leaves
        // focus where it is.
        if (CommonUtilsKt.textLength(this.currentInput) == 1) {
            this.nextInput.requestFocus();
        }
    }
}
