/*
 * Gson-mapped description of an image with five nullable fields, with value-based equals, hashCode
 * and toString and no Parcelable support. Every field is null after construction, so non-null
 * values can only come from reflective population such as Gson's.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ImageModel {

    @SerializedName("altText")
    public final String altText;

    @SerializedName("format")
    public final String format;

    @SerializedName("galleryIndex")
    public final Long galleryIndex;

    /**
     * Initialised inline rather than in the constructor, but it is still compared, hashed and
     * printed first.
     */
    @SerializedName("imageType")
    public final String imageType = null;

    @SerializedName("url")
    public final String url;

    public ImageModel() {
        this.format = null;
        this.url = null;
        this.altText = null;
        this.galleryIndex = null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageModel)) {
            return false;
        }
        ImageModel imageModel = (ImageModel) obj;
        // Comparison order matches hashCode and toString, starting with imageType.
        if (!Intrinsics.areEqual(this.imageType, imageModel.imageType) || !Intrinsics.areEqual(this.format, imageModel.format) || !Intrinsics.areEqual(this.url, imageModel.url) || !Intrinsics.areEqual(this.altText, imageModel.altText) || !Intrinsics.areEqual(this.galleryIndex, imageModel.galleryIndex)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.imageType;
        int i = 0;
        // Each null adds 0 before the multiply by 31. For example, if galleryIndex is 5L and every
        // other field is null, Long.hashCode gives 5 and the result is 5.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.format;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.url;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.altText;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Long l = this.galleryIndex;
        if (l != null) {
            i = l.hashCode();
        }
        return hashCode4 + i;
    }

    public String toString() {
        String str = this.imageType;
        String str2 = this.format;
        String str3 = this.url;
        String str4 = this.altText;
        Long l = this.galleryIndex;
        // galleryIndex is appended as a Long, so null prints as "null".
        return "Image(imageType=" + ((Object) str) + ", format=" + ((Object) str2) + ", url=" + ((Object) str3) + ", altText=" + ((Object) str4) + ", galleryIndex=" + l + ")";
    }
}
