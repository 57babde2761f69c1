/*
 * Plain value holding three strings: url, name and categoryUrl. Parcelable writes and reads them
 * in that order with no flags, since Parcel strings may already be null. The no-arg constructor
 * defaults all three to "".
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MediasModel implements Parcelable {

    @SerializedName("categoryUrl")
    public final String categoryUrl;

    @SerializedName("name")
    public final String name;

    @SerializedName("url")
    public final String url;

    public static final Creator<MediasModel> CREATOR = new MediasModelCreator();

    public static final class MediasModelCreator implements Creator<MediasModel> {
        @Override // android.os.Parcelable.Creator
        public MediasModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Read order equals the constructor's parameter order: url, name, categoryUrl.
            return new MediasModel(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public MediasModel[] newArray(int i) {
            return new MediasModel[i];
        }
    }

    /**
     * The Creator depends on this parameter sequence, so reordering it would swap fields on
     * unparceling.
     */
    public MediasModel(String str, String str2, String str3) {
        this.url = str;
        this.name = str2;
        this.categoryUrl = str3;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediasModel)) {
            return false;
        }
        MediasModel mediasModel = (MediasModel) obj;
        // Null-safe comparison across all three fields, consistent with hashCode.
        if (!Intrinsics.areEqual(this.url, mediasModel.url) || !Intrinsics.areEqual(this.name, mediasModel.name) || !Intrinsics.areEqual(this.categoryUrl, mediasModel.categoryUrl)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.url;
        int i = 0;
        // Worked value: with url = "a" and the other two "", (97) * 31 = 3007, then (3007 + 0) *
        // 31 = 93217, plus 0. The default instance hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.categoryUrl;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        String str = this.url;
        String str2 = this.name;
        String str3 = this.categoryUrl;
        // Null fields print as "null".
        return "MediasModel(url=" + ((Object) str) + ", name=" + ((Object) str2) + ", categoryUrl=" + ((Object) str3) + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Must stay in the same order as the reads in createFromParcel.
        out.writeString(this.url);
        out.writeString(this.name);
        out.writeString(this.categoryUrl);
    }

    /**
     * Defaults are empty strings rather than null.
     */
    public MediasModel() {
        this("", "", "");
    }
}
