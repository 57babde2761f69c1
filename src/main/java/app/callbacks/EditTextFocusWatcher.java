/*
 * Moves focus to the second EditText whenever the first one's trimmed text is empty after an edit;
 * the other two TextWatcher callbacks do nothing.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import unnamed.CommonUtilsKt;

public final class EditTextFocusWatcher implements TextWatcher {

    public final EditText source;

    public final EditText next;

    public EditTextFocusWatcher(EditText editText, EditText editText2) {
        this.source = editText;
        this.next = editText2;
    }

    public final void afterTextChanged(Editable editable) {
        // The length is trimmed, so text made only of spaces also counts as empty and moves focus.
        if (CommonUtilsKt.getTrimmedLength(this.source) == 0) {
            this.next.requestFocus();
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
