/*
 * Holds a single nullable url string mapped from the JSON key "url". It is parceled as that one
 * string and compared and hashed by it. ComponentModel's media reaches it through MediaUrlModel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WidescreenModel implements Parcelable {

    public static final Creator<WidescreenModel> CREATOR = new WidescreenModelCreator();

    @SerializedName("url")
    public final String url;

    public static final class WidescreenModelCreator implements Creator<WidescreenModel> {
        @Override // android.os.Parcelable.Creator
        public WidescreenModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new WidescreenModel(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public WidescreenModel[] newArray(int i) {
            return new WidescreenModel[i];
        }
    }

    public WidescreenModel(String str) {
        // The conditional stores the argument unchanged, so a null url stays null.
        this.url = str == null ? null : str;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only when the url values match, with two nulls counting as equal.
        if ((obj instanceof WidescreenModel) && Intrinsics.areEqual(this.url, ((WidescreenModel) obj).url)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        String str = this.url;
        // A null url hashes to 0, the same as "", yet equals still tells them apart.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        // String concatenation prints a null url as "null".
        return "Widescreen(url=" + this.url + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The only value in the parcel; createFromParcel reads it straight back.
        out.writeString(this.url);
    }

    /**
     * The default url is "" rather than null.
     */
    public WidescreenModel() {
        this("");
    }
}
