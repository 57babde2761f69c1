package app.entry;

import com.google.gson.annotations.SerializedName;

/**
 * One of the user's digital cards (GET .../users/{uid}/digitalcards): the card product's name, the
 * card number and PIN sent after purchase, its expiry date and the order it came from.
 */
public final class EntryModel {

    @SerializedName("name")
    public String name;

    @SerializedName("cardNumber")
    public String cardNumber;

    @SerializedName("pin")
    public String pin;

    @SerializedName("expiryDate")
    public String expiryDate;

    @SerializedName("orderCode")
    public String orderCode;
}
