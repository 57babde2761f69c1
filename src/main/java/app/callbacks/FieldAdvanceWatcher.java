/*
 * Moves focus from one text field to the next. After each edit, if CommonUtilsKt.getTrimmedLength
 * of the current field is zero, next requests focus. Only afterTextChanged acts; the other two
 * callbacks do nothing.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import unnamed.CommonUtilsKt;

public final class FieldAdvanceWatcher implements TextWatcher {

    public final EditText current;
    public final EditText next;

    public FieldAdvanceWatcher(EditText current, EditText next) {
        this.current = current;
        this.next = next;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (CommonUtilsKt.getTrimmedLength(this.current) == 0) {
            this.next.requestFocus();
        }
    }
}
