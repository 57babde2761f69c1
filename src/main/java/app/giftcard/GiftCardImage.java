package app.giftcard;

import com.google.gson.annotations.SerializedName;

/**
 * One design of a gift card category: its code, name and image path (relative to the shop host).
 * The screens read the image path as url, imageUrl, imagePath or image.
 */
public final class GiftCardImage {

    @SerializedName("code")
    public String code;

    @SerializedName("name")
    public String name;

    @SerializedName("url")
    public String url;

    @SerializedName("imageUrl")
    public String imageUrl;

    @SerializedName("imagePath")
    public String imagePath;

    @SerializedName("image")
    public String image;
}
