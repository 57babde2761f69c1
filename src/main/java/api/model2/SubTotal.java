/*
 * Represents a priced amount: a currency code, a preformatted display text, a price type and a
 * primitive float value, bound from JSON and carried through Android parcels. Its parcel form is
 * just the three strings and the float, in that order, with no presence flags because the float
 * cannot be null.
 */
package api.model2;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

public final class SubTotal implements Parcelable {

    public static final Parcelable.Creator<SubTotal> CREATOR = new SubTotalCreator();

    @json.JsonField("currencyISO")
    public String currencyISO;

    @json.JsonField("formattedValue")
    public String formattedValue;

    @json.JsonField("priceType")
    public String priceType;

    @json.JsonField("value")
    public float value;

    public static final class SubTotalCreator implements Parcelable.Creator<SubTotal> {
        @Override // android.os.Parcelable.Creator
        public SubTotal createFromParcel(Parcel parcel) {
            // Reads back in the written order: currencyISO, formattedValue, priceType, then value.
            return new SubTotal(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readFloat());
        }

        @Override // android.os.Parcelable.Creator
        public SubTotal[] newArray(int i) {
            return new SubTotal[i];
        }
    }

    public SubTotal() {
        // Defaults to empty strings and 0.0f rather than nulls, which keeps currencyISO non-null
        // for hashCode.
        this("", "", "", 0.0f);
    }

    public SubTotal(String str, String str2, String str3, float f) {
        this.currencyISO = str;
        this.formattedValue = str2;
        this.priceType = str3;
        this.value = f;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubTotal)) {
            return false;
        }
        SubTotal subTotal = (SubTotal) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike the ==
        // operator.
        return Intrinsics.areEqual(this.currencyISO, subTotal.currencyISO) && Intrinsics.areEqual(this.formattedValue, subTotal.formattedValue) && Intrinsics.areEqual(this.priceType, subTotal.priceType) && Float.compare(this.value, subTotal.value) == 0;
    }

    public final String getFormattedValue() {
        return this.formattedValue;
    }

    @Override
    public int hashCode() {
        // Calls currencyISO.hashCode() without a null check, so hashCode needs currencyISO to be
        // non-null. Float.hashCode agrees with the Float.compare test in equals.
        return Float.hashCode(this.value) + StringUtils.hashWithSeed(this.priceType, StringUtils.hashWithSeed(this.formattedValue, this.currencyISO.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        String str = this.currencyISO;
        String str2 = this.formattedValue;
        String str3 = this.priceType;
        float f = this.value;
        StringBuilder m = CommonUtilsKt.startBuilder("SubTotal(currencyISO=", str, ", formattedValue=", str2, ", priceType=");
        m.append(str3);
        m.append(", value=");
        m.append(f);
        m.append(")");
        return m.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // This order must match the creator's reads: three strings, then the float.
        parcel.writeString(this.currencyISO);
        parcel.writeString(this.formattedValue);
        parcel.writeString(this.priceType);
        parcel.writeFloat(this.value);
    }
}
