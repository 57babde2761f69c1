/*
 * Holds one selectable product option: code, name, a Price, a price percentage and a selected
 * flag, all public, mutable and bound to JSON keys. writeToParcel writes code and name, then the
 * price, the percentage and the flag, each nullable one behind a presence int. The Creator reads
 * them back in that same order. toString gives only the name, while equals and hashCode compare
 * all five fields.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import api.model2.Price;
import json.JsonField;
import unnamed.CommonUtilsKt;
import util.Checks;

public final class ProductOptionDataModel implements Parcelable {

    @JsonField("code")
    public String code;

    @JsonField("name")
    public String name;

    @JsonField("price")
    public Price price;

    @JsonField("pricePercent")
    public Integer pricePercent;

    @JsonField("selected")
    public Boolean selected;

    public static final Parcelable.Creator<ProductOptionDataModel>
            CREATOR = new Creator();

    /**
     * Sets every field to null except selected, which starts as FALSE rather than null.
     */
    public ProductOptionDataModel() {
        this(null, null, null, null, Boolean.FALSE);
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final Price getPrice() {
        return this.price;
    }

    @Override
    public final String toString() {
        // Returns only the name. When name is null this is the text null, because String.valueOf
        // on a null reference returns that text.
        return
                String.valueOf(this.name);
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
        out.writeString(name);
        Price price = this.price;
        // A null price writes a single 0. Otherwise it writes 1 followed by the Price's own
        // fields, which Price.CREATOR must read back in the matching order.
        if (price == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            price
                    .writeToParcel(
                            out
                            ,
                            flags
                    );
        }
        // Uses the same flag scheme as the Boolean fields: a null writes 0, otherwise the helper
        // is called with flag 1 and the value, which the Creator reads back as a flag and then
        // readInt. Example: 15 is written as 1 followed by 15.
        Integer pricePercent = this.pricePercent;
        if (pricePercent == null) {
            out.writeInt(0);
        } else {
            CommonUtilsKt.writeIntegerValue(
                    out,
                    1,
                    pricePercent
            );
        }
        Boolean selected = this.selected;
        if (selected == null) {
            out.writeInt(0);
        } else {
            CommonUtilsKt.writeNullableBoolean(
                    out,
                    1,
                    selected
            );
        }
    }


    public ProductOptionDataModel(
            String code,
            String name,
            Price price,
            Integer pricePercent,
            Boolean selected
    ) {
        this.code = code;
        this.name = name;
        this.price = price;
        this.pricePercent = pricePercent;
        this.selected = selected;
    }


    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ProductOptionDataModel)) return false;
        ProductOptionDataModel other = (ProductOptionDataModel) object;
        if (
                !Checks.areEqual(
                        this
                                .code
                        ,
                        other
                                .code
                )
        )

            return false;
        if (
                !Checks.areEqual(
                        this
                                .name
                        ,
                        other
                                .name
                )
        )

            return false;
        if (
                !Checks.areEqual(
                        this
                                .price
                        ,
                        other
                                .price
                )
        )

            return false;
        if (
                !Checks.areEqual(
                        this
                                .pricePercent
                        ,
                        other
                                .pricePercent
                )
        )

            return false;
        if (
                !Checks.areEqual(
                        this
                                .selected
                        ,
                        other
                                .selected
                )
        )

            return false;
        return true;
    }


    @Override
    public final int hashCode() {
        String code = this.code;
        int result = (code == null ? 0 : code.hashCode()) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        Price price = this.price;
        result = (result + (price == null ? 0 : price.hashCode())) * 31;
        Integer pricePercent = this.pricePercent;
        result = (result + (pricePercent == null ? 0 : pricePercent.hashCode())) * 31;
        Boolean selected = this.selected;
        // Combines the fields with the 31-multiplier fold, with each null counting as 0; the price
        // part relies on Price.hashCode.
        return result + (selected == null ? 0 : selected.hashCode());
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Checks.checkNotNullParameter("parcel", parcel);
            ProductOptionDataModel model;
            // The argument expressions run left to right, and that is what keeps the reads in
            // parcel order: code, name, the price flag and price, the percent flag and value, then
            // the selected flag and value. Moving any read into a separate local must keep that
            // same order.
            model = new ProductOptionDataModel(parcel.readString(), parcel.readString(),
                    (Price) (parcel.readInt() == 0 ? null : Price.CREATOR.createFromParcel(parcel)),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            return model;
        }

        @Override
        public final Object[] newArray(int size) {
            return new ProductOptionDataModel[size];
        }
    }
}
