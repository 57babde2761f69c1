/*
 * Text watcher that moves focus between two fields: only afterTextChanged does anything, and it
 * requests focus on the target whenever CommonUtilsKt.getTrimmedLength reports 0 for the source.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import unnamed.CommonUtilsKt;

public final class AutoFocusWatcher implements TextWatcher {
    public final EditText source;
    public final EditText target;

    // Moves focus to the target field once the source field has been cleared.
    @Override
    public final void afterTextChanged(Editable editable) {
        // This reads the source field, not the passed Editable, so the check holds whichever field
        // the watcher is attached to. It fires again on each later edit while the length stays 0.
        if (CommonUtilsKt.getTrimmedLength(this.source) == 0) {
            this.target.requestFocus();
        }
    }

    public AutoFocusWatcher(EditText editText, EditText editText2) {
        this.source = editText;
        this.target = editText2;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
