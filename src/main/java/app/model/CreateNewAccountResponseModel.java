/*
 * Carries the result of creating an account, made of six strings (first name, last name, uid,
 * type, customer id and display uid) and a list of Error entries, and moves it between Android
 * components as a Parcel. writeToParcel writes the six strings in a fixed order and then the
 * errors. The nested CREATOR reads them back in exactly that order and then calls the
 * seven-argument constructor. The writer, the reader and the constructor's parameter order must
 * therefore stay in step. Each Error entry goes through Error's own parcel methods, and equals,
 * hashCode and toString cover all seven fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import json.JsonField;
import unnamed.CommonUtilsKt;
import util.Checks;

public final class CreateNewAccountResponseModel implements Parcelable {
    /**
     * Android's Parcelable mechanism looks up this static CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<CreateNewAccountResponseModel> CREATOR = new CreateNewAccountResponseModelCreator();
    @JsonField("customerId")
    public final String customerId;
    @JsonField("displayUid")
    public final String displayUid;
    @JsonField("errors")
    public final ArrayList<Error> errors;
    @JsonField("firstName")
    public final String firstName;
    @JsonField("lastName")
    public final String lastName;
    @JsonField("type")
    public final String type;
    @JsonField("uid")
    public final String uid;

    public static final class CreateNewAccountResponseModelCreator implements Creator<CreateNewAccountResponseModel> {
        @Override
        public final CreateNewAccountResponseModel createFromParcel(Parcel parcel) {
            Checks.checkNotNull("parcel", parcel);
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            String readString5 = parcel.readString();
            String readString6 = parcel.readString();
            // The int read here is the element count, which comes before the Error records. A
            // count of 0 gives an empty list. A negative count makes the ArrayList constructor
            // throw IllegalArgumentException before the loop runs.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                // Each Error reads its own three strings from the parcel, so the records come back
                // in the order they were written.
                arrayList.add((Error) Error.CREATOR.createFromParcel(parcel));
            }
            return new CreateNewAccountResponseModel(readString, readString2, readString3, readString4, readString5, readString6, arrayList);
        }

        @Override
        public final CreateNewAccountResponseModel[] newArray(int i) {
            return new CreateNewAccountResponseModel[i];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Parameters follow the parcel order (firstName, lastName, uid, type, customerId, displayUid,
     * errors), which differs from the field declaration order, so check argument positions when
     * calling it.
     */
    public CreateNewAccountResponseModel(String str, String str2, String str3, String str4, String str5, String str6, ArrayList<Error> arrayList) {
        Checks.checkNotNull("errors", arrayList);
        this.firstName = str;
        this.lastName = str2;
        this.uid = str3;
        this.type = str4;
        this.customerId = str5;
        this.displayUid = str6;
        this.errors = arrayList;
    }

    public CreateNewAccountResponseModel() {
        this("", "", "", "", "", "", new ArrayList());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateNewAccountResponseModel)) {
            return false;
        }
        CreateNewAccountResponseModel createNewAccountResponseModel = (CreateNewAccountResponseModel) other;
        // Fields are compared in constructor order, and the first mismatch returns false without
        // looking at the rest.
        if (!Checks.areEqual(this.firstName, createNewAccountResponseModel.firstName)) {
            return false;
        }
        if (!Checks.areEqual(this.lastName, createNewAccountResponseModel.lastName)) {
            return false;
        }
        if (!Checks.areEqual(this.uid, createNewAccountResponseModel.uid)) {
            return false;
        }
        if (!Checks.areEqual(this.type, createNewAccountResponseModel.type)) {
            return false;
        }
        if (!Checks.areEqual(this.customerId, createNewAccountResponseModel.customerId)) {
            return false;
        }
        if (!Checks.areEqual(this.displayUid, createNewAccountResponseModel.displayUid)) {
            return false;
        }
        if (Checks.areEqual(this.errors, createNewAccountResponseModel.errors)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.firstName;
        int i = 0;
        // This is a 31-multiplier fold over the fields in constructor order, where a null string
        // adds 0. In the no-argument instance every string is "" (hash 0) and errors is empty
        // (list hash 1), so the running value stays 0 and the result is 1.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.lastName;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.uid;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.type;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.customerId;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.displayUid;
        if (str2 != null) {
            i = str2.hashCode();
        }
        hashCode = (hashCode + i) * 31;
        ArrayList arrayList = this.errors;
        // errors is hashed without the null guard the strings get, relying on the constructor's
        // checkNotNull on it.
        return hashCode + arrayList.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CreateNewAccountResponseModel(firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", customerId=");
        sb.append(this.customerId);
        sb.append(", displayUID=");
        sb.append(this.displayUid);
        sb.append(", errors=");
        sb.append(this.errors);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNull("out", parcel);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.uid);
        parcel.writeString(this.type);
        parcel.writeString(this.customerId);
        parcel.writeString(this.displayUid);
        // createFromParcel reads an int count before the Error records, so the count emitted here
        // and the per-element writes in the loop must keep that order.
        Iterator it = CommonUtilsKt.writeSizeAndIterate(this.errors, parcel);
        while (it.hasNext()) {
            ((Error) it.next()).writeToParcel(parcel, i);
        }
    }
}
