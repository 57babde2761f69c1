/*
 * Carries the data sent to create a new account: names, a user id, a mobile number, a password and
 * a title code, each immutable and tagged with its JSON key. It travels between Android components
 * as a Parcelable. CREATOR reads six strings back in the order writeToParcel writes them and hands
 * them to the six-argument constructor. Both sides follow that constructor's parameter order, not
 * the order in which the fields are declared. equals, hashCode and toString cover the same six
 * fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CommonUtils;
import unnamed.StringUtils;
import json.JsonField;
import runtime.Checks;
import text.TextUtils2;

public final class CreateNewAccountParam implements Parcelable {

    public static final Parcelable.Creator<CreateNewAccountParam> CREATOR = new CreateNewAccountParamCreator();

    public static final class CreateNewAccountParamCreator implements Parcelable.Creator<CreateNewAccountParam> {
        @Override
        public CreateNewAccountParam createFromParcel(Parcel parcel) {
            Checks.checkParameter("parcel", parcel);
            // The reads run in argument order: firstName, lastName, uid, mobileNo, password,
            // titleCode. This is the same sequence writeToParcel uses, and it differs from the
            // field declaration order.
            return new CreateNewAccountParam(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public CreateNewAccountParam[] newArray(int i) {
            return new CreateNewAccountParam[i];
        }
    }

    @JsonField("firstName")
    public final String firstName;

    @JsonField("lastName")
    public final String lastName;

    /**
     * The JSON key is all lower case (mobileno), unlike the field name; toString prints the same
     * lower-case label.
     */
    @JsonField("mobileno")
    public final String mobileNo;

    @JsonField("password")
    public final String password;

    @JsonField("titleCode")
    public final String titleCode;

    @JsonField("uid")
    public final String uid;

    public CreateNewAccountParam() {
        // The no-argument form yields six empty strings, never nulls.
        this("", "", "", "", "", "");
    }

    public CreateNewAccountParam(String firstName, String lastName, String uid, String mobileNo, String password, String titleCode) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.uid = uid;
        this.mobileNo = mobileNo;
        this.password = password;
        this.titleCode = titleCode;
    }

    @Override
    public final int describeContents() {
        // Zero tells Android the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateNewAccountParam)) {
            return false;
        }
        CreateNewAccountParam createNewAccountParam = (CreateNewAccountParam) obj;
        return Checks.areEqual(this.firstName, createNewAccountParam.firstName) && Checks.areEqual(this.lastName, createNewAccountParam.lastName) && Checks.areEqual(this.uid, createNewAccountParam.uid) && Checks.areEqual(this.mobileNo, createNewAccountParam.mobileNo) && Checks.areEqual(this.password, createNewAccountParam.password) && Checks.areEqual(this.titleCode, createNewAccountParam.titleCode);
    }

    @Override
    public int hashCode() {
        String firstName = this.firstName;
        int i = 0;
        // Folds the six fields with multiplier 31, a null counting as 0, so firstName is weighted
        // by 31^5 = 28629151. With only titleCode "a" set the result is 97. With only firstName
        // "a" set it is 97*28629151, which overflows int and wraps to -1517939649.
        int hashCode = (firstName == null ? 0 : firstName.hashCode()) * 31;
        String lastName = this.lastName;
        int hashCode2 = (hashCode + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String uid = this.uid;
        int hashCode3 = (hashCode2 + (uid == null ? 0 : uid.hashCode())) * 31;
        String mobileNo = this.mobileNo;
        int hashCode4 = (hashCode3 + (mobileNo == null ? 0 : mobileNo.hashCode())) * 31;
        String password = this.password;
        int hashCode5 = (hashCode4 + (password == null ? 0 : password.hashCode())) * 31;
        String titleCode = this.titleCode;
        if (titleCode != null) {
            i = titleCode.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public String toString() {
        String firstName = this.firstName;
        String lastName = this.lastName;
        String uid = this.uid;
        String mobileNo = this.mobileNo;
        String password = this.password;
        String titleCode = this.titleCode;
        // Fields appear in the text in constructor order, not declaration order.
        StringBuilder builder = CommonUtils.startBuilder("CreateNewAccountParam(firstName=", firstName, ", lastName=", lastName, ", uid=");
        StringUtils.appendAll(builder, uid, ", mobileno=", mobileNo, ", password=");
        return TextUtils2.appendAllAndFinish(builder, password, ", titleCode=", titleCode, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // These six writes must keep the constructor's order, since createFromParcel reads
        // positionally with no field markers.
        Checks.checkParameter("out", parcel);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.uid);
        parcel.writeString(this.mobileNo);
        parcel.writeString(this.password);
        parcel.writeString(this.titleCode);
    }
}
