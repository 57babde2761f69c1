package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import unnamed.CommonUtilsKt;

/**
 * Text watcher for a middle OTP digit box that links it to both neighbours. When the trimmed
 * content reaches one character, focus jumps to the next box. When the box becomes empty, focus
 * returns to the previous one, so typing and deleting walk along the chain. The two checks never
 * both fire, since the length cannot be 0 and 1 at once.
 */
public final class OtpChainFocusWatcher implements TextWatcher {
    public final EditText current;
    public final EditText next;
    public final EditText previous;

    public OtpChainFocusWatcher(EditText editText, EditText nextEditText, EditText previousEditText) {
        this.current = editText;
        this.next = nextEditText;
        this.previous = previousEditText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Moves focus forward after a digit is entered and back when it is cleared
        if (CommonUtilsKt.getTrimmedLength(this.current) == 1) {
            this.next.requestFocus();
        }
        if (CommonUtilsKt.getTrimmedLength(this.current) == 0) {
            this.previous.requestFocus();
        }
    }
}
