/*
 * Zero-argument callback that, when invoked, asks SavedAddresses to reload the addresses of the
 * instance captured at construction and returns Unit.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.SavedAddresses;

import functions.Callback;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class AddressesResetAction extends Lambda implements Callback {

    public final SavedAddresses addresses;

    public AddressesResetAction(SavedAddresses savedAddresses) {
        super(0);
        addresses = savedAddresses;
    }

    @Override // functions.Callback
    public final Object invoke() {
        SavedAddresses.reloadAddresses(addresses);
        return Unit.INSTANCE;
    }
}
