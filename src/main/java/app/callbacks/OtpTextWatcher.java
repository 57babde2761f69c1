package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import unnamed.CommonUtilsKt;

/**
 * A custom TextWatcher implementation that handles OTP (One-Time Password) input fields.
 * This watcher automatically moves focus between OTP fields when digits are entered or deleted.
 *
 * @property digitField The current OTP input field being monitored
 * @property nextField The next OTP field to focus when a digit is entered
 * @property previousField The previous OTP field to focus when a digit is deleted
 */
public final class OtpTextWatcher implements TextWatcher {
    public final EditText digitField;
    public final EditText nextField;
    public final EditText previousField;

    /**
     * Length is counted after trimming, so a field holding only spaces counts as empty and sends
     * focus back. Two or more characters, as from a paste, move focus nowhere. nextField and
     * previousField must be non-null, since requestFocus is called on them directly.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Check if the current field holds a single character
        // If true, move focus to the next field
        if (CommonUtilsKt.getTrimmedLength(this.digitField) == 1) {
            this.nextField.requestFocus();
        }

        // Check if current field is empty
        // If true, move focus to the previous field
        if (CommonUtilsKt.getTrimmedLength(this.digitField) == 0) {
            this.previousField.requestFocus();
        }
    }

    // Intentionally empty as focus is handled in onTextChanged
    @Override
    public void afterTextChanged(Editable s) {
    }

    // Intentionally empty as focus is handled in onTextChanged
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    // Constructor that initializes the TextWatcher with the relevant OTP fields
    public OtpTextWatcher(EditText digitField, EditText nextField, EditText previousField) {
        this.digitField = digitField;
        this.nextField = nextField;
        this.previousField = previousField;
    }
}
