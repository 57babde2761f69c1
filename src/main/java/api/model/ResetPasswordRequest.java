/*
 * Request body for a password reset that pairs a token with the new password, for Gson
 * serialization and Parcelable transfer. Both fields must be non-null. The no-argument constructor
 * goes through the int constructor, so it yields empty strings for both fields. equals compares
 * token and then newPassword, and the parcel stores them in that same order.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.gson.annotations.SerializedName;
import de.Intrinsics;

import unnamed.StringUtils;

public final class ResetPasswordRequest implements Parcelable {

    @SerializedName(
            "newPassword")
    public String newPassword;

    @SerializedName(
            "token")
    public String token;

    public ResetPasswordRequest() {
        this(0);
    }

    public ResetPasswordRequest(int marker) {
        this("", "");
    }

    public ResetPasswordRequest(String token, String newPassword) {
        Intrinsics.checkNotNullParameter("token", token);
        Intrinsics.checkNotNullParameter("newPassword", newPassword);
        this.token = token;
        this.newPassword = newPassword;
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
        if (!(obj instanceof ResetPasswordRequest)) {
            return false;
        }
        ResetPasswordRequest other = (ResetPasswordRequest) obj;
        if (!Intrinsics.areEqual(this.token, other.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newPassword, other.newPassword)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is token.hashCode() * 31 + newPassword.hashCode(). For two empty strings this
        // is 0 * 31 + 0 = 0.
        return this.newPassword.hashCode() + (this.token.hashCode() * 31);
    }


    @Override
    public final String toString() {
        return StringUtils.buildRecordString("ResetPasswordRequest(token=", this.token, ", newPassword=", this.newPassword, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter("out", parcel);
        // Token is written first to match the order in which createFromParcel passes its reads to
        // the constructor.
        parcel.writeString(this.token);
        parcel.writeString(this.newPassword);
    }

    public static final class ResetPasswordRequestCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter("parcel", parcel);
            // Because arguments are evaluated left to right, the first string read becomes token
            // and the second becomes newPassword, matching writeToParcel.
            return new ResetPasswordRequest(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new ResetPasswordRequest[i];
        }
    }


    /**
     * Android looks for this public static field named CREATOR when it rebuilds a
     * ResetPasswordRequest from a parcel.
     */
    public static final Parcelable.Creator<ResetPasswordRequest> CREATOR = new ResetPasswordRequestCreator();
}
