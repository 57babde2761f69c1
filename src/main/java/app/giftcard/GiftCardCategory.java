package app.giftcard;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * A gift card category (GET .../storeGiftCards and .../shopGiftCards): id, code, title and amount,
 * with its designs. The gift card screen lists them as images, the selection screen as cards,
 * items or amounts.
 */
public final class GiftCardCategory {

    @SerializedName("id")
    public String id;

    @SerializedName("code")
    public String code;

    @SerializedName("title")
    public String title;

    @SerializedName("amount")
    public String amount;

    @SerializedName("images")
    public ArrayList<GiftCardImage> images;

    @SerializedName("cards")
    public ArrayList<GiftCardImage> cards;

    @SerializedName("items")
    public ArrayList<GiftCardImage> items;

    @SerializedName("amounts")
    public ArrayList<GiftCardImage> amounts;

    public GiftCardCategory() {
        this.images = new ArrayList<>();
        this.cards = new ArrayList<>();
        this.items = new ArrayList<>();
        this.amounts = new ArrayList<>();
    }
}
