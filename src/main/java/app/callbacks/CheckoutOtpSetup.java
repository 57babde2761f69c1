/*
 * Zero-argument callback that turns a checkout dialog into its verify step: s() hides two text
 * views and two input fields, shows the progress layout, labels the submit button "Verify" and
 * points its click at an OtpVerifyClick. The OtpVerifyClick gets the first input field, the code
 * field, the activity and the shared dialog reference, so it reads the number and the code from
 * views this dialog already holds.
 */
package app.callbacks;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.ixvoro.alyousifi.ui.CheckoutActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class CheckoutOtpSetup extends Lambda implements ce.a_2 {
    public final TextView titleView;
    public final TextView subtitleView;
    public final EditText otpField;
    public final EditText hiddenField;
    public final AppCompatButton submitButton;
    public final LinearLayout progressLayout;
    public final EditText codeField;
    public final CheckoutActivity activity;
    public final Ref.ObjectRef<AlertDialog> popup;

    // Switches the dialog into OTP entry mode and wires the verify button.
    @Override
    public final Object s() {
        TextView titleView = this.titleView;
        TextView subtitleView = this.subtitleView;
        EditText otpField = this.otpField;
        EditText hiddenField = this.hiddenField;
        AppCompatButton submitButton = this.submitButton;
        LinearLayout progressLayout = this.progressLayout;
        EditText codeField = this.codeField;
        CheckoutActivity checkoutActivity = this.activity;
        Ref.ObjectRef<AlertDialog> objectRef = this.popup;
        int i = CheckoutActivity.defaultIndex;
        // setVisibility(8) is View.GONE, so these views also stop taking layout space. Their text
        // stays, which lets OtpVerifyClick still read the first field after it is hidden.
        titleView.setVisibility(8);
        subtitleView.setVisibility(8);
        otpField.setVisibility(8);
        hiddenField.setVisibility(8);
        submitButton.setText("Verify");
        progressLayout.setVisibility(0);
        // A view keeps one click listener, so this replaces whatever the button did before. The
        // popup reference is passed on unchanged.
        submitButton.setOnClickListener(new OtpVerifyClick(otpField, codeField, checkoutActivity, objectRef));
        return kotlin.Unit.INSTANCE;
    }

    public CheckoutOtpSetup(EditText editText, EditText editText2, EditText editText3, LinearLayout linearLayout, TextView textView, TextView textView2, AppCompatButton appCompatButton, CheckoutActivity checkoutActivity, Ref.ObjectRef<AlertDialog> objectRef) {
        super(0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.otpField = editText;
        this.hiddenField = editText2;
        this.submitButton = appCompatButton;
        this.progressLayout = linearLayout;
        this.codeField = editText3;
        this.activity = checkoutActivity;
        this.popup = objectRef;
    }
}
