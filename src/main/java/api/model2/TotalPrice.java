/*
 * Holds an immutable total amount (a currency code, formatted text and an optional float value),
 * bound from JSON and moved through Android parcels. The two strings are written and read first,
 * then a presence flag with the float, so the creator and writeToParcel must change together.
 * equals and hashCode compare all three fields null-safely.
 */
package api.model2;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CommonUtilsKt;

public final class TotalPrice implements Parcelable {

    public static final Parcelable.Creator<TotalPrice> CREATOR = new TotalPriceCreator();

    @json.JsonField("currencyIso")
    public final String currencyIso;

    @json.JsonField("formattedValue")
    public final String formattedValue;

    @json.JsonField("value")
    public final Float value;

    public static final class TotalPriceCreator implements Parcelable.Creator<TotalPrice> {
        @Override // android.os.Parcelable.Creator
        public TotalPrice createFromParcel(Parcel parcel) {
            // The float is read only when its flag is nonzero. Otherwise value is null and nothing
            // more is consumed from the parcel.
            return new TotalPrice(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat()));
        }

        @Override // android.os.Parcelable.Creator
        public TotalPrice[] newArray(int i) {
            return new TotalPrice[i];
        }
    }

    public TotalPrice() {
        // A default instance has all three fields null, so it hashes to 0 and equals any other
        // all-null TotalPrice.
        this((String) null, (String) null, (Float) null);
    }

    public TotalPrice(String str, String str2, Float f) {
        this.currencyIso = str;
        this.formattedValue = str2;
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
        if (!(obj instanceof TotalPrice)) {
            return false;
        }
        TotalPrice totalPrice = (TotalPrice) obj;
        return Intrinsics.areEqual(this.currencyIso, totalPrice.currencyIso) && Intrinsics.areEqual(this.formattedValue, totalPrice.formattedValue) && Intrinsics.areEqual(this.value, totalPrice.value);
    }

    @Override
    public int hashCode() {
        String str = this.currencyIso;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.formattedValue;
        // With all fields set, the result is (h(currencyIso) * 31 + h(formattedValue)) * 31 +
        // h(value), where each h is 0 for null.
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Float f = this.value;
        return hashCode2 + (f != null ? f.hashCode() : 0);
    }

    @Override
    public String toString() {
        String str = this.currencyIso;
        String str2 = this.formattedValue;
        Float f = this.value;
        StringBuilder m = CommonUtilsKt.startBuilder("TotalPrice(currencyISO=", str, ", formattedValue=", str2, ", value=");
        m.append(f);
        m.append(")");
        return m.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.currencyIso);
        parcel.writeString(this.formattedValue);
        Float f = this.value;
        // Writing only the 0 flag for a null value keeps this last field from being read back as
        // 0.0f.
        if (f == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(f.floatValue());
        }
    }
}
