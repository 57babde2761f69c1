/*
 * Switches a profile form into its verification step. It hides the two labels and the two input
 * fields, relabels the button "Verify" and shows the container. The button then gets a new
 * ProfileClickListener built from the first input, the code input and the profile activity, and
 * the method returns Unit.
 */
package app.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.ixvoro.alyousifi.ui.MyProfileActivity;
import kotlin.jvm.internal.Lambda;

public final class VerifyLayoutAction extends Lambda implements ce.a_2 {

    public final TextView firstLabel;
    public final TextView secondLabel;
    public final EditText firstInput;
    public final EditText secondInput;
    public final AppCompatButton verifyButton;
    public final LinearLayout container;
    public final EditText codeInput;
    public final MyProfileActivity profileActivity;

    /**
     * The constructor's argument order differs from the field order. Callers pass the three inputs
     * first, then the container, the two labels, the button and the activity.
     */
    public VerifyLayoutAction(
            EditText firstInput,
            EditText secondInput,
            EditText codeInput,
            LinearLayout container,
            TextView firstLabel,
            TextView secondLabel,
            AppCompatButton verifyButton,
            MyProfileActivity profileActivity) {
        super(0);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.verifyButton = verifyButton;
        this.container = container;
        this.codeInput = codeInput;
        this.profileActivity = profileActivity;
    }

    @Override
    public final Object s() {
        View firstLabelView = this.firstLabel;
        View secondLabelView = this.secondLabel;
        EditText firstField = this.firstInput;
        View secondField = this.secondInput;
        AppCompatButton button = this.verifyButton;

        View containerView = this.container;
        EditText codeField = this.codeInput;
        MyProfileActivity activity = this.profileActivity;
        int i = MyProfileActivity.DEFAULT_VALUE;
        firstLabelView.setVisibility(View.GONE);
        secondLabelView.setVisibility(View.GONE);
        firstField.setVisibility(View.GONE);
        secondField.setVisibility(View.GONE);
        button.setText("Verify");

        containerView.setVisibility(View.VISIBLE);
        // This replaces any earlier click listener on the button. The first input is passed on
        // even though it was just hidden.
        button.setOnClickListener(new ProfileClickListener(firstField, codeField, activity));
        return kotlin.Unit.INSTANCE;
    }
}
