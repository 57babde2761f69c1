package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A product review written from an order (POST .../products/{code}/reviews): headline, comment,
 * rating, alias and whether it is posted anonymously. The response echoes the saved review.
 */
public final class OrderReviewModel {

    @SerializedName("headline")
    public final String headline;

    @SerializedName("comment")
    public final String comment;

    @SerializedName("rating")
    public final Double rating;

    @SerializedName("alias")
    public final String alias;

    @SerializedName("anonymous")
    public final Boolean anonymous;

    public OrderReviewModel(String headline, String comment, Double rating, String alias, Boolean anonymous) {
        this.headline = headline;
        this.comment = comment;
        this.rating = rating;
        this.alias = alias;
        this.anonymous = anonymous;
    }
}
