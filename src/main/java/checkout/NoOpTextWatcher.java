package checkout;

import android.text.Editable;
import android.text.TextWatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Watcher that accepts every edit and changes nothing; each callback only passes its text to
 * Intrinsics.checkNotNullParameter.
 */
public final class NoOpTextWatcher implements TextWatcher {
    @Override public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
