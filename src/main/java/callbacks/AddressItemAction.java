package callbacks;

import androidx.appcompat.app.AlertDialog;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.SavedAddresses;

import java.util.List;

import app.callbacks.DialogDismissListener2;
import app.callbacks.SavedAddressDeleteClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Delete action of the saved-address list: asks for confirmation, and OK deletes the address at
 * the position through SavedAddressDeleteClickListener. The dialog is kept in popupDialog so that
 * Cancel can dismiss it.
 */
public final class AddressItemAction extends Lambda implements ce.p_2 {
    public final SavedAddresses addresses;

    public AddressItemAction(SavedAddresses addresses) {
        super(2);
        this.addresses = addresses;
    }

    @Override
    public final Object o(Object position, Object data) {
        int index = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter((List) data, "data");
        SavedAddresses screen = this.addresses;
        AlertDialog.Builder builder = new AlertDialog.Builder(screen);
        builder.setTitle(screen.getString(R.string.want_do_delete));
        builder.setPositiveButton(screen.getString(R.string.ok),
                new SavedAddressDeleteClickListener(screen, index, (List) data));
        builder.setNegativeButton(screen.getString(R.string.cancel), new DialogDismissListener2(0, screen));
        screen.popupDialog = builder.create();
        screen.popupDialog.show();
        return kotlin.Unit.INSTANCE;
    }
}
