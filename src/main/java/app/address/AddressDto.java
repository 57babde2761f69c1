/*
 * Models an address that Gson reads and writes through JsonHooks and that can be passed in a
 * Parcel. After either kind of read, afterRead copies id, town and phone into the transient alias
 * fields. Gson skips those fields and the parcel never carries them. writeToParcel and CREATOR
 * must keep one order: eighteen strings, then region and country each behind a 0/1 presence int,
 * then the two Booleans as three-state ints, then the errors list behind its own presence int.
 */
package app.address;

import android.os.Parcel;
import android.os.Parcelable;
import api.model2.JsonHooks;
import app.model.Error;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Objects;

/**
 * A saved or delivery address as the address book, cart and store calls send and return it
 * (OCC address fields plus the Kuwaiti area, block, street, avenue, building, floor and flat).
 * The form writes the block into town and the phone into phone; screens read them back as block,
 * phoneNo or phoneNumber, and read the id also as addressId. Those aliases are filled from the
 * JSON (and parcel) values and are never sent.
 */
@JsonAdapter(JsonHooks.class)
public class AddressDto implements Parcelable, JsonHooks.AfterRead {

    public static final Parcelable.Creator<AddressDto> CREATOR = new Parcelable.Creator<AddressDto>() {
        @Override
        public AddressDto createFromParcel(Parcel parcel) {
            // Starts from an empty address, so every field is null before the reads below fill it
            // in.
            AddressDto address = new AddressDto(0);
            address.id = parcel.readString();
            address.firstName = parcel.readString();
            address.lastName = parcel.readString();
            address.name = parcel.readString();
            address.phone = parcel.readString();
            address.email = parcel.readString();
            address.line1 = parcel.readString();
            address.line2 = parcel.readString();
            address.address = parcel.readString();
            address.area = parcel.readString();
            address.town = parcel.readString();
            address.street = parcel.readString();
            address.avenue = parcel.readString();
            address.building = parcel.readString();
            address.floor = parcel.readString();
            address.flat = parcel.readString();
            address.city = parcel.readString();
            address.formattedAddress = parcel.readString();
            // A 0 flag means writeToParcel stored null and wrote nothing more for this field. Any
            // other flag means RegionModel's creator reads what region.writeToParcel wrote.
            address.region = parcel.readInt() == 0 ? null : RegionModel.CREATOR.createFromParcel(parcel);
            address.country = parcel.readInt() == 0 ? null : CountryModel.CREATOR.createFromParcel(parcel);
            address.defaultAddress = readBoolean(parcel);
            address.selected = readBoolean(parcel);
            // Pairs with writeTypedList, and each element is rebuilt through Error.CREATOR.
            address.errors = parcel.readInt() == 0 ? null : parcel.createTypedArrayList(Error.CREATOR);
            // The aliases are not in the parcel, so they are set again here. Without this call, a
            // parceled address would arrive with addressId, block, phoneNo and phoneNumber all
            // null.
            address.afterRead();
            return address;
        }

        @Override
        public AddressDto[] newArray(int size) {
            return new AddressDto[size];
        }
    };

    @SerializedName("id")
    public String id;
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("name")
    public String name;
    @SerializedName("phone")
    public String phone;
    @SerializedName("email")
    public String email;
    @SerializedName("line1")
    public String line1;
    @SerializedName("line2")
    public String line2;
    /** A ready-made one-line address; when absent, lists build one from the parts. */
    @SerializedName("address")
    public String address;
    @SerializedName("area")
    public String area;
    @SerializedName("town")
    public String town;
    @SerializedName("street")
    public String street;
    @SerializedName("avenue")
    public String avenue;
    @SerializedName("building")
    public String building;
    @SerializedName("floor")
    public String floor;
    @SerializedName("flat")
    public String flat;
    @SerializedName("city")
    public String city;
    @SerializedName("formattedAddress")
    public String formattedAddress;
    @SerializedName("region")
    public RegionModel region;
    @SerializedName("country")
    public CountryModel country;
    @SerializedName("defaultAddress")
    public Boolean defaultAddress;
    @SerializedName("selected")
    public Boolean selected;
    @SerializedName("errors")
    public ArrayList<Error> errors;

    /** Same as id. */
    public transient String addressId;
    /** Same as town. */
    public transient String block;
    /** Same as phone. */
    public transient String phoneNo;
    /** Same as phone. */
    public transient String phoneNumber;

