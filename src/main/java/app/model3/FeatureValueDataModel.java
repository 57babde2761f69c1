/*
 * Wraps one nullable string value of a feature, bound to the JSON key value, with equality on that
 * string and a Parcel form holding only that string. FeatureDataModel writes a list of these after
 * its own size count and reads them back through CREATOR.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;
import unnamed.CommonUtilsKt;
import util.Checks;

public final class FeatureValueDataModel implements Parcelable {
    @JsonField("value")
    public final String value;
    public static final Parcelable.Creator<FeatureValueDataModel> CREATOR = new Creator();

    public FeatureValueDataModel() {
        this(null);
    }

    @Override
    public final String toString() {
        return
                CommonUtilsKt.concat3(
                        "FeatureValuesDataModel(value=",
                        this.value, ")"
                );
    }

    public FeatureValueDataModel(
            String s
    ) {
        this.value = s;
    }


    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FeatureValueDataModel)) return false;
        FeatureValueDataModel other = (FeatureValueDataModel) object;
        if (
                !Checks.areEqual(
                        this
                                .value
                        ,
                        other
                                .value
                )
        ) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        // A null value hashes to 0 and any other value uses the string's own hash, so two values
        // that are equal under equals always give the same hash.
        String str;
        return
                (str = this.value)
                        == null
                        ?
                        0 : str.hashCode();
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
        // Writes exactly one string, which may be null. createFromParcel reads exactly one string
        // back, so any field added here must be added on both sides in the same order.
        out.writeString(
                this.value
        );
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Checks.checkNotNullParameter("parcel", parcel);
            return new FeatureValueDataModel(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new FeatureValueDataModel[size];
        }
    }
}
