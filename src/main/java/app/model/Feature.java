/*
 * Describes a product feature bound from JSON: a code, a name, two Boolean flags and a list of
 * FeatureValue entries. It is not Parcelable. equals and hashCode compare all five fields plus a
 * unit slot that is always null.
 */
package app.model;

import json.JsonField;
import runtime.Intrinsics;

import java.util.ArrayList;

public final class Feature {

    @JsonField("code")
    public final String code;

    @JsonField("name")
    public final String name;

    @JsonField("range")
    public final Boolean range;

    @JsonField("comparable")
    public final Boolean comparable;

    @JsonField("featureValues")
    public final ArrayList<FeatureValue> featureValues;

    public String toString() {
        // The text always reports featureUnit as null, matching the fixed zero slot in hashCode.
        StringBuilder builder = new StringBuilder().append("Feature(code=").append(code).append(", name=").append(name).append(", range=").append(range).append(", comparable=").append(comparable).append(", featureUnit=").append((Object) null).append(", featureValues=").append(featureValues).append(")");
        return builder.toString();
    }

    /**
     * Both flags start as Boolean.FALSE rather than null, so a default instance equals only
     * another with false flags and null strings and list.
     */
    public Feature() {
        comparable = Boolean.FALSE;
        range = Boolean.FALSE;
        name = null;
        code = null;
        featureValues = null;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Feature)) return false;
        if (!Intrinsics.areEqual(this.code, ((Feature) o).code)) return false;
        if (!Intrinsics.areEqual(this.name, ((Feature) o).name)) return false;
        if (!Intrinsics.areEqual(this.range, ((Feature) o).range)) return false;
        if (!Intrinsics.areEqual(this.comparable, ((Feature) o).comparable)) return false;
        if (!Intrinsics.areEqual(null, null))
            return false;
        if (!Intrinsics.areEqual(this.featureValues, ((Feature) o).featureValues)) return false;
        return true;
    }

    /**
     * Fields are folded in declaration order as hash = (hash + fieldHash) * 31, with 0 for null.
     * For a default instance, code and name give 0, range FALSE (1237) gives 38347, comparable
     * FALSE gives 1227104, the unit slot gives 38040224, and the null list adds 0.
     */
    public int hashCode() {
        int part;
        String str = this.code;
        if (str == null) part = 0;
        else part = str.hashCode();

        int hash = part * 31;
        str = this.name;
        if (str == null) part = 0;
        else part = str.hashCode();

        hash = (hash + part) * 31;
        Boolean flag = this.range;
        if (flag == null) part = 0;
        else part = flag.hashCode();

        hash = (hash + part) * 31;
        flag = this.comparable;
        if (flag == null) part = 0;
        else part = flag.hashCode();

        hash = (hash + part) * 31;
        // the feature unit is always absent and contributes zero
        hash = (hash + 0) * 31;
        ArrayList<FeatureValue> valueList = this.featureValues;
        if (valueList == null) return hash + 0;
        else return hash + valueList.hashCode();
    }
}
