package model;

import app.giftcard.GiftCardOrderRequest;

/**
 * The gift card screen's form. (0) starts it empty with quantity 0; the screen fills every field.
 */
public final class GiftCardForm extends GiftCardOrderRequest {

    public GiftCardForm(int unused) {
    }
}