    public AddressDto() {
        this(0);
    }

    /** An empty address; every field is null. */
    public AddressDto(int unused) {
    }

    /**
     * Copies references at read time only. For example, JSON {"town":"5"} gives block "5". Later
     * changes to town do not update block, and changes to block are never sent.
     */
    @Override
    public void afterRead() {
        this.addressId = this.id;
        this.block = this.town;
        this.phoneNo = this.phone;
        this.phoneNumber = this.phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.name);
        parcel.writeString(this.phone);
        parcel.writeString(this.email);
        parcel.writeString(this.line1);
        parcel.writeString(this.line2);
        parcel.writeString(this.address);
        parcel.writeString(this.area);
        parcel.writeString(this.town);
        parcel.writeString(this.street);
        parcel.writeString(this.avenue);
        parcel.writeString(this.building);
        parcel.writeString(this.floor);
        parcel.writeString(this.flat);
        parcel.writeString(this.city);
        parcel.writeString(this.formattedAddress);
        // Writes the presence int before the region so that the creator knows whether region data
        // follows.
        if (this.region == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.region.writeToParcel(parcel, flags);
        }
        if (this.country == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.country.writeToParcel(parcel, flags);
        }
        // Writes each nullable Boolean as one int, so a null flag survives the parcel as null.
        writeBoolean(parcel, this.defaultAddress);
        writeBoolean(parcel, this.selected);
        if (this.errors == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeTypedList(this.errors);
        }
    }

    /** A nullable Boolean as one int: 0 for null, 1 for false, 2 for true. */
    static void writeBoolean(Parcel parcel, Boolean value) {
        // null is written as 0, FALSE as 1 and TRUE as 2. Using three values keeps null apart from
        // false, which a plain 0/1 int would lose.
        parcel.writeInt(value == null ? 0 : value ? 2 : 1);
    }

    /**
     * 0 reads as null, and only 2 reads as true. Any other value, including 1, reads as false.
     */
    static Boolean readBoolean(Parcel parcel) {
        int value = parcel.readInt();
        return value == 0 ? null : Boolean.valueOf(value == 2);
    }

    @Override
    public boolean equals(Object other) {
        // Returns early when both sides are the same object.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressDto)) {
            return false;
        }
        AddressDto o = (AddressDto) other;
        // Compares all 23 JSON fields and leaves out the four transient aliases. An address that
        // differs only in block or phoneNo still counts as equal.
        return Objects.equals(id, o.id) && Objects.equals(firstName, o.firstName) && Objects.equals(lastName, o.lastName)
                && Objects.equals(name, o.name) && Objects.equals(phone, o.phone) && Objects.equals(email, o.email)
                && Objects.equals(line1, o.line1) && Objects.equals(line2, o.line2) && Objects.equals(address, o.address)
                && Objects.equals(area, o.area) && Objects.equals(town, o.town) && Objects.equals(street, o.street)
                && Objects.equals(avenue, o.avenue) && Objects.equals(building, o.building) && Objects.equals(floor, o.floor)
                && Objects.equals(flat, o.flat) && Objects.equals(city, o.city) && Objects.equals(formattedAddress, o.formattedAddress)
                && Objects.equals(region, o.region) && Objects.equals(country, o.country)
                && Objects.equals(defaultAddress, o.defaultAddress) && Objects.equals(selected, o.selected)
                && Objects.equals(errors, o.errors);
    }

    @Override
    public int hashCode() {
        // Hashes the same 23 fields that equals compares, so equal addresses always get equal
        // hashes.
        return Objects.hash(id, firstName, lastName, name, phone, email, line1, line2, address, area, town, street, avenue,
                building, floor, flat, city, formattedAddress, region, country, defaultAddress, selected, errors);
    }

    @Override
    public String toString() {
        // Shows ten fields. Name, email, area, street, avenue, building, floor, flat, region,
        // country, selected, errors and the aliases do not appear.
        return "AddressDto(id=" + id + ", firstName=" + firstName + ", lastName=" + lastName + ", phone=" + phone
                + ", line1=" + line1 + ", line2=" + line2 + ", town=" + town + ", city=" + city
                + ", formattedAddress=" + formattedAddress + ", defaultAddress=" + defaultAddress + ")";
    }
}
