package app.entry;

import com.google.gson.annotations.SerializedName;

/**
 * One digital card of the user's orders (GET .../users/{uid}/digitalcards): its name, card number
 * and PIN, and the order it came with.
 */
public final class EntryModel {
    @SerializedName("name")
    public String name;
    @SerializedName("cardNumber")
    public String cardNumber;
    @SerializedName("pin")
    public String pin;
    @SerializedName("orderCode")
    public String orderCode;
}
