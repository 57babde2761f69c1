/*
 * Listener for a switch on the create-account screen. It saves the switch state under the
 * "fingerprint" key of the preferences from PrefsHelper.getPreferences, and each toggle overwrites
 * the previous value.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.ixvoro.alyousifi.ui.CreateAccountActivity;

import helpers.PrefsHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FingerprintToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final CreateAccountActivity activity;

    public FingerprintToggleListener(CreateAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CreateAccountActivity activity = this.activity;
        int defaultValue = CreateAccountActivity.defaultValue;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        SharedPreferences preferences = PrefsHelper.getPreferences(activity);
        SharedPreferences.Editor editor = preferences.edit();

        Intrinsics.checkNotNullExpressionValue(editor, "getPreferences(context).edit()");

        // apply() updates the in-memory preferences at once and writes them to disk
        // asynchronously.
        editor.putBoolean("fingerprint", isChecked).apply();
        Unit unit = Unit.INSTANCE;
    }
}
