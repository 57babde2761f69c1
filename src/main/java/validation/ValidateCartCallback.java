package validation;

import network.DefaultCallback;

/**
 * The cart's validate request. CartFragment opens CheckoutActivity without waiting for it, so the
 * reply is not acted on here.
 */
public class ValidateCartCallback extends DefaultCallback<Object> {
}
