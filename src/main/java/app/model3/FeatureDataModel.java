/*
 * Holds one product feature (code, name, unit, list of values and two nullable flags), with each
 * field bound to a JSON key by @JsonField, and moves it between Android components through a
 * Parcel. writeToParcel writes the fields in a fixed order and hands the unit and each value to
 * their own writeToParcel. The nested Creator reads them back in exactly that order, using
 * FeatureUnitDataModel.CREATOR and FeatureValueDataModel.CREATOR for the nested parts. equals and
 * hashCode cover all six fields, with the unit and the value list compared through their own
 * equals.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;
import util.Checks;

import java.util.ArrayList;
import java.util.Iterator;

public final class FeatureDataModel implements Parcelable {

    @JsonField("code")
    public final String code;

    @JsonField("comparable")
    public final Boolean comparable;

    /**
     * Never null after construction: the main constructor checks it, and hashCode and
     * writeToParcel call methods on it with no null test.
     */
    @JsonField("featureUnit")
    public final FeatureUnitDataModel featureUnit;

    /**
     * Like featureUnit, this list is checked non-null in the constructor, and hashCode and
     * writeToParcel rely on that.
     */
    @JsonField("featureValues")
    public final ArrayList<FeatureValueDataModel>
            featureValues;

    @JsonField("name")
    public final String name;

    @JsonField("range")
    public final Boolean range;

    public static final Parcelable.Creator<FeatureDataModel>
            CREATOR = new Creator();

    /**
     * Fills the two required parts with an all-null unit and an empty list so the non-null checks
     * pass; code, comparable, name and range stay null.
     */
    public FeatureDataModel() {
        this(null, null, new FeatureUnitDataModel(null, null, null), new ArrayList<>(), null, null);
    }

    @Override
    public final void writeToParcel(
            Parcel out,
            int flags
    ) {
        Checks.checkNotNullParameter(
                "out",
                out
        );
        out.writeString(code);
        // A nullable Boolean starts with a flag int. A null writes only 0; otherwise the helper is
        // called with flag 1 and the value. This matches the Creator, which reads the flag and,
        // only when it is non-zero, reads a second int in which non-zero means true.
        Boolean comparable = this.comparable;
        if (comparable == null) {
            out.writeInt(0);
        } else {
            CommonUtilsKt.writeNullableBoolean(
                    out,
                    1,
                    comparable
            );
        }

        // The unit is written inline with no presence flag because it is never null, and the
        // Creator reads it back unconditionally at the same position.
        featureUnit.writeToParcel(
                out,
                flags
        );
        // writes the list size and hands back an iterator over the elements
        Iterator iterator = CommonUtilsKt.writeSizeAndIterate(
                featureValues,
                out
        );
        // Each element writes its own fields after the size, and the Creator rebuilds them in the
        // same order once it has read that size.
        while (iterator.hasNext()) {
            ((FeatureValueDataModel) iterator.next()).writeToParcel(out, flags);
        }
        out.writeString(name);
        Boolean range = this.range;
        if (range == null) {
            out.writeInt(0);
        } else {
            CommonUtilsKt.writeNullableBoolean(
                    out,
                    1,
                    range
            );
        }
    }


    public FeatureDataModel(
            String code,
            Boolean comparable,
            FeatureUnitDataModel featureUnit,
            ArrayList<FeatureValueDataModel>
                    featureValues,
            String name,
            Boolean range
    ) {
        // Only these two arguments are checked; the other four may be null.
        Checks.checkNotNullParameter(
                "featureUnit",
                featureUnit
        );
        Checks.checkNotNullParameter(
                "featureValues",
                featureValues
        );
        this.code = code;
        this.comparable = comparable;
        this.featureUnit = featureUnit;
        this.featureValues = featureValues;
        this.name = name;
        this.range = range;
    }


    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FeatureDataModel)) return false;
        FeatureDataModel other = (FeatureDataModel) object;
        if (
                !Checks.areEqual(
                        this
                                .code
                        ,
                        other
                                .code
                )
        ) return false;
        if (
                !Checks.areEqual(
                        this
                                .comparable
                        ,
                        other
                                .comparable
                )
        ) return false;
        if (
                !Checks.areEqual(
                        this
                                .featureUnit
                        ,
                        other
                                .featureUnit
                )
        ) return false;
        if (
                !Checks.areEqual(
                        this
                                .featureValues
                        ,
                        other
                                .featureValues
                )
        ) return false;
        if (
                !Checks.areEqual(
                        this
                                .name
                        ,
                        other
                                .name
                )
        ) return false;
        if (
                !Checks.areEqual(
                        this
                                .range
                        ,
                        other
                                .range
                )
        ) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        String code = this.code;
        // Folds the fields in declaration order with a multiplier of 31, counting a null as 0; int
        // overflow wraps silently. Example: with code, comparable, name and range all null, and
        // unit hash u and list hash v, the result is 29791u + 961v.
        int result = (code == null ? 0 : code.hashCode()) * 31;
        Boolean comparable = this.comparable;
        result = (result + (comparable == null ? 0 : comparable.hashCode())) * 31;
        result = (result + this.featureUnit.hashCode()) * 31;
        result = (result + this.featureValues.hashCode()) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        Boolean range = this.range;
        return result + (range == null ? 0 : range.hashCode());
    }


    @Override
    public final String toString() {
        return
                "FeatureDataModel("
                        + "code="
                        + this.code
                        +
                        ", "
                        + "comparable="
                        + this.comparable
                        +
                        ", "
                        + "featureUnit="
                        + this.featureUnit
                        +
                        ", "
                        + "featureValues="
                        + this.featureValues
                        +
                        ", "
                        + "name="
                        +
                        this.name
                        +
                        ", "
                        + "range="
                        + this.range
                        +
                        ")"
                ;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Checks.checkNotNullParameter("parcel", parcel);
            String code = parcel.readString();
            // The flag is read first and a second int is consumed only when the flag is non-zero,
            // so a null comparable uses one int and a set one uses two. These reads must stay in
            // writeToParcel's order.
            Boolean comparable = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            FeatureUnitDataModel featureUnit = FeatureUnitDataModel.CREATOR.createFromParcel(parcel);
            // This is the size written before the elements, and the list is pre-sized to it. With
            // a size of 0 the loop stops at once and the list stays empty.
            int size = parcel.readInt();
            ArrayList<FeatureValueDataModel> featureValues = new ArrayList<>(size);
            // each step reads one element into the list and returns the next index
            for (int i = 0; i != size; i = StringUtils.readIntoList(FeatureValueDataModel.CREATOR, parcel, featureValues, i, 1)) {}
            String name = parcel.readString();
            Boolean range = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            return new FeatureDataModel(code, comparable, featureUnit, featureValues, name, range);
        }

        @Override
        public final Object[] newArray(int size) {
            return new FeatureDataModel[size];
        }
    }
}
