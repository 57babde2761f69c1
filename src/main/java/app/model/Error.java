/*
 * Holds one error entry of three strings (type, reason, message) as an immutable value that can be
 * written to and read from a Parcel. The constructor, writeToParcel and createFromParcel all use
 * the order type, reason, message. The list-bearing models write and read each entry through these
 * same methods, so changing this order also changes their parcel layouts.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;
import util.Checks;

public final class Error implements Parcelable {
    public static final Creator<Error> CREATOR = new ErrorCreator();
    @JsonField("message")
    public final String message;
    @JsonField("reason")
    public final String reason;
    @JsonField("type")
    public final String type;

    public static final class ErrorCreator implements Creator<Error> {
        @Override
        public final Error createFromParcel(Parcel parcel) {
            Checks.checkNotNull("parcel", parcel);
            // Java evaluates arguments left to right, so the three reads fill type, reason and
            // message in the order writeToParcel wrote them.
            return new Error(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Error[] newArray(int i) {
            return new Error[i];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public Error(String str, String str2, String str3) {
        this.type = str;
        this.reason = str2;
        this.message = str3;
    }

    public Error() {
        // The fields default to empty strings rather than nulls, so the default instance hashes to
        // 0 because each fold step multiplies a zero sum.
        this("", "", "");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Error)) {
            return false;
        }
        Error error = (Error) other;
        if (!Checks.areEqual(this.type, error.type)) {
            return false;
        }
        if (!Checks.areEqual(this.reason, error.reason)) {
            return false;
        }
        if (Checks.areEqual(this.message, error.message)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.type;
        int i = 0;
        // Null fields count as 0. The result is (type hash × 31 + reason hash) × 31 + message
        // hash, so with only message set it equals the message's own hash.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.reason;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.message;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(type=");
        sb.append(this.type);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNull("out", parcel);
        // Keep this write order in step with createFromParcel and with the constructor's parameter
        // order.
        parcel.writeString(this.type);
        parcel.writeString(this.reason);
        parcel.writeString(this.message);
    }
}
