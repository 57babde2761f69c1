/*
 * Carries paging data from a JSON response: current page, page size, a sort string, total pages
 * and total results. It moves between Android components as a Parcelable. Each Integer is written
 * as a presence marker and then its value when non-null, the sort string is written directly, and
 * PaginationModelCreator reads everything back in the same order. Two convenience constructors
 * build an all-zero instance with an empty sort string, while the five-argument constructor stores
 * whatever it is given, nulls included.
 */
package app.model2;

import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PaginationModel implements Parcelable {
    /**
     * The Parcel framework finds this CREATOR by name to rebuild instances.
     */
    public static final android.os.Parcelable.Creator<app.model2.PaginationModel> CREATOR = new PaginationModelCreator();

    @SerializedName("currentPage")
    public final java.lang.Integer currentPage;

    @SerializedName("pageSize")
    public final java.lang.Integer pageSize;

    @SerializedName("sort")
    public final java.lang.String sort;

    @SerializedName("totalPages")
    public final java.lang.Integer totalPages;

    @SerializedName("totalResults")
    public final java.lang.Integer totalResults;

    @Override // android.os.Parcelable
    public void writeToParcel(android.os.Parcel out, int flags) {
        // The check throws if out is null, before any field has been written.
        Intrinsics.checkNotNullParameter(out, "out");
        java.lang.Integer num = this.currentPage;
        // The creator treats a lone 0 as null and otherwise reads a second int as the value, so a
        // currentPage of 3 is expected to arrive as 1 followed by 3.
        if (num == null) {
            out.writeInt(0);
        } else {
            unnamed.CommonUtilsKt.writeIntegerValue(out, 1, num);
        }
        java.lang.Integer num2 = this.pageSize;
        if (num2 == null) {
            out.writeInt(0);
        } else {
            unnamed.CommonUtilsKt.writeIntegerValue(out, 1, num2);
        }
        // sort sits between pageSize and totalPages in the stream. Moving this write would shift
        // every read that comes after it.
        out.writeString(this.sort);
        java.lang.Integer num3 = this.totalPages;
        if (num3 == null) {
            out.writeInt(0);
        } else {
            unnamed.CommonUtilsKt.writeIntegerValue(out, 1, num3);
        }
        java.lang.Integer num4 = this.totalResults;
        if (num4 == null) {
            out.writeInt(0);
        } else {
            unnamed.CommonUtilsKt.writeIntegerValue(out, 1, num4);
        }
    }

    public PaginationModel() {
        // Delegates to the int constructor, so a default instance has all four counters at 0 and
        // sort set to "".
        this(0);
    }

    // the argument is ignored; all counters start at zero and the sort is empty
    public PaginationModel(int ignored) {
        this(0, 0, "", 0, 0);
    }

    /**
     * No validation is done, so any field may be null; equals, hashCode, toString and
     * writeToParcel all branch on null.
     */
    public PaginationModel(java.lang.Integer num, java.lang.Integer num2, java.lang.String str, java.lang.Integer num3, java.lang.Integer num4) {
        this.currentPage = num;
        this.pageSize = num2;
        this.sort = str;
        this.totalPages = num3;
        this.totalResults = num4;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.model2.PaginationModel)) {
            return false;
        }
        app.model2.PaginationModel paginationModel = (app.model2.PaginationModel) obj;
        // Null-aware comparison, so a null field matches only null. An all-zero instance is
        // therefore not equal to one whose counters are null.
        return Intrinsics.areEqual(this.currentPage, paginationModel.currentPage) && Intrinsics.areEqual(this.pageSize, paginationModel.pageSize) && Intrinsics.areEqual(this.sort, paginationModel.sort) && Intrinsics.areEqual(this.totalPages, paginationModel.totalPages) && Intrinsics.areEqual(this.totalResults, paginationModel.totalResults);
    }

    @Override
    public int hashCode() {
        java.lang.Integer num = this.currentPage;
        // Null fields add 0, and both Integer 0 and "" also hash to 0. The default instance
        // therefore hashes to 0, the same as an all-null one, even though equals tells the two
        // apart.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        java.lang.Integer num2 = this.pageSize;
        int hashCode1 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        java.lang.String str = this.sort;
        int v = (hashCode1 + (str == null ? 0 : str.hashCode())) * 31;
        java.lang.Integer num3 = this.totalPages;
        int hashCode2 = (v + (num3 == null ? 0 : num3.hashCode())) * 31;
        java.lang.Integer num4 = this.totalResults;
        return hashCode2 + (num4 != null ? num4.hashCode() : 0);
    }

    @Override
    public java.lang.String toString() {
        java.lang.Integer num = this.currentPage;
        java.lang.Integer num2 = this.pageSize;
        java.lang.String str = this.sort;
        java.lang.Integer num3 = this.totalPages;
        java.lang.Integer num4 = this.totalResults;
        StringBuilder u = new StringBuilder("PaginationModel(currentPage=");
        u.append(num);
        u.append(", pageSize=");
        u.append(num2);
        u.append(", sort=");
        u.append(str);
        u.append(", totalPages=");
        u.append(num3);
        u.append(", totalResults=");
        u.append(num4);
        u.append(")");
        return u.toString();
    }

    public static final class PaginationModelCreator implements android.os.Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final java.lang.Object createFromParcel(android.os.Parcel parcel) {
            java.lang.Integer num;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Only currentPage is read into a local variable here; the other four fields are read
            // inside the constructor call below.
            if (parcel.readInt() == 0) {
                num = null;
            } else {
                num = java.lang.Integer.valueOf(parcel.readInt());
            }
            // Java evaluates arguments left to right, so these inline reads take pageSize, sort,
            // totalPages and totalResults in the order writeToParcel wrote them. Reordering the
            // arguments would misalign the stream.
            return new app.model2.PaginationModel(num, parcel.readInt() == 0 ? null : java.lang.Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() == 0 ? null : java.lang.Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : java.lang.Integer.valueOf(parcel.readInt()));
        }

        @Override // android.os.Parcelable.Creator
        public final java.lang.Object[] newArray(int i) {
            return new app.model2.PaginationModel[i];
        }
    }
}
