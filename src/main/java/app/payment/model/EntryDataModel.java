/*
 * Holds a single entry as a Parcelable: a nested LoyaltyOrderModel plus points, validTill and
 * entryType strings. All four fields are final and set only by the constructor. equals and
 * hashCode cover every field, and any field may be null. writeToParcel writes a presence flag and
 * the nested order first, then the three strings, and the Creator reads them back in that
 * sequence.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import ab.JsonField;
import de.Intrinsics;

public final class EntryDataModel implements Parcelable {
    public static final Parcelable.Creator<EntryDataModel> CREATOR = new Creator();
    @JsonField("entryType")
    public final String entryType;
    @JsonField("order")
    public final LoyaltyOrderModel order;
    @JsonField("points")
    public final String points;
    @JsonField("validTill")
    public final String validTill;

    /**
     * With no no-argument constructor, every instance must be built with all four values, null
     * included.
     */
    public EntryDataModel(LoyaltyOrderModel loyaltyOrderModel, String str, String str2, String str3) {
        this.order = loyaltyOrderModel;
        this.points = str;
        this.validTill = str2;
        this.entryType = str3;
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
        if (!(obj instanceof EntryDataModel)) {
            return false;
        }
        EntryDataModel entryDataModel = (EntryDataModel) obj;
        // order is compared through LoyaltyOrderModel.equals, and the three strings by null-safe
        // equality.
        if (!Intrinsics.areEqual(this.order, entryDataModel.order) || !Intrinsics.areEqual(this.points, entryDataModel.points) || !Intrinsics.areEqual(this.validTill, entryDataModel.validTill) || !Intrinsics.areEqual(this.entryType, entryDataModel.entryType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        LoyaltyOrderModel loyaltyOrderModel = this.order;
        int i = 0;
        // A null field counts as 0 in the 31-multiplier chain, so an entry with every field null
        // hashes to 0.
        int hashCode = (loyaltyOrderModel == null ? 0 : loyaltyOrderModel.hashCode()) * 31;
        String str = this.points;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.validTill;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.entryType;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        LoyaltyOrderModel loyaltyOrderModel = this.order;
        String str = this.points;
        String str2 = this.validTill;
        String str3 = this.entryType;
        return "EntryDataModel(order=" + loyaltyOrderModel + ", points=" + str + ", validTill=" + str2 + ", entryType=" + str3 + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter("out", parcel);
        LoyaltyOrderModel loyaltyOrderModel = this.order;
        // A 0 flag means no order follows. A 1 is followed by the order's own parcel data, which
        // the reader must consume before the strings.
        if (loyaltyOrderModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            loyaltyOrderModel.writeToParcel(parcel, i);
        }
        parcel.writeString(this.points);
        parcel.writeString(this.validTill);
        parcel.writeString(this.entryType);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter("parcel", parcel);
            // The arguments are read left to right: the flag and optional order, then points,
            // validTill and entryType, in the order they were written.
            return new EntryDataModel((LoyaltyOrderModel) (parcel.readInt() == 0 ? null : LoyaltyOrderModel.CREATOR.createFromParcel(parcel)), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new EntryDataModel[i];
        }
    }
}
