/*
 * Describes one sort option with a code, a display name and a selected flag, parsed by Gson and
 * passed through Android Parcels. writeToParcel stores the two strings, then the flag as a
 * presence int plus a 0 or 1 int, and the creator decodes the same sequence. The selected flag is
 * the only mutable field, and it takes part in equals and hashCode.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SortDataModel implements Parcelable {

    public static final Parcelable.Creator<SortDataModel> CREATOR = new SortCreator();

    @SerializedName("code")
    public final String code;

    @SerializedName("name")
    public final String name;

    /**
     * Not final, so it can change after construction. Because it feeds hashCode, change it only
     * while the instance is not held in a hashed collection.
     */
    @SerializedName("selected")
    public Boolean selected;

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortDataModel)) {
            return false;
        }
        SortDataModel sortDataModel = (SortDataModel) obj;
        if (!Intrinsics.areEqual(this.code, sortDataModel.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, sortDataModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selected, sortDataModel.selected)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.code;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.selected;
        if (bool != null) {
            i = bool.hashCode();
        }
        // For example, with code and name null and selected true, the result is (0*31+0)*31+1231 =
        // 1231, which is the hash of Boolean.TRUE.
        return hashCode2 + i;
    }

    public final String toString() {
        String str = this.code;
        String str2 = this.name;
        Boolean bool = this.selected;
        StringBuilder sb = new StringBuilder();
        sb.append("SortDataModel(code=");
        sb.append(str);
        sb.append(", name=");
        sb.append(str2);
        sb.append(", selected=");
        sb.append(bool);
        sb.append(")");
        return sb.toString();
    }

    public SortDataModel(String str, String str2, Boolean bool) {
        this.code = str;
        this.name = str2;
        this.selected = bool;
    }

    public SortDataModel() {
        // Defaults selected to FALSE rather than null, so a default instance is parcelled as a
        // flag of 1 followed by 0.
        this(null, null, Boolean.FALSE);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.code);
        parcel.writeString(this.name);
        Boolean bool = this.selected;
        int i2 = 0;
        // Null is written as a single 0 and the method returns early. Otherwise a flag of 1 comes
        // first, followed by 1 for true or 0 for false.
        if (bool == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        if (bool.booleanValue()) {
            i2 = 1;
        }
        parcel.writeInt(i2);
    }

    public static final class SortCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Boolean bool;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            if (parcel.readInt() == 0) {
                bool = null;
            } else {
                // The second int is read only when the flag is non-zero, and any non-zero value
                // there decodes as true.
                bool = Boolean.valueOf(parcel.readInt() != 0);
            }
            return new SortDataModel(readString, readString2, bool);
        }

        public final Object[] newArray(int i) {
            return new SortDataModel[i];
        }
    }
}
