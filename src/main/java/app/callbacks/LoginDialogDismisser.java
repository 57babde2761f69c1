/*
 * Runs after login: s calls LoginActivity.loadUserCart and then hides the dialog held in
 * dialogRef, returning Unit. The dialog is read from the shared reference when s runs, so it must
 * already be set, or checkNotNull throws.
 */
package app.callbacks;

import androidx.appcompat.app.AlertDialog;
import com.ixvoro.alyousifi.ui.LoginActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LoginDialogDismisser extends Lambda implements ce.a_2 {
    public final LoginActivity loginActivity;
    public final Ref.ObjectRef<AlertDialog> dialogRef;

    public LoginDialogDismisser(LoginActivity loginActivity2, Ref.ObjectRef<AlertDialog> objectRef) {
        super(0);
        this.loginActivity = loginActivity2;
        this.dialogRef = objectRef;
    }

    @Override
    public final Object s() {
        LoginActivity loginActivity2 = this.loginActivity;
        int i = LoginActivity.DEFAULT_FLAG;
        loginActivity2.loadUserCart();
        Object dialog = this.dialogRef.element;
        Intrinsics.checkNotNull(dialog);
        ((android.app.Dialog) dialog).hide();
        return kotlin.Unit.INSTANCE;
    }
}
