package guest;

import network.DefaultCallback;

/** The guest cart's releaseStock request; the cart screen does not wait for its reply. */
public class ReleaseStockGuestCallback extends DefaultCallback<Object> {
}
