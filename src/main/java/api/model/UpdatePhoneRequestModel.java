/*
 * Pairs a mobile number with a password as a Gson request body that can also travel as a
 * Parcelable. The main constructor requires both values to be non-null. The no-argument and int
 * constructors both end with empty strings. The parcel holds mobileNo and then password, which is
 * also the order in which equals compares them.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.gson.annotations.SerializedName;
import de.Intrinsics;

import unnamed.StringUtils;

public final class UpdatePhoneRequestModel implements Parcelable {

    @SerializedName("mobileNo")
    public String mobileNo;

    @SerializedName("password")
    public String password;

    public UpdatePhoneRequestModel() {
        this(0);
    }

    public UpdatePhoneRequestModel(int marker) {
        this("", "");
    }

    public UpdatePhoneRequestModel(String mobileNo, String password) {
        Intrinsics.checkNotNullParameter("mobileNo", mobileNo);
        Intrinsics.checkNotNullParameter("password", password);
        this.mobileNo = mobileNo;
        this.password = password;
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
        if (!(obj instanceof UpdatePhoneRequestModel)) {
            return false;
        }
        UpdatePhoneRequestModel other = (UpdatePhoneRequestModel) obj;
        if (!Intrinsics.areEqual(this.mobileNo, other.mobileNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, other.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is mobileNo.hashCode() * 31 + password.hashCode(). When mobileNo is "", its
        // part is 0 and the hash equals password's hash alone.
        return this.password.hashCode() + (this.mobileNo.hashCode() * 31);
    }


    @Override
    public final String toString() {
        return StringUtils.buildRecordString("UpdatePhoneRequestModel(mobileNo=", this.mobileNo, ", password=", this.password, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter("out", parcel);
        // Write order must stay mobileNo then password, because createFromParcel passes its two
        // reads to the constructor in that order.
        parcel.writeString(this.mobileNo);
        parcel.writeString(this.password);
    }

    public static final class UpdatePhoneRequestModelCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter("parcel", parcel);
            // Left-to-right argument evaluation gives the first string read to mobileNo, mirroring
            // writeToParcel.
            return new UpdatePhoneRequestModel(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new UpdatePhoneRequestModel[i];
        }
    }


    /**
     * Android finds this field by the name CREATOR when it recreates the object from a parcel.
     */
    public static final Parcelable.Creator<UpdatePhoneRequestModel> CREATOR = new UpdatePhoneRequestModelCreator();

}
