/*
 * Represents one wish-list item with JSON names and Android Parcel support. The item has an
 * identifier, an optional image number, a name, a code, a price text and a list of product
 * wrappers. The main constructor passes the code and the entry list to Checks.checkParameter
 * before storing them, and the other values may be null. writeToParcel writes the id, a presence
 * int with the image value, then the name, code and price, then the entries.
 * WishListItemModelCreator reads them back in that order and calls the main constructor.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import json.JsonField;
import unnamed.CommonUtilsKt;
import util.Checks;

public final class WishListItemModel implements Parcelable {
    @JsonField("id")
    public final String itemId;
    /**
     * Unlike the other fields, image is not final and can change after construction. It is also
     * the one value written behind a presence int.
     */
    @JsonField("image")
    public Integer image;
    @JsonField("name")
    public final String productName;
    @JsonField("code")
    public final String productCode;
    @JsonField("price1")
    public final String price;
    @JsonField("entries")
    public final ArrayList<ProductWrapper> entries;

    public static final Parcelable.Creator<WishListItemModel> CREATOR = new WishListItemModel.WishListItemModelCreator();

    public WishListItemModel() {
        // Supplies a non-null code and a fresh empty list, the two arguments the main constructor
        // checks. The other four values are null.
        this(null, null, null, "", null, new ArrayList<ProductWrapper>());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class WishListItemModelCreator implements Parcelable.Creator {
        @Override
        public WishListItemModel createFromParcel(Parcel in) {
            Checks.checkParameter("parcel", in);
            String id = in.readString();
            // A zero presence int means null, and no value int follows. Otherwise the next int is
            // the image.
            Integer imageValue = (in.readInt() == 0) ? null : in.readInt();
            String name = in.readString();
            String code = in.readString();
            String priceValue = in.readString();
            int count = in.readInt();
            ArrayList<ProductWrapper> items = new ArrayList<>(count);
            // Reads the count written ahead of the entries. A count of zero yields an empty list
            // and consumes nothing more.
            for (int remaining = count; remaining != 0; --remaining) {
                items.add(ProductWrapper.CREATOR.createFromParcel(in));
            }

            return new WishListItemModel(id, imageValue, name, code, priceValue, items);
        }

        @Override
        public WishListItemModel[] newArray(int size) {
            return new WishListItemModel[size];
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WishListItemModel)) {
            return false;
        } else {
            WishListItemModel model = (WishListItemModel) other;
            if (!Checks.areEqual(this.itemId, model.itemId)) {
                return false;
            } else if (!Checks.areEqual(this.image, model.image)) {
                return false;
            } else if (!Checks.areEqual(this.productName, model.productName)) {
                return false;
            } else if (!Checks.areEqual(this.productCode, model.productCode)) {
                return false;
            } else if (!Checks.areEqual(this.price, model.price)) {
                return false;
            } else {
                return Checks.areEqual(this.entries, model.entries);
            }
        }
    }

    @Override
    public int hashCode() {
        String text = this.itemId;
        // Uses the same fold as the other models: each field hash (null as 0) is added and
        // multiplied by 31, and entries is added last without a multiply.
        int result = (text == null ? 0 : text.hashCode()) * 31;
        Integer imageValue = this.image;
        int next = (result + (imageValue == null ? 0 : imageValue.hashCode())) * 31;
        text = this.productName;
        result = (next + (text == null ? 0 : text.hashCode())) * 31;
        text = this.productCode;
        next = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.price;
        result = (next + (text == null ? 0 : text.hashCode())) * 31;
        ArrayList items = this.entries;
        return result + (items != null ? items.hashCode() : 0);
    }

    @Override
    public String toString() {
        String id = this.itemId;
        Integer imageValue = this.image;
        String name = this.productName;
        String code = this.productCode;
        String priceValue = this.price;
        ArrayList items = this.entries;
        return "WishListItemModel(id=" + id + ", image=" + imageValue + ", name=" + name + ", code=" + code + ", price1=" + priceValue + ", entries=" + items + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Checks.checkParameter("out", out);
        out.writeString(this.itemId);
        Integer imageValue = this.image;
        if (imageValue == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(imageValue);
        }

        out.writeString(this.productName);
        out.writeString(this.productCode);
        out.writeString(this.price);
        ArrayList items = this.entries;
        // The creator reads a count int right after the price and then that many ProductWrapper
        // records, so these records must follow the size in list order.
        Iterator iterator = CommonUtilsKt.writeSizeAndIterate(items, out);
        while (iterator.hasNext()) {
            ((ProductWrapper) iterator.next()).writeToParcel(out, flags);
        }
    }

    public WishListItemModel(String itemId, Integer image, String productName, String productCode, String price, ArrayList<ProductWrapper> entries) {
        Checks.checkParameter("code", productCode);
        Checks.checkParameter("entries", entries);
        this.itemId = itemId;
        this.image = image;
        this.productName = productName;
        this.productCode = productCode;
        this.price = price;
        this.entries = entries;
    }
}
