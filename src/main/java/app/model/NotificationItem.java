package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One notification. type is "cart", "pdp", "plp", "order" or "register"; code is the product,
 * category or order code the notification leads to.
 */
public final class NotificationItem {

    @SerializedName("code")
    public String code;

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    @SerializedName("type")
    public String type;
}
