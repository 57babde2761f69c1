package app.giftcard;

/**
 * Body type ApiService declares for its gift card posts; no caller builds one, so it has no fields.
 */
public final class GiftCardRequest {
}
