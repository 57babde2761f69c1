/*
 * Wraps one wishlist entry's product so that Gson can parse it and Android can parcel it. The
 * parcel holds a presence int and then, only when that int is 1, the product's own parcel data,
 * which ProductModel.CREATOR reads back. equals and hashCode go by the product alone.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.model.ProductModel;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * One wishlist entry: {"product":{...}}.
 */
public final class ProductWrapper implements Parcelable {

    public static final Parcelable.Creator<ProductWrapper> CREATOR = new Parcelable.Creator<ProductWrapper>() {
        @Override
        public ProductWrapper createFromParcel(Parcel parcel) {
            // A 0 flag yields a wrapper with a null product, not a null wrapper.
            return new ProductWrapper(parcel.readInt() == 0 ? null : ProductModel.CREATOR.createFromParcel(parcel));
        }

        @Override
        public ProductWrapper[] newArray(int size) {
            return new ProductWrapper[size];
        }
    };

    @SerializedName("product")
    public final ProductModel product;

    public ProductWrapper(ProductModel product) {
        this.product = product;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flag lets a null product round-trip. Without it, the reader would try to read
        // product fields that were never written.
        if (this.product == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.product.writeToParcel(parcel, flags);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProductWrapper && Objects.equals(this.product, ((ProductWrapper) other).product);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.product);
    }

    @Override
    public String toString() {
        return "ProductWrapper(product=" + this.product + ")";
    }
}
