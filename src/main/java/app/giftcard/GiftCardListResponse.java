/*
 * Gson fills whichever keys the reply carries. giftCards and amounts start empty, so a reply
 * without them gives empty lists; errors stays null unless the reply has it.
 */
package app.giftcard;

import app.model.Error;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * The gift card catalogue: {"giftCards":[...],"amounts":[...]} or, on failure, {"errors":[...]}.
 */
public final class GiftCardListResponse {

    @SerializedName("giftCards")
    public ArrayList<GiftCardCategory> giftCards;

    @SerializedName("amounts")
    public ArrayList<GiftCardAmount> amounts;

    @SerializedName("errors")
    public ArrayList<Error> errors;

    public GiftCardListResponse() {
        this.giftCards = new ArrayList<>();
        this.amounts = new ArrayList<>();
    }
}
