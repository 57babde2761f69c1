package checkout;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watcher that accepts every edit and changes nothing; each callback only passes its text to
 * de.i_2.f.
 */
public final class NoOpTextWatcher implements TextWatcher {
    @Override public final void afterTextChanged(Editable s) {
        de.i_2.f("s", s);
    }
    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        de.i_2.f("s", s);
    }
    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
        de.i_2.f("s", s);
    }
}
