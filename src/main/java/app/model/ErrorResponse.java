/*
 * A three-string error value (type, reason, message) that can cross a Parcel. Its parcel layout is
 * the same three strings in the same order as Error. equals only accepts another ErrorResponse, so
 * an Error holding identical strings is never equal to it. The constructor, writeToParcel and the
 * CREATOR share the type, reason, message order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;
import util.Checks;

public final class ErrorResponse implements Parcelable {
    public static final Creator<ErrorResponse> CREATOR = new ErrorResponseCreator();
    @JsonField("message")
    public final String message;
    @JsonField("reason")
    public final String reason;
    @JsonField("type")
    public final String type;

    public static final class ErrorResponseCreator implements Creator<ErrorResponse> {
        @Override
        public final ErrorResponse createFromParcel(Parcel parcel) {
            Checks.checkNotNull("parcel", parcel);
            // The arguments are evaluated left to right, so the first string read becomes type,
            // then reason, then message, matching writeToParcel.
            return new ErrorResponse(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final ErrorResponse[] newArray(int i) {
            return new ErrorResponse[i];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public ErrorResponse(String str, String str2, String str3) {
        this.type = str;
        this.reason = str2;
        this.message = str3;
    }

    public ErrorResponse() {
        // The default fields are empty strings, not nulls, so toString shows blanks and hashCode
        // returns 0.
        this("", "", "");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse errorResponse = (ErrorResponse) other;
        if (!Checks.areEqual(this.type, errorResponse.type)) {
            return false;
        }
        if (!Checks.areEqual(this.reason, errorResponse.reason)) {
            return false;
        }
        if (Checks.areEqual(this.message, errorResponse.message)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.type;
        int i = 0;
        // Null fields add 0 to the fold. For example, if type and reason are null, the result is
        // simply the message's hash.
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
        StringBuilder sb = new StringBuilder("ErrorResponse(type=");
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
        // This order must match both the reads in createFromParcel and the constructor's parameter
        // order.
        parcel.writeString(this.type);
        parcel.writeString(this.reason);
        parcel.writeString(this.message);
    }
}
