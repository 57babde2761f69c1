package app.giftcard;

import com.google.gson.annotations.SerializedName;

/**
 * One selectable gift card amount: {"value":"10"}.
 */
public final class GiftCardAmount {

    @SerializedName("value")
    public String value;
}
