/*
 * Holds a single int count mapped from the JSON key "count". It is parceled as one int, compared
 * and hashed by that value, and defaults to 0.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationCountModel implements Parcelable {

    public static final Creator<NotificationCountModel> CREATOR = new NotificationCountModelCreator();

    /**
     * Being a primitive, it is never null; when Gson builds an instance through the no-arg
     * constructor and the key is absent, it stays 0.
     */
    @SerializedName("count")
    public final int count;

    public static final class NotificationCountModelCreator implements Creator<NotificationCountModel> {
        @Override // android.os.Parcelable.Creator
        public NotificationCountModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the one int written by writeToParcel.
            return new NotificationCountModel(parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public NotificationCountModel[] newArray(int i) {
            return new NotificationCountModel[i];
        }
    }

    public NotificationCountModel(int i) {
        this.count = i;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Plain int comparison, with no null case to handle.
        return (obj instanceof NotificationCountModel) && this.count == ((NotificationCountModel) obj).count;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so a count of 7 hashes to 7.
        return Integer.hashCode(this.count);
    }

    public String toString() {
        return "NotificationCountModel(count=" + this.count + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The whole parcel form of this object is this single int.
        out.writeInt(this.count);
    }

    /**
     * Default count of 0.
     */
    public NotificationCountModel() {
        this(0);
    }
}
