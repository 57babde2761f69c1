/*
 * Holds one bundle component: a code, a position and a Product. Gson fills it through the
 * serialized names, and Android passes it between components as a Parcelable. The parcel layout is
 * the code string, then the position int, then the product's own parcel data. createFromParcel
 * reads back in that same order, so writeToParcel and the creator must always change together.
 * equals, hashCode and toString all cover the same three fields.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import api.model2.Product;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BundleComponentModel implements Parcelable {
    /**
     * Android uses this creator to rebuild instances written by writeToParcel.
     */
    public static final Parcelable.Creator<BundleComponentModel> CREATOR = new BundleComponentModelCreator();
    @SerializedName("code")
    public String code;
    @SerializedName("position")
    public int position;
    @SerializedName("product")
    public Product product;

    public static final class BundleComponentModelCreator implements Parcelable.Creator<BundleComponentModel> {
        @Override
        public final BundleComponentModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the string, the int and then the
            // product's data are read in the order they were written.
            return new BundleComponentModel(parcel.readString(), parcel.readInt(), Product.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final BundleComponentModel[] newArray(int i) {
            return new BundleComponentModel[i];
        }
    }

    public BundleComponentModel() {
        // Defaults are an empty code, position 0 and a Product built with 0, so the non-null
        // checks in the main constructor pass.
        this("", 0, new Product(0));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BundleComponentModel)) {
            return false;
        }
        BundleComponentModel bundleComponentModel = (BundleComponentModel) obj;
        if (!Intrinsics.areEqual(this.code, bundleComponentModel.code)) {
            return false;
        }
        if (this.position != bundleComponentModel.position) {
            return false;
        }
        return Intrinsics.areEqual(this.product, bundleComponentModel.product);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier; for position 2, code hash h and
        // product hash p the result is (2 + 31h) * 31 + p.
        int hashCode = (Integer.hashCode(this.position) + (this.code.hashCode() * 31)) * 31;
        return this.product.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BundleComponentModel(code=");
        sb.append(this.code);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.code);
        parcel.writeInt(this.position);
        // The product appends its own fields after the position, which is exactly where the
        // creator starts reading them.
        this.product.writeToParcel(parcel, i);
    }

    public BundleComponentModel(String str, int i, Product product) {
        // Code and product are rejected when null, and hashCode and writeToParcel later call
        // methods on both of them.
        Intrinsics.checkNotNullParameter(str, "code");
        Intrinsics.checkNotNullParameter(product, "product");
        this.code = str;
        this.position = i;
        this.product = product;
    }
}
