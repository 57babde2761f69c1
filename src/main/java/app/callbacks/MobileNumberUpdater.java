/*
 * Zero-argument function that shows the number held in the shared ObjectRef in the profile's
 * mobile-number field, then hides the activity's dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.widget.TextView;

import com.ixvoro.alyousifi.ui.MyProfileActivity;

import ce.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class MobileNumberUpdater extends Lambda implements Function0 {
    public final MyProfileActivity activity;
    public final ObjectRef<String> number;

    public MobileNumberUpdater(MyProfileActivity activity, ObjectRef<String> number) {
        super(0);
        this.activity = activity;
        this.number = number;
    }

    @Override
    public final Object invoke() {
        TextView textView = activity.mProfileMobileNumber;
        if (textView != null) {
            // number.element is read at invoke time, so a value stored into the ref after
            // construction is the one shown.
            textView.setText((CharSequence) number.element);
            Dialog dialog = activity.dialog;
            // The text is already set before this check, so a null dialog throws after the field
            // has been updated.
            Intrinsics.checkNotNull(dialog);
            dialog.hide();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mProfileMobileNumber");
        throw null;
    }

}
