/*
 * Holds a price range as three strings: a maximum, a from value and a to value. Gson fills them
 * from the JSON keys, and the range is parcelled as three consecutive strings. The constructor,
 * writeToParcel and the creator all use the order maximumValue, fromValue, toValue. That order
 * differs from the order the fields are declared in, and it is the sequence that has to stay
 * aligned.
 */
package app.model2;

import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PriceValuesModel implements Parcelable {
    public static final android.os.Parcelable.Creator<app.model2.PriceValuesModel> CREATOR = new PriceValuesModelCreator();

    @SerializedName("fromValue")
    public final java.lang.String fromValue;

    @SerializedName("maximumValue")
    public final java.lang.String maximumValue;

    @SerializedName("toValue")
    public final java.lang.String toValue;

    public PriceValuesModel() {
        // A default instance holds the string "0" in all three fields, not null.
        this("0", "0", "0");
    }

    @Override
    public java.lang.String toString() {
        java.lang.String str = this.maximumValue;
        java.lang.String str2 = this.fromValue;
        java.lang.String str3 = this.toValue;
        StringBuilder u = unnamed.CommonUtilsKt.concatToBuilder("PriceValues(maximumValue=", str, ", fromValue=", str2, ", toValue=");
        // The output is labelled "PriceValues(" and lists the maximum, from and to values in that
        // order.
        return unnamed.StringUtils.finishString(u, str3, ")");
    }

    /**
     * Arguments map to maximumValue, fromValue and toValue in that order, with no null checks.
     */
    public PriceValuesModel(java.lang.String str, java.lang.String str2, java.lang.String str3) {
        this.maximumValue = str;
        this.fromValue = str2;
        this.toValue = str3;
    }

    public final java.lang.String getMaximumValue() {
        return this.maximumValue;
    }

    public final java.lang.String getFromValue() {
        return this.fromValue;
    }

    public final java.lang.String getToValue() {
        return this.toValue;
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
        if (!(obj instanceof app.model2.PriceValuesModel)) {
            return false;
        }
        app.model2.PriceValuesModel priceValuesModel = (app.model2.PriceValuesModel) obj;
        // Null-aware equality on all three strings, so null matches only null and "0" differs from
        // null.
        return Intrinsics.areEqual(this.maximumValue, priceValuesModel.maximumValue) && Intrinsics.areEqual(this.fromValue, priceValuesModel.fromValue) && Intrinsics.areEqual(this.toValue, priceValuesModel.toValue);
    }

    @Override
    public int hashCode() {
        java.lang.String str = this.maximumValue;
        // Each null string contributes 0 to the multiply-by-31 chain. The order is the same as the
        // constructor's, matching the fields equals compares.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        java.lang.String str2 = this.fromValue;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        java.lang.String str3 = this.toValue;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(android.os.Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeString accepts null, and readString returns it as null, so no presence markers are
        // needed.
        out.writeString(this.maximumValue);
        out.writeString(this.fromValue);
        out.writeString(this.toValue);
    }

    public static final class PriceValuesModelCreator implements android.os.Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final java.lang.Object createFromParcel(android.os.Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The three reads run left to right, matching the write order, so each string returns
            // to the field it came from.
            return new app.model2.PriceValuesModel(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final java.lang.Object[] newArray(int i) {
            return new app.model2.PriceValuesModel[i];
        }
    }
}
