/*
 * Describes one product image by its format, image type and URL strings. Gson fills them from
 * JSON, and they are parcelled as three consecutive strings in the order format, imageType, url.
 * The creator reads three strings in that same order, so the fields survive a round trip
 * unchanged. Unlike the other models, this class is not final: subclasses inherit this parcel
 * layout and a CREATOR that builds only the base type.
 */
package app.model2;

import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public class ProductImageDataModel implements Parcelable {
    public static final android.os.Parcelable.Creator<app.model2.ProductImageDataModel> CREATOR = new ProductImageDataModelCreator();

    @SerializedName("format")
    public final java.lang.String format;

    @SerializedName("imageType")
    public final java.lang.String imageType;

    /**
     * url is the only field that is not final, so it can be replaced after construction.
     */
    @SerializedName("url")
    public java.lang.String url;

    public ProductImageDataModel() {
        // The default instance has all three fields null.
        this(null, null, null);
    }

    @Override
    public java.lang.String toString() {
        java.lang.String str = this.format;
        java.lang.String str2 = this.imageType;
        java.lang.String str3 = this.url;
        StringBuilder u = unnamed.CommonUtilsKt.concatToBuilder("ProductImageDataModel(format=", str, ", imageType=", str2, ", url=");
        // The output lists format, imageType and url in the same order they are parcelled.
        return unnamed.StringUtils.finishString(u, str3, ")");
    }

    public ProductImageDataModel(java.lang.String str, java.lang.String str2, java.lang.String str3) {
        this.format = str;
        this.imageType = str2;
        this.url = str3;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.model2.ProductImageDataModel)) {
            return false;
        }
        app.model2.ProductImageDataModel productImageDataModel = (app.model2.ProductImageDataModel) obj;
        // The instanceof check means a subclass instance can equal a base instance when all three
        // strings match under null-aware comparison.
        return Intrinsics.areEqual(this.format, productImageDataModel.format) && Intrinsics.areEqual(this.imageType, productImageDataModel.imageType) && Intrinsics.areEqual(this.url, productImageDataModel.url);
    }

    @Override
    public int hashCode() {
        java.lang.String str = this.format;
        // Each null string adds 0 to the multiply-by-31 chain, so an all-null image hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        java.lang.String str2 = this.imageType;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        java.lang.String str3 = this.url;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(android.os.Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.format);
        out.writeString(this.imageType);
        out.writeString(this.url);
    }

    public static final class ProductImageDataModelCreator implements android.os.Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final java.lang.Object createFromParcel(android.os.Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads run left to right, so the strings land in format, imageType and url
            // exactly as they were written.
            return new app.model2.ProductImageDataModel(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final java.lang.Object[] newArray(int i) {
            return new app.model2.ProductImageDataModel[i];
        }
    }
}
