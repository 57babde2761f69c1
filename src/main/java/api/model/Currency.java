/*
 * Holds one currency record that Gson maps from JSON through the SerializedName keys and that
 * Android components pass to each other as a Parcelable. Instances are immutable. The constructor
 * requires isocode and name to be non-null, while symbol and nativeName may be null. equals,
 * hashCode and toString cover all five fields. writeToParcel and CurrencyCreator.createFromParcel
 * must keep the same field order for a parcel to round-trip.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.gson.annotations.SerializedName;
import de.Intrinsics;

import unnamed.StringUtils;

public final class Currency implements Parcelable {

    @SerializedName("active")
    public final boolean active;
    @SerializedName("isocode")
    public final String isocode;
    @SerializedName("name")
    public final String name;
    @SerializedName("symbol")
    public final String symbol;
    @SerializedName("nativeName")
    public final String nativeName;

    public Currency(boolean active, String isocode, String name,
                    String symbol, String nativeName) {
        Intrinsics.checkNotNullParameter("isocode", isocode);
        Intrinsics.checkNotNullParameter("name", name);
        this.active = active;
        this.isocode = isocode;
        this.name = name;
        this.symbol = symbol;
        this.nativeName = nativeName;
    }


    @Override
    public final int describeContents() {
        // Zero tells the parcel framework that no file descriptors or other special objects are
        // written.
        return 0;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Currency)) {
            return false;
        }
        Currency other = (Currency) obj;
        // Each of the five fields must match. Two records with the same isocode but a different
        // name are therefore unequal.
        if (this.active != other.active) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isocode, other.isocode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.symbol, other.symbol)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nativeName, other.nativeName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean active = this.active;
        // Starts from 1 or 0 for active and multiplies by 31 before each further field. Strings
        // are folded in through combineHash, and a null symbol or nativeName counts as 0. With
        // both nullable fields null, the result is i4 * 31 + 0.
        int i = active ? 1 : 0;
        int i2 = i * 31;
        int i3 = StringUtils.combineHash(isocode, i2, 31);
        int i4 = StringUtils.combineHash(name, i3, 31);
        String symbol = this.symbol;
        int i5 = 0;
        int symbolHash;
        if (symbol == null) {
            symbolHash = 0;
        } else {
            symbolHash = symbol.hashCode();
        }
        int i6 = ((i4 + symbolHash) * 31);
        String nativeName = this.nativeName;
        if (nativeName != null) {
            i5 = nativeName.hashCode();
        }
        return i6 + i5;
    }


    @Override
    public final String toString() {
        boolean active = this.active;
        String isocode = this.isocode;
        String name = this.name;
        String symbol = this.symbol;
        String nativeName = this.nativeName;
        StringBuilder sb = new StringBuilder();
        sb.append("Currency(active=");
        sb.append(active);
        sb.append(", isocode=");
        sb.append(isocode);
        sb.append(", name=");
        StringUtils.appendRecordFields(sb, name, ", symbol=", symbol, ", nativeName=");
        return StringUtils.appendAndClose(sb, nativeName, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter("out", parcel);
        // The boolean travels as the int 1 or 0 because it is read back by comparing readInt with
        // zero. The strings follow in the order createFromParcel reads them.
        parcel.writeInt(this.active ? 1 : 0);
        parcel.writeString(this.isocode);
        parcel.writeString(this.name);
        parcel.writeString(this.symbol);
        parcel.writeString(this.nativeName);
    }

    public static final class CurrencyCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter("parcel", parcel);
            // Java evaluates these arguments left to right, so the reads come back in write order:
            // active, isocode, name, symbol, nativeName.
            return new Currency(parcel.readInt() != 0, parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new Currency[i];
        }
    }


    /**
     * Android looks up this public static field by the name CREATOR when it rebuilds a Currency
     * from a parcel.
     */
    public static final Parcelable.Creator<Currency> CREATOR = new CurrencyCreator();

}
