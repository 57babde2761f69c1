/*
 * Describes one product image as a JSON-mapped Parcelable made of four nullable strings: alt text,
 * format, image type and URL. writeToParcel and ProductImageCreator move the strings in
 * declaration order. In equals and hashCode, a null field matches only null and hashes to 0.
 */
package api.model2;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CommonUtilsKt;
import json.JsonField;
import runtime.Checks;
import text.TextUtils2;

public final class ProductImage implements Parcelable {
    public static final Parcelable.Creator<ProductImage> CREATOR = new ProductImageCreator();
    @JsonField("altText")
    public final String altText;
    @JsonField("format")
    public final String format;
    @JsonField("imageType")
    public final String imageType;
    @JsonField("url")
    public final String url;

    /**
     * Every field defaults to null, so a default image has hashCode 0 and is equal to any other
     * all-null image.
     */
    public ProductImage() {
        this(null, null, null, null);
    }

    /**
     * The printed name is Image, not the class name. altText, format and the imageType label go
     * through buildString5, and the rest is passed to TextUtils2.appendAndToString.
     */
    @Override
    public final String toString() {
        String altText = this.altText;
        String format = this.format;
        return TextUtils2.appendAndToString(CommonUtilsKt.buildString5("Image(altText=", altText, ", format=", format, ", imageType="), this.imageType, ", url=", this.url, ")");
    }

    public ProductImage(String altText, String format, String imageType, String url) {
        this.altText = altText;
        this.format = format;
        this.imageType = imageType;
        this.url = url;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductImage)) {
            return false;
        }
        ProductImage productImage = (ProductImage) obj;
        if (!Checks.areEqual(this.altText, productImage.altText)) {
            return false;
        }
        if (!Checks.areEqual(this.format, productImage.format)) {
            return false;
        }
        if (!Checks.areEqual(this.imageType, productImage.imageType)) {
            return false;
        }
        if (!Checks.areEqual(this.url, productImage.url)) {
            return false;
        }
        return true;
    }

    /**
     * With only url set to "a" the result is 97: the null fields keep the running total at 0, and
     * the url hash is added after the last multiply.
     */
    @Override
    public final int hashCode() {
        String altText = this.altText;
        int urlHash = 0;
        int hashCode = (altText == null ? 0 : altText.hashCode()) * 31;
        String format = this.format;
        int hashCode2 = (hashCode + (format == null ? 0 : format.hashCode())) * 31;
        String imageType = this.imageType;
        int hashCode3 = (hashCode2 + (imageType == null ? 0 : imageType.hashCode())) * 31;
        String url = this.url;
        if (url != null) {
            urlHash = url.hashCode();
        }
        return hashCode3 + urlHash;
    }

    /**
     * Four plain writeString calls with no presence flags, since Parcel records nulls itself. The
     * creator must call readString four times in this same order.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Checks.checkParameterNotNull("out", parcel);
        parcel.writeString(this.altText);
        parcel.writeString(this.format);
        parcel.writeString(this.imageType);
        parcel.writeString(this.url);
    }

    public static final class ProductImageCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Checks.checkParameterNotNull("parcel", parcel);
            // The reads run left to right into altText, format, imageType and url, which matches
            // the write order.
            return new ProductImage(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ProductImage[size];
        }
    }
}
