/*
 * Zero-argument function that switches a login form to its verification step. It hides two labels
 * and two inputs, relabels the button "Verify" and shows the verify layout. It then gives the
 * button a new OtpVerifyClickListener built from inputOne, codeInput, the activity and the shared
 * dialog ref.
 */
package app.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.ixvoro.alyousifi.ui.LoginActivity;

import ce.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class VerifyStepDisplayer extends Lambda implements Function0 {
    public final TextView labelOne;
    public final TextView labelTwo;
    public final EditText inputOne;
    public final EditText inputTwo;
    public final AppCompatButton verifyButton;
    public final LinearLayout verifyLayout;
    public final EditText codeInput;
    public final LoginActivity activity;
    public final ObjectRef<AlertDialog> verifiedRef;

    /**
     * Constructor arguments arrive in a different order from the fields: inputs first, then
     * layout, labels, button, activity and the untyped ref.
     */
    public VerifyStepDisplayer(EditText inputOne, EditText inputTwo, EditText codeInput, LinearLayout verifyLayout,
            TextView labelOne, TextView labelTwo, AppCompatButton verifyButton, LoginActivity activity,
            ObjectRef verifiedRef) {
        super(0);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.verifyButton = verifyButton;
        this.verifyLayout = verifyLayout;
        this.codeInput = codeInput;
        this.activity = activity;
        this.verifiedRef = verifiedRef;
    }

    @Override
    public final Object invoke() {
        labelOne.setVisibility(View.GONE);
        labelTwo.setVisibility(View.GONE);
        inputOne.setVisibility(View.GONE);
        inputTwo.setVisibility(View.GONE);
        verifyButton.setText("Verify");
        verifyLayout.setVisibility(View.VISIBLE);
        // setOnClickListener replaces the button's previous listener, so the earlier listener no
        // longer runs on a tap.
        verifyButton.setOnClickListener(new OtpVerifyClickListener(inputOne, codeInput, activity, verifiedRef));
        return Unit.INSTANCE;
    }
}
