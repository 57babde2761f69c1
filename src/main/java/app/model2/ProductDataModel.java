/*
 * Represents a product with identity strings, images, price, stock, a rating, several availability
 * flags, badges and descriptive text. Gson fills it from JSON, and it is parcelled between Android
 * components. writeToParcel writes the nineteen fields in a fixed sequence, and
 * ProductDataModelCreator.createFromParcel reads them back one for one. Nested images, price and
 * stock objects delegate to their own writeToParcel and CREATOR, so their layouts are embedded in
 * this one. The main constructor requires images, price and stock to be non-null, and they are
 * written without presence markers, while the nullable Boolean and Float fields carry a 0 or 1
 * marker.
 */
package app.model2;

import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDataModel implements Parcelable {
    /**
     * The Parcel framework finds this CREATOR by name to rebuild instances.
     */
    public static final android.os.Parcelable.Creator<app.model2.ProductDataModel> CREATOR = new ProductDataModelCreator();

    @SerializedName("averageRating")
    public final java.lang.Float averageRating;

    @SerializedName("code")
    public final java.lang.String code;

    @SerializedName("discountPercentage")
    public final java.lang.String discountPercentage;

    @SerializedName("description")
    public final java.lang.String description;

    @SerializedName("images")
    public final java.util.ArrayList<app.model2.ProductImageDataModel> images;

    /**
     * installmentPrice, isAddedToWishlist, isAvailableForPickUp, isExpressDelivery and wasPrice
     * are not final, so they can be reassigned after construction, and any such change alters the
     * results of equals and hashCode.
     */
    @SerializedName("installmentPrice")
    public java.lang.String installmentPrice;

    @SerializedName("isAddedToWishlist")
    public java.lang.Boolean isAddedToWishlist;

    @SerializedName("isAvailableForPickUp")
    public java.lang.Boolean isAvailableForPickUp;

    /**
     * This flag and isCompareEnabled are primitive booleans, so unlike the Boolean flags they can
     * never be null and are parcelled without a marker.
     */
    @SerializedName("isAvailableOnCredit")
    public final boolean isAvailableOnCredit;

    @SerializedName("isCompareEnabled")
    public final boolean isCompareEnabled;

    @SerializedName("isExpressDelivery")
    public java.lang.Boolean isExpressDelivery;

    @SerializedName("isGiftCart")
    public final java.lang.Boolean isGiftCart;

    @SerializedName("manufacturer")
    public final java.lang.String manufacturer;

    @SerializedName("name")
    public final java.lang.String name;

    @SerializedName("price")
    public final app.model2.ProductPriceDataModel price;

    @SerializedName("productBadges")
    public final java.util.ArrayList<java.lang.String> productBadges;

    @SerializedName("stock")
    public final app.model2.ProductStockDataModel stock;

    @SerializedName("summary")
    public final java.lang.String summary;

    @SerializedName("wasPrice")
    public java.lang.String wasPrice;

    /**
     * Fills the defaults: empty lists for images and productBadges, a price built from four nulls,
     * stock from ProductStockDataModel(0) and averageRating 0.0f. isExpressDelivery,
     * isAvailableForPickUp and isGiftCart are FALSE, and installmentPrice, wasPrice,
     * discountPercentage, description and manufacturer are "". code, name, summary and
     * isAddedToWishlist stay null. When Gson builds an instance through this constructor, keys
     * missing from the JSON keep these values.
     */
    public ProductDataModel() {
        this(null, null, new java.util.ArrayList<app.model2.ProductImageDataModel>(), new app.model2.ProductPriceDataModel(null, null, null, null), new app.model2.ProductStockDataModel(0), null, null, 0.0f, "", "", java.lang.Boolean.FALSE, java.lang.Boolean.FALSE, "", false, new java.util.ArrayList<java.lang.String>(), "", "", java.lang.Boolean.FALSE, false);
    }

    @Override
    public java.lang.String toString() {
        java.lang.String str = this.code;
        java.lang.String str2 = this.name;
        java.util.ArrayList<app.model2.ProductImageDataModel> arrayList = this.images;
        app.model2.ProductPriceDataModel productPriceDataModel = this.price;
        app.model2.ProductStockDataModel productStockDataModel = this.stock;
        java.lang.String str3 = this.summary;
        java.lang.Boolean bool = this.isAddedToWishlist;
        java.lang.Float f = this.averageRating;
        java.lang.String str4 = this.installmentPrice;
        java.lang.String str5 = this.wasPrice;
        java.lang.Boolean bool2 = this.isExpressDelivery;
        java.lang.Boolean bool3 = this.isAvailableForPickUp;
        java.lang.String str6 = this.discountPercentage;
        boolean z = this.isAvailableOnCredit;
        java.util.ArrayList<java.lang.String> arrayList2 = this.productBadges;
        java.lang.String str7 = this.description;
        java.lang.String str8 = this.manufacturer;
        java.lang.Boolean bool4 = this.isGiftCart;
        boolean z2 = this.isCompareEnabled;
        // The text follows the constructor's parameter order, not the declaration order, and
        // labels isAvailableOnCredit as "availableOnCredit".
        StringBuilder u = unnamed.CommonUtilsKt.concatToBuilder("ProductDataModel(code=", str, ", name=", str2, ", images=");
        u.append(arrayList);
        u.append(", price=");
        u.append(productPriceDataModel);
        u.append(", stock=");
        u.append(productStockDataModel);
        u.append(", summary=");
        u.append(str3);
        u.append(", isAddedToWishlist=");
        u.append(bool);
        u.append(", averageRating=");
        u.append(f);
        u.append(", installmentPrice=");
        unnamed.StringUtils.appendAll(u, str4, ", wasPrice=", str5, ", isExpressDelivery=");
        u.append(bool2);
        u.append(", isAvailableForPickUp=");
        u.append(bool3);
        u.append(", discountPercentage=");
        u.append(str6);
        u.append(", availableOnCredit=");
        u.append(z);
        u.append(", productBadges=");
        u.append(arrayList2);
        u.append(", description=");
        u.append(str7);
        u.append(", manufacturer=");
        u.append(str8);
        u.append(", isGiftCart=");
        u.append(bool4);
        u.append(", isCompareEnabled=");
        u.append(z2);
        u.append(")");
        return u.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(android.os.Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order matches the constructor's parameter order, and the creator depends on
        // that exact sequence.
        out.writeString(this.code);
        out.writeString(this.name);
        // The creator expects an int count and then that many ProductImageDataModel entries, each
        // written by its own writeToParcel.
        java.util.Iterator iterator = unnamed.CommonUtilsKt.writeSizeAndIterate(this.images, out);
        while (iterator.hasNext()) {
            java.lang.Object next = iterator.next();
            ((app.model2.ProductImageDataModel) next).writeToParcel(out, flags);
        }
        // price and stock are written with no presence marker because the constructor rejects null
        // for both; the creator reads them unconditionally.
        this.price.writeToParcel(out, flags);
        this.stock.writeToParcel(out, flags);
        out.writeString(this.summary);
        // The creator reads a lone 0 as null and otherwise reads one more int, with nonzero
        // meaning true, so this branch must match that layout.
        java.lang.Boolean bool = this.isAddedToWishlist;
        if (bool == null) {
            out.writeInt(0);
        } else {
            unnamed.CommonUtilsKt.writeNullableBoolean(out, 1, bool);
        }
        java.lang.Float f = this.averageRating;
        // averageRating uses its own marker. For example, 4.5f travels as the int 1 followed by
        // the float 4.5, and null travels as a lone 0.
        if (f == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(f.floatValue());
        }
        out.writeString(this.installmentPrice);
        out.writeString(this.wasPrice);
        java.lang.Boolean bool2 = this.isExpressDelivery;
        if (bool2 == null) {
            out.writeInt(0);
        } else {
            unnamed.CommonUtilsKt.writeNullableBoolean(out, 1, bool2);
        }
        java.lang.Boolean bool3 = this.isAvailableForPickUp;
        if (bool3 == null) {
            out.writeInt(0);
        } else {
            unnamed.CommonUtilsKt.writeNullableBoolean(out, 1, bool3);
        }
        out.writeString(this.discountPercentage);
        // Primitive flags are plain ints, 1 for true and 0 for false, with no marker in front.
        out.writeInt(this.isAvailableOnCredit ? 1 : 0);
        java.util.ArrayList<java.lang.String> arrayList = this.productBadges;
        // writeStringList writes a null list as -1, so createStringArrayList gives back null. A
        // non-null list comes back as a new ArrayList holding the same strings.
        out.writeStringList(arrayList);
        out.writeString(this.description);
        out.writeString(this.manufacturer);
        java.lang.Boolean bool4 = this.isGiftCart;
        if (bool4 == null) {
            out.writeInt(0);
        } else {
            unnamed.CommonUtilsKt.writeNullableBoolean(out, 1, bool4);
        }
        // isCompareEnabled is the last int in the stream, and the creator reads it as the final
        // constructor argument.
        out.writeInt(this.isCompareEnabled ? 1 : 0);
    }

    /**
     * The three checks run before any field is assigned, so a null images, price or stock throws
     * and no instance is built. All other arguments are stored unchecked, and both lists are kept
     * by reference.
     */
    public ProductDataModel(java.lang.String str, java.lang.String str2, java.util.ArrayList<app.model2.ProductImageDataModel> arrayList, app.model2.ProductPriceDataModel productPriceDataModel, app.model2.ProductStockDataModel productStockDataModel, java.lang.String str3, java.lang.Boolean bool, java.lang.Float f, java.lang.String str4, java.lang.String str5, java.lang.Boolean bool2, java.lang.Boolean bool3, java.lang.String str6, boolean z, java.util.ArrayList<java.lang.String> arrayList2, java.lang.String str7, java.lang.String str8, java.lang.Boolean bool4, boolean z2) {
        Intrinsics.checkNotNullParameter(arrayList, "images");
        Intrinsics.checkNotNullParameter(productPriceDataModel, "price");
        Intrinsics.checkNotNullParameter(productStockDataModel, "stock");
        this.code = str;
        this.name = str2;
        this.images = arrayList;
        this.price = productPriceDataModel;
        this.stock = productStockDataModel;
        this.summary = str3;
        this.isAddedToWishlist = bool;
        this.averageRating = f;
        this.installmentPrice = str4;
        this.wasPrice = str5;
        this.isExpressDelivery = bool2;
        this.isAvailableForPickUp = bool3;
        this.discountPercentage = str6;
        this.isAvailableOnCredit = z;
        this.productBadges = arrayList2;
        this.description = str7;
        this.manufacturer = str8;
        this.isGiftCart = bool4;
        this.isCompareEnabled = z2;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.model2.ProductDataModel)) {
            return false;
        }
        app.model2.ProductDataModel productDataModel = (app.model2.ProductDataModel) obj;
        // Nullable fields use null-aware equality, while the two primitive flags are compared with
        // ==.
        return Intrinsics.areEqual(this.code, productDataModel.code) && Intrinsics.areEqual(this.name, productDataModel.name) && Intrinsics.areEqual(this.images, productDataModel.images) && Intrinsics.areEqual(this.price, productDataModel.price) && Intrinsics.areEqual(this.stock, productDataModel.stock) && Intrinsics.areEqual(this.summary, productDataModel.summary) && Intrinsics.areEqual(this.isAddedToWishlist, productDataModel.isAddedToWishlist) && Intrinsics.areEqual(this.averageRating, productDataModel.averageRating) && Intrinsics.areEqual(this.installmentPrice, productDataModel.installmentPrice) && Intrinsics.areEqual(this.wasPrice, productDataModel.wasPrice) && Intrinsics.areEqual(this.isExpressDelivery, productDataModel.isExpressDelivery) && Intrinsics.areEqual(this.isAvailableForPickUp, productDataModel.isAvailableForPickUp) && Intrinsics.areEqual(this.discountPercentage, productDataModel.discountPercentage) && this.isAvailableOnCredit == productDataModel.isAvailableOnCredit && Intrinsics.areEqual(this.productBadges, productDataModel.productBadges) && Intrinsics.areEqual(this.description, productDataModel.description) && Intrinsics.areEqual(this.manufacturer, productDataModel.manufacturer) && Intrinsics.areEqual(this.isGiftCart, productDataModel.isGiftCart) && this.isCompareEnabled == productDataModel.isCompareEnabled;
    }

    @Override
    public int hashCode() {
        java.lang.String str = this.code;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        java.lang.String str2 = this.name;
        // images, price and stock are hashed without a null branch, which relies on the
        // constructor's non-null checks.
        int hashCode2 = (this.stock.hashCode() + ((this.price.hashCode() + ((this.images.hashCode() + ((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31)) * 31)) * 31)) * 31;
        java.lang.String str3 = this.summary;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        java.lang.Boolean bool = this.isAddedToWishlist;
        // A non-null Boolean hashes as 1231 for true and 1237 for false, and null adds 0. The two
        // primitive flags add only 1 or 0.
        int hashCode4 = (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        java.lang.Float f = this.averageRating;
        int hashCode5 = (hashCode4 + (f == null ? 0 : f.hashCode())) * 31;
        java.lang.String str4 = this.installmentPrice;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        java.lang.String str5 = this.wasPrice;
        int hashCode7 = (hashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        java.lang.Boolean bool2 = this.isExpressDelivery;
        int hashCode8 = (hashCode7 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        java.lang.Boolean bool3 = this.isAvailableForPickUp;
        int hashCode9 = (hashCode8 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        java.lang.String str6 = this.discountPercentage;
        int hashCode10 = (hashCode9 + (str6 == null ? 0 : str6.hashCode())) * 31;
        boolean z = this.isAvailableOnCredit;
        int i = 1;
        // z keeps its value through this branch, so the term below adds 1 when credit is available
        // and 0 otherwise.
        if (z) {
            z = true;
        }
        java.util.ArrayList<java.lang.String> arrayList = this.productBadges;
        int hashCodeBadges = (((hashCode10 + (z ? 1 : 0)) * 31) + (arrayList == null ? 0 : arrayList.hashCode())) * 31;
        java.lang.String str7 = this.description;
        int hashCode11 = (hashCodeBadges + (str7 == null ? 0 : str7.hashCode())) * 31;
        java.lang.String str8 = this.manufacturer;
        int hashCode12 = (hashCode11 + (str8 == null ? 0 : str8.hashCode())) * 31;
        java.lang.Boolean bool4 = this.isGiftCart;
        int hashCode13 = (hashCode12 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        boolean z2 = this.isCompareEnabled;
        // i starts at 1 and becomes 0 when isCompareEnabled is false, so the last term is 1 or 0.
        if (!z2) {
            i = z2 ? 1 : 0;
        }
        return hashCode13 + i;
    }

    public static final class ProductDataModelCreator implements android.os.Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final java.lang.Object createFromParcel(android.os.Parcel parcel) {
            java.lang.Boolean bool;
            java.lang.Float f;
            java.lang.Boolean bool2;
            java.lang.Boolean bool3;
            java.lang.Boolean bool4;
            java.lang.Boolean bool5;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads follow the exact write order: code, name, the image count and images, price,
            // stock and then the rest.
            java.lang.String readString = parcel.readString();
            java.lang.String readString2 = parcel.readString();
            int readInt = parcel.readInt();
            // A count of 0 leaves the list empty, and a negative count makes the ArrayList
            // constructor throw IllegalArgumentException.
            java.util.ArrayList<app.model2.ProductImageDataModel> arrayList = new java.util.ArrayList<>(readInt);
            int i = 0;
            while (i != readInt) {
                // reads one element into the list and returns the next index
                i = unnamed.StringUtils.readIntoList(app.model2.ProductImageDataModel.CREATOR, parcel, arrayList, i, 1);
            }
            // Price and stock are read with no marker check, mirroring writeToParcel. The stock
            // result is held as an Object and cast when it is passed to the constructor.
            app.model2.ProductPriceDataModel createFromParcel2 = app.model2.ProductPriceDataModel.CREATOR.createFromParcel(parcel);
            java.lang.Object createFromParcel3 = app.model2.ProductStockDataModel.CREATOR.createFromParcel(parcel);
            java.lang.String readString3 = parcel.readString();
            // In the Boolean scheme a 0 gives null, and otherwise a second int is read, with
            // nonzero meaning true. So the ints 1 then 0 yield FALSE.
            if (parcel.readInt() == 0) {
                bool = null;
            } else {
                bool = java.lang.Boolean.valueOf(parcel.readInt() != 0);
            }
            // averageRating: after a nonzero marker one float is read, and after a 0 nothing more
            // is consumed.
            if (parcel.readInt() == 0) {
                f = null;
            } else {
                f = java.lang.Float.valueOf(parcel.readFloat());
            }
            java.lang.String readString4 = parcel.readString();
            java.lang.String readString5 = parcel.readString();
            if (parcel.readInt() == 0) {
                bool2 = null;
            } else {
                bool2 = java.lang.Boolean.valueOf(parcel.readInt() != 0);
            }
            if (parcel.readInt() == 0) {
                bool3 = null;
            } else {
                bool3 = java.lang.Boolean.valueOf(parcel.readInt() != 0);
            }
            java.lang.String readString6 = parcel.readString();
            // isAvailableOnCredit is a bare int, and any nonzero value means true.
            boolean z = parcel.readInt() != 0;
            java.util.ArrayList<java.lang.String> createStringArrayList = parcel.createStringArrayList();
            java.lang.String readString7 = parcel.readString();
            java.lang.String readString8 = parcel.readString();
            // isGiftCart follows the same marker scheme, with the inner read picking TRUE or FALSE
            // directly.
            if (parcel.readInt() == 0) {
                bool5 = null;
            } else {
                if (parcel.readInt() != 0) {
                    bool4 = java.lang.Boolean.TRUE;
                } else {
                    bool4 = java.lang.Boolean.FALSE;
                }
                bool5 = bool4;
            }
            // The last readInt is evaluated after every earlier read, because all preceding
            // arguments are locals, and it supplies isCompareEnabled.
            return new app.model2.ProductDataModel(readString, readString2, arrayList, createFromParcel2, (app.model2.ProductStockDataModel) createFromParcel3, readString3, bool, f, readString4, readString5, bool2, bool3, readString6, z, createStringArrayList, readString7, readString8, bool5, parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final java.lang.Object[] newArray(int i) {
            return new app.model2.ProductDataModel[i];
        }
    }
}
