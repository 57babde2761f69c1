/*
 * Holds a feature's unit as three nullable strings bound to JSON keys, with value-based equals and
 * hashCode. Its Parcel form is three strings in field order: name, symbol, unitType.
 * FeatureDataModel writes and reads this class inline, so this layout is also part of that class's
 * parcel layout.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;
import util.Checks;

public final class FeatureUnitDataModel implements Parcelable {


    @JsonField("name")
    public final String name;

    @JsonField("symbol")
    public final String symbol;
    @JsonField("unitType")
    public final String unitType;

    public static final Parcelable.Creator<FeatureUnitDataModel> CREATOR = new Creator();

    /**
     * Gives the same all-null unit that FeatureDataModel's no-arg constructor builds for its
     * default.
     */
    public FeatureUnitDataModel() {
        this(null, null, null);
    }

    @Override
    public final String toString() {
        return
                StringUtils.appendToString(
                        CommonUtilsKt.buildString5(
                                "FeatureUnitDataModel(name=",
                                this.name,
                                ", symbol=",
                                this.symbol,
                                ", unitType="
                        ),
                        this.unitType,
                        ")"
                );
    }


    public FeatureUnitDataModel(
            String name,
            String symbol,
            String unitType
    ) {
        this.name = name;
        this.symbol = symbol;
        this.unitType = unitType;
    }


    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FeatureUnitDataModel)) return false;
        FeatureUnitDataModel other = (FeatureUnitDataModel) object;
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
                                .symbol
                        ,
                        other
                                .symbol
                )
        ) return false;
        if (
                !Checks.areEqual(
                        this
                                .unitType
                        ,
                        other
                                .unitType
                )
        ) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        String name = this.name;
        // Null strings count as 0 and each step multiplies by 31. Example: name "a" (hash 97) with
        // symbol and unitType null gives 97*31 = 3007, then 3007*31 = 93217, and returns 93217 + 0
        // = 93217.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        String symbol = this.symbol;
        result = (result + (symbol == null ? 0 : symbol.hashCode())) * 31;
        String unitType = this.unitType;
        return result + (unitType == null ? 0 : unitType.hashCode());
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
        // These three writes must stay in the order that createFromParcel reads them back.
        out.writeString(name);
        out.writeString(symbol);
        out.writeString(unitType);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Checks.checkNotNullParameter("parcel", parcel);
            // Java evaluates arguments left to right, so the three reads fill name, symbol and
            // unitType in that order, matching writeToParcel.
            return new FeatureUnitDataModel(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new FeatureUnitDataModel[size];
        }
    }
}
