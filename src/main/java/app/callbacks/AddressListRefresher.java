/*
 * Zero-argument callback whose s() reloads the given SavedAddresses page by calling its
 * loadAddresses, then returns kotlin.Unit.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.SavedAddresses;
import kotlin.jvm.internal.Lambda;

public final class AddressListRefresher extends Lambda implements ce.a_2 {
    public final SavedAddresses addresses;

    @Override
    public final Object s() {
        // Defers to the page's own reload, then returns kotlin.Unit.INSTANCE.
        this.addresses.loadAddresses();
        return kotlin.Unit.INSTANCE;
    }

    public AddressListRefresher(SavedAddresses addresses) {
        // super(0) declares no arguments, which matches the no-argument s().
        super(0);
        this.addresses = addresses;
    }
}
