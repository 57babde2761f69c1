package textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Show/hide toggle of a password field: ClickRouter's default kind flips the field's
 * transformation and then calls refreshIconState, which marks the icon selected while the
 * password is shown.
 */
public class PasswordToggle {
    public final EditText textView;
    public final ImageView toggleIcon;

    public PasswordToggle(EditText textView, ImageView toggleIcon) {
        this.textView = textView;
        this.toggleIcon = toggleIcon;
    }

    public void refreshIconState() {
        if (toggleIcon != null && textView != null) {
            toggleIcon.setSelected(!(textView.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
