/*
 * Carries the result of a subscribe call, a message string and a list of errors, mapped from JSON
 * and passed as a Parcelable. The parcel holds the message first, then the error count and each
 * Error in list order, and createFromParcel reads them in that order. Both fields are final, and
 * the constructor passes each one to a not-null check. equals, hashCode and toString use both
 * fields.
 */
package app.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.Checks;

import app.model.Error;

import json.JsonField;

import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class SubscribeModel implements Parcelable {
    public static final Parcelable.Creator<SubscribeModel> CREATOR = new Creator();
    @JsonField("errors")
    public final ArrayList<Error> errors;
    @JsonField("message")
    public final String message;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Checks.checkNotNullParameter("parcel", parcel);
            String readString = parcel.readString();
            // The count sizes the list and bounds the loop, which ends when the index returned by
            // readItemsInto equals it. A negative count makes the ArrayList constructor throw.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            int i = 0;
            while (i != readInt) {
                i = StringUtils.readItemsInto(Error.CREATOR, parcel, arrayList, i, 1);
            }
            return new SubscribeModel(readString, arrayList);
        }

        @Override
        public final Object[] newArray(int i) {
            return new SubscribeModel[i];
        }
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
        if (!(obj instanceof SubscribeModel)) {
            return false;
        }
        SubscribeModel subscribeModel = (SubscribeModel) obj;
        if (!Checks.areEqual(this.message, subscribeModel.message)) {
            return false;
        }
        return Checks.areEqual(this.errors, subscribeModel.errors);
    }

    @Override
    public final int hashCode() {
        // This equals 31*messageHash + errorsHash, and both fields are dereferenced directly.
        return this.errors.hashCode() + (this.message.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SubscribeModel(message=" + this.message + ", errors=" + this.errors + ")";
    }

    public SubscribeModel() {
        // The default has an empty message and a new empty error list.
        this("", new ArrayList());
    }

    public SubscribeModel(String str, ArrayList<Error> arrayList) {
        Checks.checkNotNullParameter("message", str);
        Checks.checkNotNullParameter("errors", arrayList);
        this.message = str;
        this.errors = arrayList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNullParameter("out", parcel);
        // message is written before the errors so that the reader's first readString gets it.
        parcel.writeString(this.message);
        Iterator writeSizeAndIterate = CommonUtilsKt.writeSizeAndIterate(this.errors, parcel);
        while (writeSizeAndIterate.hasNext()) {
            ((Error) writeSizeAndIterate.next()).writeToParcel(parcel, i);
        }
    }
}
