/*
 * Wraps a list of Error objects that must be non-null, so the list can be parceled and compared as
 * one value. writeToParcel writes the list size and then each Error's own parcel form, and
 * ErrorsCreator reads that count and rebuilds the list through Error.CREATOR in the same order.
 * equals and hashCode delegate to the list.
 */
package app.address;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;

import runtime.Intrinsics;

import app.model.Error;

import java.util.ArrayList;
import java.util.Iterator;

public final class ErrorsModel  implements Parcelable {
    @JsonField("errors")
    public final ArrayList<Error> errors;

    public static final Parcelable.Creator<ErrorsModel> CREATOR = new ErrorsModel.ErrorsCreator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter("out", out);
        // No presence flag is written, only the count followed by the items, because the list is
        // never expected to be null.
        out.writeInt(this.errors.size());
        // The loop body is empty. The update clause writes each Error in iteration order.
        for (Iterator<Error> errorIterator = this.errors.iterator(); errorIterator.hasNext(); errorIterator.next().writeToParcel(out, flags)) {
        }
    }

    public ErrorsModel() {
        this(0);
    }

    /**
     * The int is not read; the list starts empty.
     */
    public ErrorsModel(int unused) {
        this(new ArrayList<Error>());
    }

    public ErrorsModel(ArrayList<Error> errors) {
        Intrinsics.checkNotNullParameter("errors", errors);
        this.errors = errors;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Errors(errors=");
        builder.append(this.errors);
        builder.append(")");
        return builder.toString();
    }

    public int hashCode() {
       // Uses the list's own hash, so an empty list gives 1.
       return this.errors.hashCode();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ErrorsModel)) {
                return false;
            } else {
                ErrorsModel otherErrors = (ErrorsModel)other;
                if (!Intrinsics.areEqual(this.errors, otherErrors.errors)) {
                    return false;
                }
            }
        }
        return true;
    }


    public static final class ErrorsCreator implements Parcelable.Creator {
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter("parcel", parcel);
            ArrayList<Error> error = new ArrayList<Error>();
            // errorCount is the size written by writeToParcel, and exactly that many Error objects
            // are read.
            int errorCount = parcel.readInt();

            for (int index = 0; index != errorCount; ++index) {
                error.add((Error) Error.CREATOR.createFromParcel(parcel));
            }

            return new ErrorsModel(error);
        }

        public Object[] newArray(int size) {
            return new ErrorsModel[size];
        }
    }
}
