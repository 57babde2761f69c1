/*
 * Reply to a password reset. It holds message and status strings that must be non-null, plus an
 * optional list of Error objects. Values are read from JSON through the SerializedName keys, and
 * the object can move between Android components as a Parcelable. Writing puts message, status, a
 * count and then each Error in turn, and ResetPasswordResponseCreator consumes them in that order.
 * Adding a field therefore means changing both sides together.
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

public final class ResetPasswordResponse implements Parcelable {
    public static final Parcelable.Creator<ResetPasswordResponse> CREATOR = new ResetPasswordResponseCreator();
    @SerializedName("message")
    public String message;
    @SerializedName("errors")
    public ArrayList<Error> errors;
    @SerializedName("status")
    public String status;

    public ResetPasswordResponse(String message, String status,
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
        if (!(obj instanceof ResetPasswordResponse)) {
            return false;
        }
        ResetPasswordResponse other = (ResetPasswordResponse) obj;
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
        // Builds message.hashCode() * 31 and folds status in through combineHash with 31. It then
        // adds the list's hash, or 0 when errors is null.
        int i = (this.message.hashCode() * 31);
        int i2 = StringUtils.combineHash(this.status, i, 31);
        return (this.errors == null ? 0 : this.errors.hashCode()) + i2;
    }


    @Override
    public final String toString() {
        String message = this.message;
        String status = this.status;
        ArrayList<Error> errors = this.errors;
        StringBuilder builder = CommonUtilsKt.buildString5("ResetPasswordResponse(message=", message, ", status=", status, ", errors=");
        builder.append(errors);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter("out", parcel);
        parcel.writeString(this.message);
        parcel.writeString(this.status);
        // Each Error is written with the same flags value i that this method received.
        Iterator iterator = CommonUtilsKt.writeSizeAndIterate(this.errors, parcel);
        while (iterator.hasNext()) {
            ((Error) iterator.next()).writeToParcel(parcel, i);
        }
    }

    public static final class ResetPasswordResponseCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter("parcel", parcel);
            String message = parcel.readString();
            String status = parcel.readString();
            // The count precedes the elements in the parcel, and the ArrayList is sized to it up
            // front.
            int errorCount = parcel.readInt();
            ArrayList<Error> errors = new ArrayList<>(errorCount);
            int i = 0;
            // readIntoList gets Error.CREATOR, the parcel, the list and the current index with
            // step 1, and its result becomes the new index. The loop ends exactly when that index
            // equals errorCount, so a zero count leaves an empty list.
            while (i != errorCount) {
                i = StringUtils.readIntoList(Error.CREATOR, parcel, errors, i, 1);
            }
            return new ResetPasswordResponse(message, status, errors);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ResetPasswordResponse[i];
        }
    }

}
