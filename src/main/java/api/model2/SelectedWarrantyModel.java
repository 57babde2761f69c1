/*
 * Holds one chosen warranty option (a code, a display name, an optional SubTotal price and an
 * optional percentage) as a value that can be bound from JSON fields and passed between Android
 * components as a Parcelable. writeToParcel and the nested creator share one layout: code, a
 * presence flag and the SubTotal, a presence flag and the float, then name. equals and hashCode
 * both cover all four fields null-safely.
 */
package api.model2;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedWarrantyModel implements Parcelable {

    /**
     * Android finds this static field by name when rebuilding instances from a parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<SelectedWarrantyModel> CREATOR = new SelectedWarrantyCreator();

    @json.JsonField("code")
    public String code;

    @json.JsonField("name")
    public String name;

    @json.JsonField("price")
    public final SubTotal price;

    @json.JsonField("pricePercent")
    public Float pricePercent;

    public static final class SelectedWarrantyCreator implements Parcelable.Creator<SelectedWarrantyModel> {
        @Override // android.os.Parcelable.Creator
        public SelectedWarrantyModel createFromParcel(Parcel parcel) {
            String readString = parcel.readString();
            // Java evaluates the arguments left to right, so the reads follow the write order even
            // though name comes last. A zero flag yields null and skips the nested read. The
            // constructor takes code, price, percent, name, which is not the field declaration
            // order.
            return new SelectedWarrantyModel(readString, parcel.readInt() == 0 ? null : SubTotal.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat()), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public SelectedWarrantyModel[] newArray(int i) {
            return new SelectedWarrantyModel[i];
        }
    }

    public SelectedWarrantyModel() {
        // Mask 15 has bit 0 set (15 & 1 = 1), so the result is an instance with all four fields
        // null.
        this((String) null, 15);
    }

    // Bit 0 of the mask replaces the code with null; the other fields are always null.
    public SelectedWarrantyModel(String str, int i) {
        this((i & 1) != 0 ? null : str, (SubTotal) null, (Float) null, (String) null);
    }

    public SelectedWarrantyModel(String str, SubTotal subTotal, Float f, String str2) {
        this.code = str;
        this.price = subTotal;
        this.pricePercent = f;
        this.name = str2;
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
        if (!(obj instanceof SelectedWarrantyModel)) {
            return false;
        }
        SelectedWarrantyModel selectedWarrantyModel = (SelectedWarrantyModel) obj;
        return Intrinsics.areEqual(this.code, selectedWarrantyModel.code) && Intrinsics.areEqual(this.price, selectedWarrantyModel.price) && Intrinsics.areEqual(this.pricePercent, selectedWarrantyModel.pricePercent) && Intrinsics.areEqual(this.name, selectedWarrantyModel.name);
    }

    @Override
    public int hashCode() {
        String str = this.code;
        // Each field adds 0 when null, and the running total is multiplied by 31 before the next
        // field is added, so an all-null instance hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        SubTotal subTotal = this.price;
        int hashCode2 = (hashCode + (subTotal == null ? 0 : subTotal.hashCode())) * 31;
        Float f = this.pricePercent;
        int hashCode3 = (hashCode2 + (f == null ? 0 : f.hashCode())) * 31;
        String str2 = this.name;
        return hashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        String str = this.code;
        SubTotal subTotal = this.price;
        Float f = this.pricePercent;
        String str2 = this.name;
        return "SelectedWarrantyModel(code=" + str + ", price=" + subTotal + ", pricePercent=" + f + ", name=" + str2 + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.code);
        SubTotal subTotal = this.price;
        // The 0/1 flag lets the reader tell a missing price from a present one. Without it, every
        // later read would be shifted.
        if (subTotal == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            subTotal.writeToParcel(parcel, i);
        }
        Float f = this.pricePercent;
        if (f == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(f.floatValue());
        }
        parcel.writeString(this.name);
    }
}
