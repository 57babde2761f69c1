/*
 * Holds one price as parsed from JSON by Gson (an ISO currency code, a display string, a price
 * type and a numeric value) and lets it travel through Android Parcels. writeToParcel and the
 * nested creator must agree on one layout: three strings, then an int flag, then a float only when
 * the flag is 1. Every field may be null, and equals, hashCode and toString all cover the same
 * four fields.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ProductPriceDataModel implements Parcelable {

    /**
     * Android looks up this static field by name to rebuild instances, so the creator must read
     * fields in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<ProductPriceDataModel> CREATOR = new ProductPriceCreator();

    @SerializedName("currencyIso")
    public final String currencyIso;

    @SerializedName("formattedValue")
    public final String formattedValue;

    @SerializedName("priceType")
    public final String priceType;

    /**
     * Boxed so that having no value stays null instead of becoming 0.0f.
     */
    @SerializedName("value")
    public final Float value;

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductPriceDataModel)) {
            return false;
        }
        ProductPriceDataModel productPriceDataModel = (ProductPriceDataModel) obj;
        if (!Intrinsics.areEqual(this.currencyIso, productPriceDataModel.currencyIso)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formattedValue, productPriceDataModel.formattedValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceType, productPriceDataModel.priceType)) {
            return false;
        }
        // Float values are compared with Float.equals, which compares bit patterns, so NaN matches
        // NaN while 0.0f and -0.0f differ.
        if (!Intrinsics.areEqual(this.value, productPriceDataModel.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.currencyIso;
        int i = 0;
        // This is the usual fold with a multiplier of 31, and each null field counts as 0, so an
        // instance with all four fields null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.formattedValue;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.priceType;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Float f = this.value;
        if (f != null) {
            i = f.hashCode();
        }
        return hashCode3 + i;
    }

    public final String toString() {
        String str = this.currencyIso;
        String str2 = this.formattedValue;
        String str3 = this.priceType;
        Float f = this.value;
        StringBuilder sb = new StringBuilder();
        sb.append("ProductPriceDataModel(currencyIso=");
        sb.append(str);
        sb.append(", formattedValue=");
        sb.append(str2);
        sb.append(", priceType=");
        sb.append(str3);
        sb.append(", value=");
        sb.append(f);
        sb.append(")");
        return sb.toString();
    }

    public ProductPriceDataModel(String str, String str2, String str3, Float f) {
        this.currencyIso = str;
        this.formattedValue = str2;
        this.priceType = str3;
        this.value = f;
    }

    public final String getFormattedValue() {
        return this.formattedValue;
    }

    public final Float getValue() {
        return this.value;
    }

    /**
     * Gives Gson a no-argument constructor in which every field starts null, so any JSON key that
     * is absent stays null.
     */
    public ProductPriceDataModel() {
        this(null, null, null, null);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.currencyIso);
        parcel.writeString(this.formattedValue);
        parcel.writeString(this.priceType);
        Float f = this.value;
        // A nullable float is written either as a lone flag of 0 or as a flag of 1 followed by the
        // float; the early return keeps anything else from being written after a 0 flag.
        if (f == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeFloat(f.floatValue());
    }

    public static final class ProductPriceCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Float f;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            // Reads must mirror writeToParcel exactly: a flag of 0 consumes no float, and any
            // other flag value reads one.
            if (parcel.readInt() == 0) {
                f = null;
            } else {
                f = Float.valueOf(parcel.readFloat());
            }
            return new ProductPriceDataModel(readString, readString2, readString3, f);
        }

        /**
         * Lets the platform build correctly typed arrays when it unparcels an array or list of
         * this class.
         */
        public final Object[] newArray(int i) {
            return new ProductPriceDataModel[i];
        }
    }
}
