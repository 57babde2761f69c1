/*
 * Wraps a list of Error entries so the list can be parceled as one object. Its parcel form is an
 * int count followed by each Error's three strings, the same layout CreateNewAccountResponseModel
 * uses for its errors. createFromParcel rebuilds the list and hands it to the constructor, which
 * passes it through checkNotNull.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import json.JsonField;
import unnamed.CommonUtilsKt;
import util.Checks;

public final class ErrorResponseBody implements Parcelable {
    public static final Creator<ErrorResponseBody> CREATOR = new ErrorResponseBodyCreator();
    @JsonField("errors")
    public final ArrayList<Error> errors;

    public static final class ErrorResponseBodyCreator implements Creator<ErrorResponseBody> {
        @Override
        public final ErrorResponseBody createFromParcel(Parcel parcel) {
            Checks.checkNotNull("parcel", parcel);
            // A count of 0 yields an empty list. A negative count makes new ArrayList throw before
            // any Error is read.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add((Error) Error.CREATOR.createFromParcel(parcel));
            }
            return new ErrorResponseBody(arrayList);
        }

        @Override
        public final ErrorResponseBody[] newArray(int i) {
            return new ErrorResponseBody[i];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNull("out", parcel);
        // The reader takes an int count before the Error records, so the size written here must
        // come before the elements.
        Iterator it = CommonUtilsKt.writeSizeAndIterate(this.errors, parcel);
        while (it.hasNext()) {
            ((Error) it.next()).writeToParcel(parcel, i);
        }
    }

    public ErrorResponseBody(ArrayList<Error> arrayList) {
        Checks.checkNotNull("errors", arrayList);
        this.errors = arrayList;
    }

    public ErrorResponseBody() {
        this(new ArrayList());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResponseBody)) {
            return false;
        }
        if (Checks.areEqual(this.errors, ((ErrorResponseBody) other).errors)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This delegates to the list hash, so an empty body hashes to 1 and reordering the Errors
        // changes the value.
        return this.errors.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ErrorResponseBody(errors=");
        sb.append(this.errors);
        sb.append(")");
        return sb.toString();
    }
}
