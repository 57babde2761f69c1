/*
 * Represents one address (contact details, street parts, region, country, default flag, postal
 * code, id and errors) and copies it to and from an Android Parcel. writeToParcel writes the
 * fields in a fixed order: strings go directly, while nullable objects and boxed values go behind
 * a 0/1 presence int. AddressCreator.createFromParcel reads them back by passing reads, in that
 * same order, straight into the full constructor. errors is checked as non-null on construction
 * and is always written with no flag. equals and hashCode use all eighteen fields.
 */
package app.address;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;

import runtime.Intrinsics;

public final class AddressModel implements Parcelable {
    @JsonField("firstName")
    public String firstName;

    @JsonField("lastName")
    public String lastName;

    @JsonField("phone")
    public String phone;

    @JsonField("region")
    public RegionModel region;

    @JsonField("town")
    public String town;

    /**
     * The JSON key is all lowercase while the field is streetName; the same split applies to
     * floornumber and floorNumber.
     */
    @JsonField("streetname")
    public String streetName;

    @JsonField("avenue")
    public String avenue;

    @JsonField("line1")
    public String line1;

    @JsonField("floornumber")
    public String floorNumber;

    @JsonField("line2")
    public String line2;

    @JsonField("email")
    public String email;

    @JsonField("country")
    public CountryModel country;

    /**
     * This is a boxed Boolean and may be null, so the parcel keeps three states: null, false and
     * true.
     */
    @JsonField("defaultAddress")
    public Boolean defaultAddress;

    @JsonField("titleCode")
    public String titleCode;

    /**
     * This is a boxed Integer and may be null; it is parceled behind a presence flag like
     * defaultAddress.
     */
    @JsonField("postalCode")
    public Integer postalCode;

    @JsonField("decision")
    public String decision;

    @JsonField("id")
    public String id;

    @JsonField("errors")
    public final ErrorsModel errors;

    public AddressModel() {
        // Delegates to the int constructor, which ignores its argument.
        this(0);
    }

    /**
     * The int is not read. The defaults are empty strings, null region and country, defaultAddress
     * false, postalCode 0 and a fresh empty ErrorsModel; line1 alone starts non-empty, as "aa".
     */
    public AddressModel(int unused) {
        this( "", "", "", null, "", "", "",
                "aa", "", "", "", null, Boolean.FALSE, "",
                0, "", "", new ErrorsModel(0));
    }

    /**
     * The parameter order is the parcel read order used by AddressCreator, so reordering
     * parameters means changing both the reads and writeToParcel.
     */
    public AddressModel(String firstName, String lastName, String phone, RegionModel region, String town, String streetname,
                       String avenue, String line1, String floornumber, String line2, String email,
                       CountryModel country, Boolean defaultAddress, String titleCode, Integer postalCode, String decision,
                       String id, ErrorsModel errors) {
        Intrinsics.checkNotNullParameter("errors", errors);
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone  = phone;
        this.region = region;
        this.town = town;
        this.streetName = streetname;
        this.avenue = avenue;
        this.line1 = line1;
        this.floorNumber = floornumber;
        this.line2 = line2;
        this.email = email;
        this.country = country;
        this.defaultAddress = defaultAddress;
        this.titleCode = titleCode;
        this.postalCode = postalCode;
        this.decision = decision;
        this.id = id;
        this.errors = errors;
    }

    public static final Parcelable.Creator<AddressModel> CREATOR = new AddressModel.AddressCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter("out", out);
        out.writeString(this.firstName);
        out.writeString(this.lastName);
        out.writeString(this.phone);
        // Presence flag: 0 means null, and 1 means RegionModel's four strings follow.
        if (this.region == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.region.writeToParcel(out, flags);
        }

        out.writeString(this.town);
        out.writeString(this.streetName);
        out.writeString(this.avenue);
        out.writeString(this.line1);
        out.writeString(this.floorNumber);
        out.writeString(this.line2);
        out.writeString(this.email);
        // The same flag pattern applies to country: 0 means null, and 1 is followed by
        // CountryModel's two strings.
        if (this.country == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.country.writeToParcel(out, flags);
        }

