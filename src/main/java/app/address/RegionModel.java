/*
 * Holds a region as four strings: a country ISO, an isocode, a short isocode and a name.
 * writeToParcel writes the strings in that fixed order, and RegionCreator reads them back into the
 * four-argument constructor in the same order. equals compares the four fields in order, and
 * hashCode folds them with a 31 multiplier, treating null as 0.
 */
package app.address;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;

import runtime.Intrinsics;

public final class RegionModel implements Parcelable {

    @JsonField("countryISO")
    public String countryISO;

    @JsonField("isocode")
    public String isocode;

    @JsonField("isocodeShort")
    public String isocodeShort;

    @JsonField("name")
    public String name;

    public static final Parcelable.Creator<RegionModel> CREATOR = new RegionModel.RegionCreator();

    public int describeContents() {
        return 0;
    }

    public RegionModel() {
        this(0);
    }

    /**
     * The int is not read; all four fields start as empty strings.
     */
    public RegionModel(int unused) {
        this( "", "", "", "");
    }

    public RegionModel(String countryISO, String isocode, String isocodeShort, String name) {
        this.countryISO = countryISO;
        this.isocode = isocode;
        this.isocodeShort = isocodeShort;
        this.name = name;
    }

    /**
     * The write order must stay countryISO, isocode, isocodeShort, name, to match the constructor
     * arguments in RegionCreator.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter("out", out);
        out.writeString(this.countryISO);
        out.writeString(this.isocode);
        out.writeString(this.isocodeShort);
        out.writeString(this.name);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Region(countryISO=");
        builder.append(this.countryISO);
        builder.append(", isocode=");
        builder.append(this.isocode);
        builder.append(", isocodeShort=");
        builder.append(this.isocodeShort);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Equivalent to ((h1*31 + h2)*31 + h3)*31 + h4, with null as 0. For example, all four null or
     * all four empty give 0, since "".hashCode() is 0.
     */
    public int hashCode() {
        String value = this.countryISO;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.isocode;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.isocodeShort;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.name;
        return result + (value != null ? value.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RegionModel)) {
                return false;
            }

            RegionModel otherRegion = (RegionModel)other;
            if (!Intrinsics.areEqual(this.countryISO, otherRegion.countryISO)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.isocode, otherRegion.isocode)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.isocodeShort, otherRegion.isocodeShort)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.name, otherRegion.name)) {
                return false;
            }
        }

        return true;
    }

    public static final class RegionCreator implements Parcelable.Creator  {
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter("parcel", parcel);
            // Java evaluates arguments left to right, so the four reads fill the constructor in
            // write order.
            return new RegionModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public Object[] newArray(int size) {
            return new RegionModel[size];
        }
    }
}
