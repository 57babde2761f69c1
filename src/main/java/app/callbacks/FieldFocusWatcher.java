/*
 * TextWatcher that moves focus along a chain of EditText fields, using the current field's trimmed
 * length after each change. Exactly one character sends focus to the next field and zero sends it
 * back to the previous one. Any other length leaves focus where it is.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import unnamed.CommonUtilsKt;

public final class FieldFocusWatcher implements TextWatcher {

    public final EditText currentField;
    public final EditText nextField;
    public final EditText previousField;

    public FieldFocusWatcher(EditText current, EditText next, EditText previous) {
        this.currentField = current;
        this.nextField = next;
        this.previousField = previous;
    }

    /**
     * This callback and beforeTextChanged are left empty. The work happens in onTextChanged, where
     * the field already holds its new text.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Move focus to next field when exactly 1 char entered
        if (CommonUtilsKt.getTrimmedLength(currentField) == 1) {
            nextField.requestFocus();
        }

        // Move focus to previous field when empty
        if (CommonUtilsKt.getTrimmedLength(currentField) == 0) {
            // Deleting the only character of a field returns focus to the field before it.
            previousField.requestFocus();
        }
    }
}
