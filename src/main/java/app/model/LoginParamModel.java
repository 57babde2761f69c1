/*
 * Result of a login request: error, error_description and OAuth-style token fields mapped from
 * snake_case JSON keys, plus a list of Error entries. The object is Parcelable as seven strings in
 * constructor order (error, errorDescription, accessToken, tokenType, expiresIn, refreshToken,
 * scope) followed by the list size and items. Unlike the strings, the errors list must be
 * non-null. The constructor enforces this, so neither the parcel format nor hashCode has a null
 * case for it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelUtils;

public final class LoginParamModel implements Parcelable {

    @SerializedName("access_token")
    public final String accessToken;

    @SerializedName("error")
    public final String error;

    @SerializedName("error_description")
    public final String errorDescription;

    /**
     * Required non-null by the constructor check; an empty list is the "no errors" state used by
     * the no-arg constructor.
     */
    @SerializedName("errors")
    public final ArrayList<Error> errors;

    @SerializedName("expires_in")
    public final String expiresIn;

    @SerializedName("refresh_token")
    public final String refreshToken;

    @SerializedName("scope")
    public final String scope;

    @SerializedName("token_type")
    public final String tokenType;

    public static final Creator<LoginParamModel> CREATOR = new LoginParamModelCreator();

    public static final class LoginParamModelCreator implements Creator<LoginParamModel> {
        @Override // android.os.Parcelable.Creator
        public LoginParamModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            String readString5 = parcel.readString();
            String readString6 = parcel.readString();
            String readString7 = parcel.readString();
            // No presence flag precedes this list, unlike HomeDataArrayModel, so a size and that
            // many Error items always follow the strings.
            int size = parcel.readInt();
            ArrayList<Error> arrayList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                arrayList.add(Error.CREATOR.createFromParcel(parcel));
            }
            // String arguments are passed in read order, which matches the constructor's parameter
            // order.
            return new LoginParamModel(readString, readString2, readString3, readString4, readString5, readString6, readString7, arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public LoginParamModel[] newArray(int i) {
            return new LoginParamModel[i];
        }
    }

    public LoginParamModel(String str, String str2, String str3, String str4, String str5, String str6, String str7, ArrayList<Error> errors) {
        // Rejects a null errors list by throwing before any field is assigned.
        Intrinsics.checkNotNullParameter(errors, "errors");
        this.error = str;
        this.errorDescription = str2;
        this.accessToken = str3;
        this.tokenType = str4;
        this.expiresIn = str5;
        this.refreshToken = str6;
        this.scope = str7;
        this.errors = errors;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginParamModel)) {
            return false;
        }
        LoginParamModel loginParamModel = (LoginParamModel) obj;
        if (!Intrinsics.areEqual(this.error, loginParamModel.error) || !Intrinsics.areEqual(this.errorDescription, loginParamModel.errorDescription) || !Intrinsics.areEqual(this.accessToken, loginParamModel.accessToken) || !Intrinsics.areEqual(this.tokenType, loginParamModel.tokenType) || !Intrinsics.areEqual(this.expiresIn, loginParamModel.expiresIn) || !Intrinsics.areEqual(this.refreshToken, loginParamModel.refreshToken) || !Intrinsics.areEqual(this.scope, loginParamModel.scope) || !Intrinsics.areEqual(this.errors, loginParamModel.errors)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.error;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.errorDescription;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.accessToken;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.tokenType;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.expiresIn;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.refreshToken;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.scope;
        if (str7 != null) {
            i = str7.hashCode();
        }
        // errors is added without a null branch because the constructor guarantees it is set. For
        // example, all strings null with an empty list gives 0 * 31 + 1 = 1.
        return this.errors.hashCode() + ((hashCode6 + i) * 31);
    }

    public String toString() {
        String str = this.error;
        String str2 = this.errorDescription;
        String str3 = this.accessToken;
        String str4 = this.tokenType;
        String str5 = this.expiresIn;
        String str6 = this.refreshToken;
        String str7 = this.scope;
        ArrayList<Error> arrayList = this.errors;
        // The labels mix JSON-style keys (error_description, refresh_token) with field names.
        return "LoginParamModel(error=" + ((Object) str) + ", error_description=" + ((Object) str2) + ", accessToken=" + ((Object) str3) + ", tokenType=" + ((Object) str4) + ", expiresIn=" + ((Object) str5) + ", refresh_token=" + ((Object) str6) + ", scope=" + ((Object) str7) + ", errors=" + arrayList + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.error);
        out.writeString(this.errorDescription);
        out.writeString(this.accessToken);
        out.writeString(this.tokenType);
        out.writeString(this.expiresIn);
        out.writeString(this.refreshToken);
        out.writeString(this.scope);
        // The reader expects the size followed by each item with no flag. The helper receives the
        // list and parcel and returns the iterator used here to write each Error.
        Iterator iterator = ParcelUtils.writeSizeAndIterate(this.errors, out);
        while (iterator.hasNext()) {
            ((Error) iterator.next()).writeToParcel(out, i);
        }
    }

    /**
     * Defaults every string to "" and errors to an empty list, which satisfies the non-null check.
     */
    public LoginParamModel() {
        this("", "", "", "", "", "", "", new ArrayList<Error>());
    }
}
