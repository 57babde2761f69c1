/*
 * Two-argument callback whose o() unboxes the first argument as a Number, requires the second to
 * be a non-null List, and returns kotlin.Unit.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.SavedAddresses;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressListUpdater extends Lambda implements ce.p_2 {
    public final SavedAddresses addresses;

    @Override
    public final Object o(Object i, Object data) {
        ((Number) i).intValue();
        Intrinsics.checkNotNullParameter((List) data, "data");
        return kotlin.Unit.INSTANCE;
    }

    public AddressListUpdater(SavedAddresses addresses) {
        super(2);
        this.addresses = addresses;
    }
}
