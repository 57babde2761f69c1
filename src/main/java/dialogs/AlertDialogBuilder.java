package dialogs;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * AlertDialog.Builder whose parameters are reachable as {@code params}: a view put in
 * {@code params.view} becomes the dialog's content when create() runs.
 */
public class AlertDialogBuilder extends AlertDialog.Builder {
    public final Params params = new Params();

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        if (params.view != null) {
            setView(params.view);
        }
        return super.create();
    }

    public static final class Params {
        public View view;
    }
}
