/*
 * Carries stock figures for an item (a rounding flag, an overall level, a pick-up level and a
 * status text), bound from JSON fields and sent through Android parcels. Every field is final, so
 * an instance does not change after construction. Each of the three boxed fields is encoded as a
 * presence flag followed by its value, and the status string goes last. createFromParcel reads
 * them back in that same order.
 */
package api.model2;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CommonUtilsKt;

public final class Stock implements Parcelable {

    public static final Parcelable.Creator<Stock> CREATOR = new StockCreator();

    @json.JsonField("isValueRounded")
    public final Boolean isValueRounded;

    @json.JsonField("stockLevel")
    public final Integer stockLevel;

    @json.JsonField("stockLevelForPickUp")
    public final Integer stockLevelForPickUp;

    @json.JsonField("stockLevelStatus")
    public final String stockLevelStatus;

    public static final class StockCreator implements Parcelable.Creator<Stock> {
        @Override // android.os.Parcelable.Creator
        public Stock createFromParcel(Parcel parcel) {
            // A zero flag means null. Otherwise the next int is the value, and any nonzero int is
            // read as true.
            Boolean valueOf = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Integer valueOf2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            // The status string is read last, matching writeToParcel. The third flag read here
            // belongs to stockLevelForPickUp.
            return new Stock(valueOf, valueOf2, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public Stock[] newArray(int i) {
            return new Stock[i];
        }
    }

    public Stock() {
        // Unlike the other fields, stockLevel defaults to 0. So Stock() does not equal new
        // Stock(null, null, null, null), yet both give the same hash, because Integer 0 hashes to
        // 0 just as null contributes 0.
        this((Boolean) null, Integer.valueOf(0), (Integer) null, (String) null);
    }

    public Stock(Boolean bool, Integer num, Integer num2, String str) {
        this.isValueRounded = bool;
        this.stockLevel = num;
        this.stockLevelForPickUp = num2;
        this.stockLevelStatus = str;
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
        if (!(obj instanceof Stock)) {
            return false;
        }
        Stock stock = (Stock) obj;
        return Intrinsics.areEqual(this.isValueRounded, stock.isValueRounded) && Intrinsics.areEqual(this.stockLevel, stock.stockLevel) && Intrinsics.areEqual(this.stockLevelForPickUp, stock.stockLevelForPickUp) && Intrinsics.areEqual(this.stockLevelStatus, stock.stockLevelStatus);
    }

    @Override
    public int hashCode() {
        Boolean bool = this.isValueRounded;
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Integer num = this.stockLevel;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.stockLevelForPickUp;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str = this.stockLevelStatus;
        return hashCode3 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        Boolean bool = this.isValueRounded;
        Integer num = this.stockLevel;
        Integer num2 = this.stockLevelForPickUp;
        String str = this.stockLevelStatus;
        StringBuilder sb = new StringBuilder();
        sb.append("Stock(isValueRounded=");
        sb.append(bool);
        sb.append(", stockLevel=");
        sb.append(num);
        sb.append(", stockLevelForPickUp=");
        sb.append(num2);
        sb.append(", stockLevelStatus=");
        return sb.toString() + str + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Boolean bool = this.isValueRounded;
        // A null field is written as a single 0 int, and the non-null branches pass 1 to the
        // helpers. The creator expects a nonzero flag followed by the value for each field, so any
        // change to these helpers must keep that layout.
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeNullableBoolean(parcel, 1, bool);
        }
        Integer num = this.stockLevel;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeIntegerValue(parcel, 1, num);
        }
        Integer num2 = this.stockLevelForPickUp;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeIntegerValue(parcel, 1, num2);
        }
        parcel.writeString(this.stockLevelStatus);
    }
}
