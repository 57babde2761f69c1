/*
 * Text watcher for a chain of single-character inputs. After each change to the watched text it
 * checks the first field's length and moves focus forward or back.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import unnamed.CommonUtilsKt;

public final class FocusChainWatcher implements TextWatcher {
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;

    public FocusChainWatcher(EditText editText, EditText editText2, EditText editText3) {
        this.firstInput = editText;
        this.secondInput = editText2;
        this.thirdInput = editText3;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    // Moves focus on once a character is typed, and to the other field once it is cleared
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Both checks use the value textLength returns for firstInput after the change. Typing one
        // character gives 1 and jumps to secondInput. Deleting it gives 0 and jumps to thirdInput.
        // Lengths above 1 move nothing.
        if (CommonUtilsKt.textLength(this.firstInput) == 1) {
            this.secondInput.requestFocus();
        }
        if (CommonUtilsKt.textLength(this.firstInput) == 0) {
            this.thirdInput.requestFocus();
        }
    }
}
