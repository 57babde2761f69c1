package app.giftcard;

import com.google.gson.annotations.SerializedName;

/**
 * Body that puts a gift card into the cart (POST .../carts/{cart}/{amount}/{code}/giftCardForm):
 * sender, recipient e-mail, message, quantity and card name. model.GiftCardForm is the form the
 * gift card screen fills.
 */
public class GiftCardOrderRequest {

    @SerializedName("fromName")
    public String fromName;

    @SerializedName("toEmail")
    public String toEmail;

    @SerializedName("message")
    public String message;

    @SerializedName("quantity")
    public int quantity;

    @SerializedName("giftCardName")
    public String giftCardName;
}
