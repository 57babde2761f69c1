/*
 * Holds a country's isocode and name, and copies them to and from an Android Parcel as two
 * strings. CountryCreator reads the strings back in the order writeToParcel writes them. Either
 * field may be null; equals compares both, and hashCode maps null to 0 before combining with 31.
 */
package app.address;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;

import runtime.Intrinsics;

public final class CountryModel implements Parcelable {

    @JsonField("isocode")
    public String isocode;

    @JsonField("name")
    public String name;

    public CountryModel() {
        this(0);
    }

    /**
     * The int is not read; both fields start as empty strings rather than null.
     */
    public CountryModel(int unused) {
        this("", "");
    }

    public CountryModel(String isocode, String name) {
        this.isocode = isocode;
        this.name = name;
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CountryModel> CREATOR =  new CountryModel.CountryCreator();

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter("out", out);
        // The write order, isocode then name, must match the argument order in
        // CountryCreator.createFromParcel.
        out.writeString(this.isocode);
        out.writeString(this.name);
    }

    public final String toString() {
        return "Country(isocode=" + isocode + ", name=" + name + ")";
    }

    public int hashCode() {
        // For example, isocode null and name "" give 0*31 + 0 = 0.
        int result = this.isocode == null ? 0 : this.isocode.hashCode();
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CountryModel)) {
                return false;
            }

            CountryModel currentCountry = (CountryModel)other;
            if (!Intrinsics.areEqual(this.isocode, currentCountry.isocode)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.name, currentCountry.name)) {
                return false;
            }
        }

        return true;
    }

    public static final class CountryCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter("parcel", parcel);
            // Java evaluates arguments left to right, so the first string read becomes isocode and
            // the second becomes name.
            return new CountryModel(parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return (CountryModel[]) (new CountryModel[size]);
        }
    }
}
