/*
 * Models a query as a URL, a text value and an optional nested query of the same type, so queries
 * can nest to any depth. writeToParcel writes the URL, then a presence flag with the nested query
 * written inline after it, then the value. The creator reads them back in that order, calling
 * CREATOR again for the nested query. equals, hashCode and toString also descend through the
 * nesting.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class QueryDataModel implements Parcelable {

    public static final Parcelable.Creator<QueryDataModel> CREATOR = new QueryCreator();

    @SerializedName("query")
    public final QueryDataModel query;

    @SerializedName("value")
    public final String value;

    @SerializedName("url")
    public final String url;

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueryDataModel)) {
            return false;
        }
        QueryDataModel queryDataModel = (QueryDataModel) obj;
        if (!Intrinsics.areEqual(this.url, queryDataModel.url)) {
            return false;
        }
        // The nested query is compared with its own equals, so two chains match only if every
        // level matches.
        if (!Intrinsics.areEqual(this.query, queryDataModel.query)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, queryDataModel.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.url;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        QueryDataModel queryDataModel = this.query;
        // The nested query's hash is computed by a recursive call and folded in with 31 like a
        // plain field, and a null nested query contributes 0.
        int hashCode2 = (hashCode + (queryDataModel == null ? 0 : queryDataModel.hashCode())) * 31;
        String str2 = this.value;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        String str = this.url;
        QueryDataModel queryDataModel = this.query;
        String str2 = this.value;
        StringBuilder sb = new StringBuilder();
        sb.append("QueryDataModel(url=");
        sb.append(str);
        sb.append(", query=");
        sb.append(queryDataModel);
        sb.append(", value=");
        sb.append(str2);
        sb.append(")");
        return sb.toString();
    }

    public QueryDataModel(String str, QueryDataModel queryDataModel, String str2) {
        this.url = str;
        this.query = queryDataModel;
        this.value = str2;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.url);
        QueryDataModel queryDataModel = this.query;
        if (queryDataModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The nested model is written straight into the same parcel, so its fields sit between
            // the flag and this model's value.
            queryDataModel.writeToParcel(parcel, i);
        }
        parcel.writeString(this.value);
    }

    public static final class QueryCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            QueryDataModel queryDataModel;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            if (parcel.readInt() == 0) {
                queryDataModel = null;
            } else {
                // The nested model's fields must be consumed before the outer value is read;
                // reading the value first would misalign every later field.
                queryDataModel = QueryDataModel.CREATOR.createFromParcel(parcel);
            }
            return new QueryDataModel(readString, queryDataModel, parcel.readString());
        }

        public final Object[] newArray(int i) {
            return new QueryDataModel[i];
        }
    }
}
