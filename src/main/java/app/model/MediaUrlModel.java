/*
 * Pairs an optional WidescreenModel with a urlLink string; ComponentModel carries it as its media
 * field. The parcel layout is an int presence flag, the WidescreenModel's url when present, then
 * urlLink. The Creator relies on reading in that order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MediaUrlModel implements Parcelable {

    @SerializedName("urlLink")
    public final String urlLink;

    @SerializedName("widescreen")
    public final WidescreenModel widescreen;

    public static final Creator<MediaUrlModel> CREATOR = new MediaUrlModelCreator();

    public static final class MediaUrlModelCreator implements Creator<MediaUrlModel> {
        @Override // android.os.Parcelable.Creator
        public MediaUrlModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right argument evaluation reads the flag and any WidescreenModel before
            // urlLink, mirroring writeToParcel.
            return new MediaUrlModel(parcel.readInt() == 0 ? null : WidescreenModel.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public MediaUrlModel[] newArray(int i) {
            return new MediaUrlModel[i];
        }
    }

    public MediaUrlModel(WidescreenModel widescreenModel, String str) {
        this.widescreen = widescreenModel;
        this.urlLink = str;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaUrlModel)) {
            return false;
        }
        MediaUrlModel mediaUrlModel = (MediaUrlModel) obj;
        // Both fields use null-safe comparison, with WidescreenModel compared by its url.
        if (!Intrinsics.areEqual(this.widescreen, mediaUrlModel.widescreen) || !Intrinsics.areEqual(this.urlLink, mediaUrlModel.urlLink)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        WidescreenModel widescreenModel = this.widescreen;
        int i = 0;
        // For example, a widescreen with url "a" hashes to 97 and is multiplied by 31 to give
        // 3007. A null urlLink then adds 0, so the result is 3007.
        int hashCode = (widescreenModel == null ? 0 : widescreenModel.hashCode()) * 31;
        String str = this.urlLink;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        // The label is the lower-case "mediaurl" rather than the class name.
        return "mediaurl(widescreen=" + this.widescreen + ", urlLink=" + ((Object) this.urlLink) + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        WidescreenModel widescreenModel = this.widescreen;
        if (widescreenModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            widescreenModel.writeToParcel(out, i);
        }
        // Written after the optional widescreen block, so the reader must consume that block
        // first.
        out.writeString(this.urlLink);
    }
}