        // This takes two ints. Boolean.TRUE writes 1,1, Boolean.FALSE writes 1,0, and null writes
        // only 0.
        if (this.defaultAddress == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.defaultAddress ? 1 : 0);
        }

        out.writeString(this.titleCode);
        // For example, null writes 0, and 12345 writes 1 then 12345 (auto-unboxed).
        if (this.postalCode == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.postalCode);
        }

        out.writeString(this.decision);
        out.writeString(this.id);
        // Written last, with no flag; ErrorsModel writes its count and then each Error.
        this.errors.writeToParcel(out, flags);
    }

    /**
     * Copies each field into a local before concatenating. The label reads "AddressItemModel2",
     * and the keys for streetname and floornumber use the lowercase spellings.
     */
    public final String toString() {
        String firstName = this.firstName;
        String lastName = this.lastName;
        String phone = this.phone;
        RegionModel region = this.region;
        String town = this.town;
        String streetName = this.streetName;
        String avenue = this.avenue;
        String line1 = this.line1;
        String floorNumber = this.floorNumber;
        String line2 = this.line2;
        String email = this.email;
        CountryModel country = this.country;
        Boolean defaultAddress = this.defaultAddress;
        String titleCode = this.titleCode;
        Integer postalCode = this.postalCode;
        String decision = this.decision;
        String id = this.id;
        ErrorsModel errors = this.errors;
        return "AddressItemModel2(" +
                "firstName=" + firstName + ", " +
                "lastName=" + lastName + ", " +
                "phone=" + phone + ", " +
                "region=" + region + ", " +
                "town=" + town + ", " +
                "streetname=" + streetName + ", " +
                "avenue=" + avenue + ", " +
                "line1=" + line1 + ", " +
                "floornumber=" + floorNumber + ", " +
                "line2=" + line2 + ", " +
                "email=" + email + ", " +
                "country=" + country + ", " +
                "defaultAddress=" + defaultAddress + ", " +
                "titleCode=" + titleCode + ", " +
                "postalCode=" + postalCode + ", " +
                "decision=" + decision + ", " +
                "id=" + id + ", " +
                "errors=" +  errors + ")";
    }

    /**
     * Compares fields in declaration order through Intrinsics.areEqual and returns false at the
     * first mismatch. The same instance returns true without any comparisons.
     */
    public final  boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AddressModel)) {
                return false;
            } else {
                AddressModel currentAddress = (AddressModel) other;
                if (!Intrinsics.areEqual(this.firstName, currentAddress.firstName))
                    return false;
                if (!Intrinsics.areEqual(this.lastName,  currentAddress.lastName))
                    return false;
                if (!Intrinsics.areEqual(this.phone, currentAddress.phone))
                    return false;
                if (!Intrinsics.areEqual(this.region, currentAddress.region))
                    return false;
                if (!Intrinsics.areEqual(this.town, currentAddress.town))
                    return false;
                if (!Intrinsics.areEqual(this.streetName, currentAddress.streetName))
                    return false;
                if (!Intrinsics.areEqual(this.avenue, currentAddress.avenue))
                    return false;
                if (!Intrinsics.areEqual(this.line1, currentAddress.line1))
                    return false;
                if (!Intrinsics.areEqual(this.floorNumber, currentAddress.floorNumber))
                    return false;
                if (!Intrinsics.areEqual(this.line2, currentAddress.line2))
                    return false;
                if (!Intrinsics.areEqual(this.email, currentAddress.email))
                    return false;
                if (!Intrinsics.areEqual(this.country, currentAddress.country))
                    return false;
                if (!Intrinsics.areEqual(this.defaultAddress, currentAddress.defaultAddress))
                    return false;
                if (!Intrinsics.areEqual(this.titleCode, currentAddress.titleCode))
                    return false;
                if (!Intrinsics.areEqual(this.postalCode, currentAddress.postalCode))
                    return false;
                if (!Intrinsics.areEqual(this.decision,  currentAddress.decision))
                    return false;
                if (!Intrinsics.areEqual(this.id,  currentAddress.id))
                    return false;
                if (!Intrinsics.areEqual(this.errors, currentAddress.errors))
                    return false;
            }
        }
        return true;
    }

    /**
     * A 31-multiplier polynomial over all fields, where a null field contributes 0. errors is
     * dereferenced directly because the constructor checked it. For example, all fields null with
     * an empty errors list gives 0*31... + 1 = 1.
     */
    public final int hashCode() {
        int result = this.firstName == null ? 0 : this.firstName.hashCode();
        result = result * 31 + (this.lastName == null ? 0 : this.lastName.hashCode());
        result = result * 31 + (this.phone == null ? 0 : this.phone.hashCode());
        result = result * 31 + (this.region == null ? 0 : this.region.hashCode());
        result = result * 31 + (this.town == null ? 0 : this.town.hashCode());
        result = result * 31 + (this.streetName == null ? 0 : this.streetName.hashCode());
        result = result * 31 + (this.avenue == null ? 0 : this.avenue.hashCode());
        result = result * 31 + (this.line1 == null ? 0 : this.line1.hashCode());
        result = result * 31 + ( this.floorNumber == null ? 0 : this.floorNumber.hashCode());
        result = result * 31 + (this.line2 == null ? 0 : this.line2.hashCode());
        result = result * 31 + (this.email == null ? 0 : this.email.hashCode());
        result = result * 31 + (this.country == null ? 0 : this.country.hashCode());
        result = result * 31 + (this.defaultAddress == null ? 0 : this.defaultAddress.hashCode());
        result = result * 31 + (this.titleCode == null ? 0 : this.titleCode.hashCode());
        result = result * 31 + (this.postalCode == null ? 0 : this.postalCode.hashCode());
        result = result * 31 + (this.decision == null ? 0 : this.decision.hashCode());
        result = result * 31 + (this.id == null ? 0 : this.id.hashCode());
        result = result * 31 + this.errors.hashCode();
        return result;
    }

    public static final class AddressCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter("parcel", parcel);
            // Java evaluates arguments left to right, so the parcel reads happen in exactly the
            // order writeToParcel wrote them.
            return new AddressModel(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (RegionModel)(parcel.readInt() == 0 ? null : (RegionModel) RegionModel.CREATOR.createFromParcel(parcel)),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (CountryModel) (parcel.readInt() == 0 ? null : CountryModel.CREATOR.createFromParcel(parcel)),
                    parcel.readInt() == 0 ? null : !(parcel.readInt() == 0), parcel.readString(),
                    parcel.readInt() == 0 ? null : parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    (ErrorsModel)  ErrorsModel.CREATOR.createFromParcel(parcel));
        }

        @Override
        public Object[] newArray(int size) {
            return (AddressModel[]) (new AddressModel[size]);
        }

    }
}
