/*
 * Wraps a single optional MediasModel, mapped from the JSON key "widescreen". It is parceled as an
 * int presence flag followed, when non-zero, by the nested MediasModel's own fields. Equality and
 * hashing delegate entirely to that nested value.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MediaModel implements Parcelable {

    public static final Creator<MediaModel> CREATOR = new MediaModelCreator();

    @SerializedName("widescreen")
    public final MediasModel widescreen;

    public static final class MediaModelCreator implements Creator<MediaModel> {
        @Override // android.os.Parcelable.Creator
        public MediaModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A 0 flag means widescreen was null when written; otherwise MediasModel reads its
            // three strings.
            return new MediaModel(parcel.readInt() == 0 ? null : MediasModel.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public MediaModel[] newArray(int i) {
            return new MediaModel[i];
        }
    }

    public MediaModel(MediasModel mediasModel) {
        this.widescreen = mediasModel;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only when both wrap equal MediasModel values, or both wrap null.
        if ((obj instanceof MediaModel) && Intrinsics.areEqual(this.widescreen, ((MediaModel) obj).widescreen)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the nested hash unchanged, so a MediaModel hashes the same as its MediasModel, and 0
     * when absent.
     */
    public int hashCode() {
        MediasModel mediasModel = this.widescreen;
        if (mediasModel == null) {
            return 0;
        }
        return mediasModel.hashCode();
    }

    public String toString() {
        return "Media(widescreen=" + this.widescreen + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        MediasModel mediasModel = this.widescreen;
        // Only the flag is written for null, so the reader gets nothing further for this object.
        if (mediasModel == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        mediasModel.writeToParcel(out, i);
    }
}
