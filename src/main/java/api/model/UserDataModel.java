/*
 * Describes a user account as received in JSON. It holds identifiers, names, a currency and a
 * language (both stored as Currency), a default AddressDto, three boolean flags, a mobile number
 * held as an int, and a list of Error objects. As a Parcelable, writeToParcel flattens every field
 * and writes the nested Currency and AddressDto objects inline through their own writeToParcel.
 * UserDataModelCreator rebuilds them in the same sequence. equals, hashCode and toString all
 * follow the constructor's parameter order, starting with type and name.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;


import app.address.AddressDto;

import app.model.Error;

import com.google.gson.annotations.SerializedName;
import de.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

public final class UserDataModel implements Parcelable {

    @SerializedName(
            "uid")
    public final String uid;

    @SerializedName(
            "currency")
    public final Currency currency;

    @SerializedName(
            "customerId")
    public final String customerId;

    @SerializedName(
            "defaultAddress")
    public final AddressDto defaultAddress;

    @SerializedName(
            "displayUid")
    public final String displayUid;

    @SerializedName(
            "firstName")
    public final String firstName;

    @SerializedName(
            "language")
    public final Currency language;

    @SerializedName(
            "lastName")
    public final String lastName;

    @SerializedName(
            "selected")
    public final boolean selected;

    @SerializedName(
            "active")
    public final boolean active;

    @SerializedName(
            "errors")
    public final ArrayList<Error> errors;

    @SerializedName(
            "mobileno")
    public final int mobileno;

    @SerializedName(
            "name")
    public String name;

    @SerializedName(
            "type")
    public String type;

    @SerializedName(
            "isMobileNoVerified")
    public final boolean isMobileNoVerified;

    public UserDataModel(String type, String name, String uid,
                         boolean active, Currency currency, String customerId,
                         AddressDto defaultAddress, String displayUid, String firstName,
                         Currency language, String lastName, boolean selected,
                         boolean isMobileNoVerified, int mobileno, ArrayList<Error> errors) {
        // All ten reference parameters checked here must be non-null, and errors is the only
        // reference argument left unchecked. The check for customerId reports the label
        // customerID.
        Intrinsics.checkNotNullParameter("type", type);
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("uid", uid);
        Intrinsics.checkNotNullParameter("currency", currency);
        Intrinsics.checkNotNullParameter("customerID", customerId);
        Intrinsics.checkNotNullParameter("defaultAddress", defaultAddress);
        Intrinsics.checkNotNullParameter("displayUid", displayUid);
        Intrinsics.checkNotNullParameter("firstName", firstName);
        Intrinsics.checkNotNullParameter("language", language);
        Intrinsics.checkNotNullParameter("lastName", lastName);
        this.type = type;
        this.name = name;
        this.uid = uid;
        this.active = active;
        this.currency = currency;
        this.customerId = customerId;
        this.defaultAddress = defaultAddress;
        this.displayUid = displayUid;
        this.firstName = firstName;
        this.language = language;
        this.lastName = lastName;
        this.selected = selected;
        this.isMobileNoVerified = isMobileNoVerified;
        this.mobileno = mobileno;
        this.errors = errors;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserDataModel)) {
            return false;
        }
        UserDataModel other = (UserDataModel) obj;
        // The four primitive fields (active, selected, isMobileNoVerified, mobileno) are compared
        // with !=, and the rest go through Intrinsics.areEqual. Nested Currency equality covers
        // all five of its fields, so users whose currencies differ only in symbol are unequal.
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, other.uid)) {
            return false;
        }
        if (this.active != other.active) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, other.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerId, other.customerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultAddress, other.defaultAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayUid, other.displayUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, other.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, other.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, other.lastName)) {
            return false;
        }
        if (this.selected != other.selected) {
            return false;
        }
        if (this.isMobileNoVerified != other.isMobileNoVerified) {
            return false;
        }
        if (this.mobileno != other.mobileno) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errors, other.errors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field to the running value and multiplies by 31. Strings go
        // through combineHash, booleans count as 1 or 0, nested objects use their own hashCode,
        // and Integer.hashCode returns mobileno itself. For example, with i3 = 10 and active true,
        // i4 = (10 + 1) * 31 = 341.
        int i = (this.type.hashCode() * 31);
        int i2 = StringUtils.combineHash(this.name, i, 31);
        int i3 = StringUtils.combineHash(this.uid, i2, 31);
        int i4 = (i3 + (this.active ? 1 : 0)) * 31;
        int i5 = (this.currency.hashCode() + i4) * 31;
        int i6 = StringUtils.combineHash(this.customerId, i5, 31);
        int i7 = (this.defaultAddress.hashCode() + i6) * 31;
        int i8 = StringUtils.combineHash(this.displayUid, i7, 31);
        int i9 = StringUtils.combineHash(this.firstName, i8, 31);
        int i10 = (this.language.hashCode() + i9) * 31;
        int i11 = StringUtils.combineHash(this.lastName, i10, 31);
        int i12 = (i11 + (this.selected ? 1 : 0)) * 31;
        int i13 = (i12 + (this.isMobileNoVerified ? 1 : 0)) * 31;
        int i14 = (Integer.hashCode(this.mobileno) + i13) * 31;
        return this.errors.hashCode() + i14;
    }


    @Override
    public final String toString() {
        String type = this.type;
        String name = this.name;
        String uid = this.uid;
        boolean active = this.active;
        Currency currency = this.currency;
        String customerId = this.customerId;
        AddressDto defaultAddress = this.defaultAddress;
        String displayUid = this.displayUid;
        String firstName = this.firstName;
        Currency language = this.language;
        String lastName = this.lastName;
        boolean selected = this.selected;
        boolean isMobileNoVerified = this.isMobileNoVerified;
        int mobileno = this.mobileno;
        ArrayList<Error> errors = this.errors;
        // buildString5 seeds the builder with the first five pieces, up to the ", uid=" label. The
        // remaining labels and values are appended in constructor order.
        StringBuilder builder = CommonUtilsKt.buildString5("UserDataModel(type=", type, ", name=", name, ", uid=");
        builder.append(uid);
        builder.append(", active=");
        builder.append(active);
        builder.append(", currency=");
        builder.append(currency);
        builder.append(", customerID=");
        builder.append(customerId);
        builder.append(", defaultAddress=");
        builder.append(defaultAddress);
        builder.append(", displayUid=");
        builder.append(displayUid);
        builder.append(", firstName=");
        builder.append(firstName);
        builder.append(", language=");
        builder.append(language);
        builder.append(", lastName=");
        builder.append(lastName);
        builder.append(", selected=");
        builder.append(selected);
        builder.append(", isMobileNoVerified=");
        builder.append(isMobileNoVerified);
        builder.append(", mobileno=");
        builder.append(mobileno);
        builder.append(", errors=");
        builder.append(errors);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter("out", parcel);
        // Write order is type, name, uid, active, currency, customerId, defaultAddress,
        // displayUid, firstName, language, lastName, selected, isMobileNoVerified, mobileno, then
        // the error count and elements. createFromParcel reads the same sequence, so any change
        // here needs the matching change there.
        parcel.writeString(this.type);
        parcel.writeString(this.name);
        parcel.writeString(this.uid);
        // Booleans are written as 1 or 0 and read back as readInt() != 0.
        parcel.writeInt(this.active ? 1 : 0);
        // Nested objects go inline with no null marker, so the reader always builds a Currency or
        // AddressDto at this position. The constructor's checks keep currency, defaultAddress and
        // language non-null.
        this.currency.writeToParcel(parcel, i);
        parcel.writeString(this.customerId);
        this.defaultAddress.writeToParcel(parcel, i);
        parcel.writeString(this.displayUid);
        parcel.writeString(this.firstName);
        this.language.writeToParcel(parcel, i);
        parcel.writeString(this.lastName);
        parcel.writeInt(this.selected ? 1 : 0);
        parcel.writeInt(this.isMobileNoVerified ? 1 : 0);
        parcel.writeInt(this.mobileno);
        Iterator iterator = CommonUtilsKt.writeSizeAndIterate(this.errors, parcel);
        while (iterator.hasNext()) {
            ((Error) iterator.next()).writeToParcel(parcel, i);
        }
    }

    public static final class UserDataModelCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter("parcel", parcel);
            String type = parcel.readString();
            String name = parcel.readString();
            String uid = parcel.readString();
            boolean active = parcel.readInt() != 0;
            // One Currency.CREATOR serves both currency and language. Which field a read fills
            // depends only on its place in the sequence: currency comes before customerId, and
            // language comes after firstName.
            Parcelable.Creator<Currency> creator = Currency.CREATOR;
            Currency currency = creator.createFromParcel(parcel);
            String customerId = parcel.readString();
            AddressDto defaultAddress = AddressDto.CREATOR.createFromParcel(parcel);
            String displayUid = parcel.readString();
            String firstName = parcel.readString();
            Currency language = creator.createFromParcel(parcel);
            String lastName = parcel.readString();
            boolean selected = parcel.readInt() != 0;
            boolean isMobileNoVerified = parcel.readInt() != 0;
            int mobileno = parcel.readInt();
            // The count precedes the Error elements. A negative count would make the ArrayList
            // constructor throw IllegalArgumentException.
            int errorCount = parcel.readInt();
            ArrayList<Error> errors = new ArrayList<>(errorCount);
            int i = 0;
            // The index moves only through readIntoList's return value with step 1. The loop stops
            // when that value equals errorCount, so zero gives an empty list.
            while (i != errorCount) {
                i = StringUtils.readIntoList(Error.CREATOR, parcel, errors, i, 1);
            }
            // Arguments must follow the constructor's order. Here it matches the read order,
            // except that the type, name and uid locals lead as the constructor expects.
            return new UserDataModel(type, name, uid, active,
                    currency, customerId, defaultAddress, displayUid,
                    firstName, language, lastName, selected, isMobileNoVerified, mobileno,
                    errors);
        }

        @Override
        public final Object[] newArray(int i) {
            return new UserDataModel[i];
        }
    }


    /**
     * Android resolves this public static field by the name CREATOR when it unparcels a
     * UserDataModel.
     */
    public static final Parcelable.Creator<UserDataModel> CREATOR = new UserDataModelCreator();

}
