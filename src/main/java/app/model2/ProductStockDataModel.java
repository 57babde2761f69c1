/*
 * Carries stock information for a product (a status string, two integer levels and a rounding
 * flag), parsed from JSON via Gson and passed between Android components as a Parcel.
 * writeToParcel writes a flag and boolean, then the status string, then a flag and value for each
 * integer, and the nested creator reads back the same sequence. The no-argument constructor goes
 * through the int overload, so a freshly built instance reports zero for both levels rather than
 * null.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CommonUtilsKt;

public final class ProductStockDataModel implements Parcelable {

    public static final Parcelable.Creator<ProductStockDataModel> CREATOR = new ProductStockCreator();

    @SerializedName("stockLevel")
    public final Integer stockLevel;

    /**
     * Unlike the other fields, this one is not final, and equals and hashCode include it. If it
     * changes while the instance sits in a hashed collection, the instance stays filed under its
     * old hash.
     */
    @SerializedName("stockLevelForPickUp")
    public Integer stockLevelForPickUp;

    @SerializedName("stockLevelStatus")
    public final String stockLevelStatus;

    @SerializedName("isValueRounded")
    public final Boolean valueRounded;

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductStockDataModel)) {
            return false;
        }
        ProductStockDataModel productStockDataModel = (ProductStockDataModel) obj;
        // Fields are compared in the same order that hashCode folds them, and Intrinsics.areEqual
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.valueRounded, productStockDataModel.valueRounded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stockLevelStatus, productStockDataModel.stockLevelStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stockLevel, productStockDataModel.stockLevel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stockLevelForPickUp, productStockDataModel.stockLevelForPickUp)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Boolean bool = this.valueRounded;
        int i = 0;
        // This uses the same fold with 31 as the other models. For a default instance the result
        // is ((0*31+0)*31+0)*31+0 = 0, because the rounding flag and status are null and
        // Integer.valueOf(0).hashCode() is 0.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        String str = this.stockLevelStatus;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.stockLevel;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.stockLevelForPickUp;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode3 + i;
    }

    public final String toString() {
        Boolean bool = this.valueRounded;
        String str = this.stockLevelStatus;
        Integer num = this.stockLevel;
        Integer num2 = this.stockLevelForPickUp;
        StringBuilder sb = new StringBuilder();
        sb.append("ProductStockDataModel(isValueRounded=");
        sb.append(bool);
        sb.append(", stockLevelStatus=");
        sb.append(str);
        sb.append(", stockLevel=");
        sb.append(num);
        sb.append(", stockLevelForPickUp=");
        sb.append(num2);
        sb.append(")");
        return sb.toString();
    }

    public final Integer getStockLevel() {
        return this.stockLevel;
    }

    public final String getStockLevelStatus() {
        return this.stockLevelStatus;
    }

    /**
     * The parameter order (rounding flag, stock level, pickup level, status) differs from both the
     * field order and the parcel order, so callers pass the two integers before the status.
     */
    public ProductStockDataModel(Boolean bool, Integer num, Integer num2, String str) {
        this.valueRounded = bool;
        this.stockLevelStatus = str;
        this.stockLevel = num;
        this.stockLevelForPickUp = num2;
    }

    public ProductStockDataModel() {
        this(0);
    }

    // Fills in the default values; the argument is not used.
    public ProductStockDataModel(int ignored) {
        this(null, Integer.valueOf(0), Integer.valueOf(0), null);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Boolean bool = this.valueRounded;
        // A null flag is written as a lone 0. Otherwise the helper is given 1 as the flag, and the
        // creator then expects that flag followed by an int, where any non-zero value means true.
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeNullableBoolean(parcel, 1, bool);
        }
        parcel.writeString(this.stockLevelStatus);
        Integer num = this.stockLevel;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeIntegerValue(parcel, 1, num);
        }
        Integer num2 = this.stockLevelForPickUp;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeIntegerValue(parcel, 1, num2);
        }
    }

    public static final class ProductStockCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Integer num;
            Boolean bool;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            if (parcel.readInt() == 0) {
                bool = null;
            } else {
                // A second int is read only when the flag is non-zero, and any non-zero value
                // there becomes true.
                bool = Boolean.valueOf(parcel.readInt() != 0);
            }
            String readString = parcel.readString();
            if (parcel.readInt() == 0) {
                num = null;
            } else {
                num = Integer.valueOf(parcel.readInt());
            }
            // Java evaluates arguments left to right, so the pickup level's flag and value are
            // read here, after the status and the stock level. This matches the last pair that
            // writeToParcel writes.
            return new ProductStockDataModel(bool, num, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), readString);
        }

        public final Object[] newArray(int i) {
            return new ProductStockDataModel[i];
        }
    }
}
