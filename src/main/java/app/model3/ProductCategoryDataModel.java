/*
 * Holds a product category's code, name and a nullable Boolean url, each bound to a JSON key, with
 * equality across all three. The Parcel form is code, then name, then the Boolean as a presence
 * int followed by a value int. writeToParcel and the Creator share that fixed order.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;
import unnamed.CommonUtilsKt;
import util.Checks;

public final class ProductCategoryDataModel implements Parcelable {


    @JsonField("code")
    public final String code;

    @JsonField("name")
    public final String name;

    @JsonField("url")
    public final Boolean url;

    public static final Parcelable.Creator<ProductCategoryDataModel>
            CREATOR = new Creator();


    /**
     * All three fields start as null.
     */
    public ProductCategoryDataModel() {
        this(null, null, null);
    }

    @Override
    public final String toString() {
        // url is appended to the StringBuilder as an object, so a null url prints as the text null
        // before the closing parenthesis.
        return
                CommonUtilsKt.buildString5(
                        "ProductCategoryDataModel(code="
                                ,
                        this
                                .code
                        ,
                        ", name=",
                        this
                                .name
                        ,
                        ", url=" ).append(this.url)
                                .append(")")

                        .toString();
    }


    public ProductCategoryDataModel(
            String code,
            String name,
            Boolean url
    ) {
        this.code = code;
        this.name = name;
        this.url = url;
    }


    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ProductCategoryDataModel)) return false;
        ProductCategoryDataModel other = (ProductCategoryDataModel) object;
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
                                .name
                        ,
                        other
                                .name
                )
        ) return false;
        if (
                !Checks.areEqual(
                        this
                                .url
                        ,
                        other
                                .url
                )
        ) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        String code = this.code;
        int result = (code == null ? 0 : code.hashCode()) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        Boolean url = this.url;
        // Uses the same 31-multiplier fold as the other models. Example: when all three fields are
        // null the hash is 0.
        return result + (url == null ? 0 : url.hashCode());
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
        // Example: url false writes 1 then 0, url true writes 1 then 1, and null writes only 0.
        // The Creator reads back one or two ints to match.
        Boolean url = this.url;
        if (url != null) {
            out.writeInt(1);
            out.writeInt(url.booleanValue() ? 1 : 0);
        } else out.writeInt(0);

    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Checks.checkNotNullParameter("parcel", parcel);
            // The arguments are evaluated left to right, so the two strings are read before the
            // flag. The conditional reads the second int only when the flag is non-zero, which
            // keeps the parcel position in step with what was written.
            return new ProductCategoryDataModel(parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
        }

        @Override
        public final Object[] newArray(int size) {
            return new ProductCategoryDataModel[size];
        }
    }
}
