/*
 * Describes a store (an optional address object, a display name, a localized name, a plain name
 * and an email id) as a mutable JSON-bound value that travels through Android parcels. The parcel
 * form is a presence flag with the nested AddressDto, followed by the four strings in a fixed
 * order that the creator reads back by position. equals and hashCode cover all five fields and
 * treat two nulls as equal.
 */
package api.model2;

import android.os.Parcel;
import android.os.Parcelable;
import app.address.AddressDto;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;

public final class StoreModel implements Parcelable {

    public static final Parcelable.Creator<StoreModel> CREATOR = new StoreModelCreator();

    @json.JsonField("address")
    public AddressDto address;

    @json.JsonField("displayName")
    public String displayName;

    @json.JsonField("emailId")
    public String emailId;

    @json.JsonField("localizeName")
    public String localizeName;

    @json.JsonField("name")
    public String name;

    public static final class StoreModelCreator implements Parcelable.Creator<StoreModel> {
        @Override // android.os.Parcelable.Creator
        public StoreModel createFromParcel(Parcel parcel) {
            // The flag is read first, and the AddressDto body only when that flag is nonzero. The
            // four strings then arrive as displayName, emailId, localizeName and name, which is
            // also the constructor's parameter order after the address.
            return new StoreModel(parcel.readInt() == 0 ? null : AddressDto.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public StoreModel[] newArray(int i) {
            return new StoreModel[i];
        }
    }

    public StoreModel() {
        this(0);
    }

    // The argument is ignored; every field starts as null.
    public StoreModel(int i) {
        this((AddressDto) null, (String) null, (String) null, (String) null, (String) null);
    }

    public StoreModel(AddressDto addressDto, String str, String str2, String str3, String str4) {
        this.address = addressDto;
        this.displayName = str;
        this.emailId = str2;
        this.localizeName = str3;
        this.name = str4;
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
        if (!(obj instanceof StoreModel)) {
            return false;
        }
        StoreModel storeModel = (StoreModel) obj;
        // Intrinsics.areEqual compares null-safely, so two stores whose fields are all null are
        // equal.
        return Intrinsics.areEqual(this.address, storeModel.address) && Intrinsics.areEqual(this.displayName, storeModel.displayName) && Intrinsics.areEqual(this.emailId, storeModel.emailId) && Intrinsics.areEqual(this.localizeName, storeModel.localizeName) && Intrinsics.areEqual(this.name, storeModel.name);
    }

    @Override
    public int hashCode() {
        AddressDto addressDto = this.address;
        // The five fields are folded with multiplier 31, each null counting as 0. Only the last
        // term is added without a further multiply.
        int hashCode = (addressDto == null ? 0 : addressDto.hashCode()) * 31;
        String str = this.displayName;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.emailId;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.localizeName;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.name;
        return hashCode4 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public String toString() {
        AddressDto addressDto = this.address;
        String str = this.displayName;
        String str2 = this.emailId;
        String str3 = this.localizeName;
        String str4 = this.name;
        StringBuilder sb = new StringBuilder();
        sb.append("StoreModel(address=");
        sb.append(addressDto);
        sb.append(", displayName=");
        sb.append(str);
        sb.append(", emailId=");
        StringUtils.appendFields(sb, str2, ", localizeName=", str3, ", name=");
        return sb.toString() + str4 + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        AddressDto addressDto = this.address;
        // Writing a lone 0 for a missing address stops the reader from consuming an AddressDto
        // body that was never written.
        if (addressDto == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            addressDto.writeToParcel(parcel, i);
        }
        // These four writes must stay in this order, since the strings carry no labels in the
        // parcel.
        parcel.writeString(this.displayName);
        parcel.writeString(this.emailId);
        parcel.writeString(this.localizeName);
        parcel.writeString(this.name);
    }
}
