/*
 * Carries a registration verification reply, a message and a list of Error entries, and passes it
 * between Android components as a Parcelable. The parcel holds the message, then the list size,
 * then each Error in its own layout. Unlike FAQModel there is no presence flag, because the
 * constructor passes the list to checkParameter and the other methods use it without a null test.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;
import runtime.Intrinsics;
import unnamed.CommonUtilsKt;
import unnamed.ModelHelpers;

import java.util.ArrayList;
import java.util.Iterator;

public final class VerifyRegistrationResponse implements Parcelable {
    public static final Creator<VerifyRegistrationResponse> CREATOR = new VerifyRegistrationResponseCreator();

    @JsonField("message")
    public final String message;

    @JsonField("errors")
    public final ArrayList<Error> errors;

    public static final class VerifyRegistrationResponseCreator implements Creator {

        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameter("parcel", parcel);
            String message = parcel.readString();
            // The size is read directly with no flag before it, so on the write side
            // writeSizeAndIterate must emit exactly one int before the elements.
            int n = parcel.readInt();
            ArrayList arrayList = new ArrayList(n);
            // each step reads one element into the list and returns the next index
            for (int i = 0; i != n; i = ModelHelpers.readIntoList(Error.CREATOR, parcel, arrayList, i, 1)) {}
            return new VerifyRegistrationResponse(message, arrayList);
        }

        public final Object[] newArray(int n) {
            return new VerifyRegistrationResponse[n];
        }
    }


    /**
     * Defaults to an empty message and an empty list, so its hashCode is 0 * 31 + 1 = 1.
     */
    public VerifyRegistrationResponse() {
        this("", new ArrayList());
    }

    public String toString() {
        return "VerifyRegistrationResponse(message=" + message + ", errors=" + errors + ")";
    }


    public int describeContents() {
        return 0;
    }

    public VerifyRegistrationResponse(java.lang.String message, java.util.ArrayList<app.model.Error> errors) {
        Intrinsics.checkParameter("errors", errors);
        this.message = message;
        this.errors = errors;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VerifyRegistrationResponse)) return false;
        if (!Intrinsics.areEqual(this.message, ((VerifyRegistrationResponse) o).message)) return false;
        if (!Intrinsics.areEqual(this.errors, ((VerifyRegistrationResponse) o).errors)) return false;
        return true;
    }

    public int hashCode() {
        String str = this.message;
        int part;
        if (str == null) part = 0;
        else part = str.hashCode();

        // For a null message and two errors with hashes h1 and h2, this is 0 * 31 + (31 * (31 +
        // h1) + h2), the standard List hash.
        return part * 31 + this.errors.hashCode();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameter("out", parcel);
        parcel.writeString(this.message);
        Iterator iterator = CommonUtilsKt.writeSizeAndIterate(this.errors, parcel);

        while (iterator.hasNext()) {
            ((Error) iterator.next()).writeToParcel(parcel, i);
        }

    }
}
