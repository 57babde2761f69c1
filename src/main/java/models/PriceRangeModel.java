package models;

import com.google.gson.annotations.SerializedName;

/**
 * The price range filter of a search result, as whole-number strings: {"fromValue":"0","toValue":"250"}.
 */
public final class PriceRangeModel {

    @SerializedName("fromValue")
    public String fromValue;

    @SerializedName("toValue")
    public String toValue;
}
