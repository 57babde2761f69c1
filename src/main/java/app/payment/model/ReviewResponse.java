package app.payment.model;

import com.google.gson.annotations.SerializedName;

/**
 * The payment started for the reviewed cart: the transaction id and the payment page's url.
 */
public final class ReviewResponse {

    @SerializedName("transactionId")
    public String transactionId;

    @SerializedName("url")
    public String url;
}
