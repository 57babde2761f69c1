/*
 * Updates an AppCompatTextView only when the new string differs, character by character, from the
 * text it already shows, so equal text causes no setText call.
 */
package app.ui.text;

import android.text.Spanned;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewUtils {
    // Sets the text only when it differs from what the view already shows.
    public static void setTextIfChanged(AppCompatTextView appCompatTextView, String str) {
        CharSequence text = appCompatTextView.getText();
        // The same reference, or a null string against an empty view text, counts as unchanged and
        // returns at once.
        if (!(str == text || (str == null && text.length() == 0))) {
            if ((Object) str instanceof Spanned) {
                if (str.equals(text)) {
                    return;
                }
            } else {
                // Lengths are compared first and then characters up to the first difference; "ab"
                // against "ac" differs at index 1.
                boolean changed = false;
                if ((str == null) != (text == null)) {
                    changed = true;
                } else if (str != null) {
                    int length = str.length();
                    if (length != text.length()) {
                        changed = true;
                    } else {
                        for (int i = 0; i < length; i++) {
                            if (str.charAt(i) != text.charAt(i)) {
                                changed = true;
                                break;
                            }
                        }
                    }
                }
                if (!changed) {
                    return;
                }
            }
            // Reached only once a difference has been found.
            appCompatTextView.setText(str);
        }
    }
}
