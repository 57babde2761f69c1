/*
 * Carries the reply to an OTP login call: a required message and status, plus an optional list of
 * Error entries. Gson maps it from JSON, and it can be passed around as a Parcelable. The parcel
 * holds message, then status, then an element count followed by each Error written through its own
 * writeToParcel. The creator reads these back in exactly that order. All three fields are public
 * and mutable, so reassigning any of them changes equals and hashCode.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;


import app.model.Error;

import com.google.gson.annotations.SerializedName;
import de.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

public final class LoginWithOtpResponse implements Parcelable {
    public static final Parcelable.Creator<LoginWithOtpResponse> CREATOR = new LoginWithOtpResponseCreator();
    @SerializedName("message")
    public String message;
    @SerializedName("errors")
    public ArrayList<Error> errors;
    @SerializedName("status")
    public String status;

    public LoginWithOtpResponse(String message, String status,
                                ArrayList<Error> errors) {
        Intrinsics.checkNotNullParameter("message", message);
        Intrinsics.checkNotNullParameter("status", status);
        this.message = message;
        this.status = status;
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
        if (!(obj instanceof LoginWithOtpResponse)) {
            return false;
        }
        LoginWithOtpResponse other = (LoginWithOtpResponse) obj;
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errors, other.errors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // message.hashCode() * 31 is folded with status through combineHash and multiplier 31. The
        // list's hash, or 0 for a null list, is then added.
        int i = (this.message.hashCode() * 31);
        int i2 = StringUtils.combineHash(this.status, i, 31);
        return (this.errors == null ? 0 : this.errors.hashCode()) + i2;
    }


    @Override
    public final String toString() {
        String message = this.message;
        String status = this.status;
        ArrayList<Error> errors = this.errors;
        StringBuilder builder = CommonUtilsKt.buildString5("LoginWithOtpResponse(message=", message, ", status=", status, ", errors=");
        builder.append(errors);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter("out", parcel);
        parcel.writeString(this.message);
        parcel.writeString(this.status);
        // The iterator returned by writeSizeAndIterate drives the element writes. Each Error
        // therefore lands right after the count the reader expects, and each one is written with
        // the same flags value i.
        Iterator iterator = CommonUtilsKt.writeSizeAndIterate(this.errors, parcel);
        while (iterator.hasNext()) {
            ((Error) iterator.next()).writeToParcel(parcel, i);
        }
    }

    public static final class LoginWithOtpResponseCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter("parcel", parcel);
            String message = parcel.readString();
            String status = parcel.readString();
            // This int is the element count. A negative value would make the ArrayList constructor
            // throw IllegalArgumentException.
            int errorCount = parcel.readInt();
            ArrayList<Error> errors = new ArrayList<>(errorCount);
            int i = 0;
            // The index advances only through the value readIntoList returns, called with step 1.
            // The loop stops when that index equals errorCount, so a count of zero yields an
            // empty, non-null list.
            while (i != errorCount) {
                i = StringUtils.readIntoList(Error.CREATOR, parcel, errors, i, 1);
            }
            return new LoginWithOtpResponse(message, status, errors);
        }

        @Override
        public final Object[] newArray(int i) {
            return new LoginWithOtpResponse[i];
        }
    }

}
