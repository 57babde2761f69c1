package stock;

import network.DefaultCallback;

/** The signed-in cart's releaseStock request; the cart screen does not wait for its reply. */
public class ReleaseStockCallback extends DefaultCallback<Object> {
}
