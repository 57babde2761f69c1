/*
 * Represents a keyword tied to a category code, a category name and an integer priority, read from
 * JSON through Gson and passed as an Android Parcel. Unlike the sibling models, its three strings
 * are required: the constructor rejects null for each, and both the parcel creator and hashCode
 * rely on that. The parcel holds the keyword, category and category name strings in that order,
 * followed by the priority int.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;

public final class RelevantDataModel implements Parcelable {

    public static final Parcelable.Creator<RelevantDataModel> CREATOR = new RelevantCreator();

    @SerializedName("category")
    public final String category;

    @SerializedName("categoryName")
    public final String categoryName;

    @SerializedName("keyword")
    public final String keyword;

    /**
     * Primitive, so it is compared with == and parcelled as a bare int with no presence flag.
     */
    @SerializedName("priority")
    public final int priority;

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelevantDataModel)) {
            return false;
        }
        RelevantDataModel relevantDataModel = (RelevantDataModel) obj;
        if (!Intrinsics.areEqual(this.keyword, relevantDataModel.keyword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, relevantDataModel.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, relevantDataModel.categoryName)) {
            return false;
        }
        if (this.priority == relevantDataModel.priority) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The keyword's hash times 31 is passed with the category and 31 to
        // StringUtils.addHashCode. That result goes with categoryName into a second call, and
        // Integer.hashCode(priority), which equals priority, is added last. keyword is
        // dereferenced directly because the constructor guarantees it is non-null.
        return Integer.hashCode(this.priority) + StringUtils.addHashCode(this.categoryName, StringUtils.addHashCode(this.category, this.keyword.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        String str = this.keyword;
        String str2 = this.category;
        String str3 = this.categoryName;
        int i = this.priority;
        StringBuilder sb = new StringBuilder();
        sb.append("RelevantDataModel(keyword=");
        sb.append(str);
        sb.append(", category=");
        sb.append(str2);
        sb.append(", categoryName=");
        sb.append(str3);
        sb.append(", priority=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Arguments come in the order priority, keyword, category, category name. Each string is
     * checked, and a null makes Intrinsics.checkNotNullParameter throw.
     */
    public RelevantDataModel(int i, String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "keyword");
        Intrinsics.checkNotNullParameter(str2, "category");
        Intrinsics.checkNotNullParameter(str3, "categoryName");
        this.keyword = str;
        this.category = str2;
        this.categoryName = str3;
        this.priority = i;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.keyword);
        parcel.writeString(this.category);
        parcel.writeString(this.categoryName);
        parcel.writeInt(this.priority);
    }

    public static final class RelevantCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            int readInt = parcel.readInt();
            // A null string read from the parcel would make this constructor call throw, so the
            // parcel must come from an instance whose strings were all non-null.
            return new RelevantDataModel(readInt, readString, readString2, readString3);
        }

        public final Object[] newArray(int i) {
            return new RelevantDataModel[i];
        }
    }
}
