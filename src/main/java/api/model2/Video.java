/*
 * Pairs a video format with its URL as an immutable JSON-bound value that Android can parcel as
 * two strings, format first and url second.
 */
package api.model2;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;

public final class Video implements Parcelable {

    public static final Parcelable.Creator<Video> CREATOR = new VideoCreator();

    @json.JsonField("format")
    public final String format;

    @json.JsonField("url")
    public final String url;

    public static final class VideoCreator implements Parcelable.Creator<Video> {
        @Override // android.os.Parcelable.Creator
        public Video createFromParcel(Parcel parcel) {
            // Reads format first and url second, matching writeToParcel. Swapping either side
            // would swap the two fields.
            return new Video(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public Video[] newArray(int i) {
            return new Video[i];
        }
    }

    public Video() {
        // Both fields start null, and equals compares them null-safely, so two default videos are
        // equal.
        this((String) null, (String) null);
    }

    public Video(String str, String str2) {
        this.format = str;
        this.url = str2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Video)) {
            return false;
        }
        Video video = (Video) obj;
        return Intrinsics.areEqual(this.format, video.format) && Intrinsics.areEqual(this.url, video.url);
    }

    @Override
    public int hashCode() {
        String str = this.format;
        // format is multiplied by 31 before url is added, so swapping the two values usually
        // changes the hash. Nulls count as 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.url;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringUtils.concatFields("Video(format=", this.format, ", url=", this.url, ")");
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Strings need no presence flag here, because Parcel.writeString and readString carry null
        // themselves.
        parcel.writeString(this.format);
        parcel.writeString(this.url);
    }
}
