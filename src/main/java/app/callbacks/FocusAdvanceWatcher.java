/*
 * Moves focus between single-character input boxes. After each text change, a trimmed length of 1
 * in the current field sends focus to the next box, and a trimmed length of 0 sends it back to the
 * previous box.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import unnamed.CommonUtilsKt;

public final class FocusAdvanceWatcher implements TextWatcher {

    public final EditText currentField;
    public final EditText nextField;
    public final EditText previousField;

    public FocusAdvanceWatcher(EditText current, EditText next, EditText prev) {
        this.currentField = current;
        this.nextField = next;
        this.previousField = prev;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Lengths above 1 move focus nowhere. For example, pasting "12" leaves focus where it is.
        if (CommonUtilsKt.getTrimmedLength(this.currentField) == 1) {
            this.nextField.requestFocus();
        }

        // Lengths 0 and 1 exclude each other, so at most one focus move happens per change.
        if (CommonUtilsKt.getTrimmedLength(this.currentField) == 0) {
            this.previousField.requestFocus();
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
