/*
 * Holds one facet value that Gson parses and Android passes between components as a Parcelable.
 * writeToParcel and CREATOR must use the same order: name, then count behind a presence flag, then
 * selected as one tri-state int, then query behind a presence flag. equals and hashCode compare
 * all four fields.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * One value of a search facet: {"name":...,"count":...,"selected":...,"query":{...}}. The query
 * is the search that toggles this value.
 */
public final class FacetValueModel implements Parcelable {

    public static final Parcelable.Creator<FacetValueModel> CREATOR = new Parcelable.Creator<FacetValueModel>() {
        @Override
        public FacetValueModel createFromParcel(Parcel parcel) {
            String name = parcel.readString();
            // A 0 flag means count was null. Otherwise the next int is the count, matching the
            // flag-then-value pair that writeToParcel writes.
            Integer count = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            int selected = parcel.readInt();
            QueryDataModel query = parcel.readInt() == 0 ? null : QueryDataModel.CREATOR.createFromParcel(parcel);
            // The selected int decodes 0 to null, 2 to true and anything else to false. A facet
            // parsed without a "selected" key therefore stays null after a round trip.
            return new FacetValueModel(name, count, selected == 0 ? null : Boolean.valueOf(selected == 2), query);
        }

        @Override
        public FacetValueModel[] newArray(int size) {
            return new FacetValueModel[size];
        }
    };

    @SerializedName("name")
    public final String name;

    @SerializedName("count")
    public final Integer count;

    /**
     * selected is the only non-final field, so it can change after parsing. Changing it also
     * changes the results of equals and hashCode.
     */
    @SerializedName("selected")
    public Boolean selected;

    @SerializedName("query")
    public final QueryDataModel query;

    public FacetValueModel(String name, Integer count, Boolean selected, QueryDataModel query) {
        this.name = name;
        this.count = count;
        this.selected = selected;
        this.query = query;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final Boolean getSelected() {
        return this.selected;
    }

    public final QueryDataModel getQuery() {
        return this.query;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        if (this.count == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.count);
        }
        // Packs the nullable Boolean into one int: null is 0, false is 1 and true is 2. For
        // example, Boolean.TRUE is written as 2 and read back as true.
        parcel.writeInt(this.selected == null ? 0 : this.selected ? 2 : 1);
        if (this.query == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.query.writeToParcel(parcel, flags);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FacetValueModel)) {
            return false;
        }
        FacetValueModel o = (FacetValueModel) other;
        return Objects.equals(name, o.name) && Objects.equals(count, o.count) && Objects.equals(selected, o.selected)
                && Objects.equals(query, o.query);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, count, selected, query);
    }

    @Override
    public String toString() {
        return "FacetValueModel(name=" + name + ", count=" + count + ", selected=" + selected + ", query=" + query + ")";
    }
}
