/*
 * Describes one product for display: identifiers, names, price, rating, stock, images, badges,
 * discount details and several availability flags, each filled from a JSON key. Instances travel
 * between Android components as a Parcelable. writeToParcel lays the fields out in one fixed
 * sequence, and CREATOR reads them back positionally, in that sequence, straight into the
 * nineteen-argument constructor, so writer, reader and constructor parameters must stay in step.
 * Nullable members travel behind a 0/1 presence int. Most fields are final, but five can be
 * reassigned after construction, and those still take part in equals and hashCode.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CommonUtils;
import unnamed.StringUtils;
import json.JsonField;
import app.model3.ProductImageDataModel;
import api.model2.Price;
import api.model2.SubTotal;
import runtime.Checks;
import app.model2.ProductStockDataModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class ProductModel implements Parcelable {

    public static final Parcelable.Creator<ProductModel> CREATOR = new ProductModelCreator();

    public static final class ProductModelCreator implements Parcelable.Creator<ProductModel> {
        @Override
        public ProductModel createFromParcel(Parcel parcel) {
            ArrayList<ProductImageDataModel> images;
            Checks.checkParameter("parcel", parcel);
            String availableForCreditSales = parcel.readString();
            String code = parcel.readString();
            // createStringArrayList mirrors writeStringList and yields null when a null list was
            // written.
            ArrayList<String> productBadges = parcel.createStringArrayList();
            // Price carries no presence flag: it is read inline every time, matching
            // writeToParcel, which always writes it.
            Price price = Price.CREATOR.createFromParcel(parcel);
            String manufacturer = parcel.readString();
            int numberOfReviews = parcel.readInt();
            // Booleans travel as ints, and any nonzero value means true.
            boolean isAvailableOnCredit = parcel.readInt() != 0;
            Double averageRating = null;
            // A presence flag of 0 means averageRating was null and no double follows; otherwise
            // the double comes next.
            if (parcel.readInt() != 0) {
                averageRating = Double.valueOf(parcel.readDouble());
            }
            String name = parcel.readString();
            // stock uses the same presence-flag scheme; its nested creator must consume exactly
            // its own values before the images flag is read.
            ProductStockDataModel stock = parcel.readInt() == 0 ? null : ProductStockDataModel.CREATOR.createFromParcel(parcel);
            // Images use three parts: a presence flag, then a count, then that many elements. A
            // negative count makes the ArrayList constructor throw before the loop starts.
            if (parcel.readInt() == 0) {
                images = null;
            } else {
                int size = parcel.readInt();
                images = new ArrayList<>(size);
                // the helper reads one element into the list and returns the advanced index
                for (int i = 0; i != size; i = StringUtils.addFromParcel(ProductImageDataModel.CREATOR, parcel, images, i, 1)) {
                }
            }
            // The remaining fields are read inside the argument list. Java evaluates arguments
            // left to right, so the reads run in parameter order. Each nullable Boolean takes two
            // ints, a presence flag and then the value: 1,0 gives FALSE and a lone 0 gives null.
            // voucherDiscount uses a flag followed by SubTotal's own encoding, and
            // isCompareEnabled is the final int.
            return new ProductModel(availableForCreditSales, code, productBadges, price, manufacturer, numberOfReviews, isAvailableOnCredit, averageRating, name, stock, images, parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString(), parcel.readInt() == 0 ? null : SubTotal.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
        }

        @Override
        public ProductModel[] newArray(int i) {
            return new ProductModel[i];
        }
    }

    @JsonField("availableForCreditSales")
    public final String availableForCreditSales;
    @JsonField("averageRating")
    public final Double averageRating;
    @JsonField("code")
    public final String code;
    @JsonField("discountPercentage")
    public final String discountPercentage;
    @JsonField("images")
    public final ArrayList<ProductImageDataModel> images;
    /**
     * This field is non-final, like the other reassignable ones, so it can change after
     * construction. Changing it while the object is a key in a hash-based collection breaks
     * lookups, since equals and hashCode read it.
     */
    @JsonField("installmentPrice")
    public String installmentPrice;
    @JsonField("isAddedToWishlist")
    public Boolean isAddedToWishlist;
    @JsonField("isAvailableForPickUp")
    public Boolean isAvailableForPickUp;
    @JsonField("isAvailableOnCredit")
    public final boolean isAvailableOnCredit;
    @JsonField("isCompareEnabled")
    public final boolean isCompareEnabled;
    @JsonField("isExpressDelivery")
    public Boolean isExpressDelivery;
    @JsonField("manufacturer")
    public final String manufacturer;
    @JsonField("name")
    public final String name;
    @JsonField("numberOfReviews")
    public final int numberOfReviews;
    @JsonField("price")
    public final Price price;
    @JsonField("productBadges")
    public final ArrayList<String> productBadges;
    @JsonField("stock")
    public final ProductStockDataModel stock;
    @JsonField("voucherDiscount")
    public final SubTotal voucherDiscount;
    @JsonField("wasPrice")
    public String wasPrice;

    public ProductModel() {
        this(0);
    }

    public ProductModel(int i) {
        // The default instance has empty strings and lists, FALSE for the nullable Booleans, and
        // Price and stock objects built from 0. manufacturer, averageRating and voucherDiscount
        // stay null. This holds for any value of i.
        this("", "", new ArrayList<String>(), new Price(0), null, 0, false, null, "", new ProductStockDataModel(0), new ArrayList<ProductImageDataModel>(), Boolean.FALSE, "", "", Boolean.FALSE, Boolean.FALSE, "", null, false);
    }

    public ProductModel(String availableForCreditSales, String code, ArrayList<String> productBadges, Price price, String manufacturer, int numberOfReviews, boolean isAvailableOnCredit, Double averageRating, String name, ProductStockDataModel stock, ArrayList<ProductImageDataModel> images, Boolean isAddedToWishlist, String installmentPrice, String wasPrice, Boolean isExpressDelivery, Boolean isAvailableForPickUp, String discountPercentage, SubTotal voucherDiscount, boolean isCompareEnabled) {
        // price is the only argument checked here; hashCode and writeToParcel dereference it
        // without a null test.
        Checks.checkParameter("price", price);
        this.availableForCreditSales = availableForCreditSales;
        this.code = code;
        // Lists are stored by reference, not copied. Later changes made by the caller, or through
        // getProductBadges and getImages, show up in this model and in its equals and hashCode.
        this.productBadges = productBadges;
        this.price = price;
        this.manufacturer = manufacturer;
        this.numberOfReviews = numberOfReviews;
        this.isAvailableOnCredit = isAvailableOnCredit;
        this.averageRating = averageRating;
        this.name = name;
        this.stock = stock;
        this.images = images;
        this.isAddedToWishlist = isAddedToWishlist;
        this.installmentPrice = installmentPrice;
        this.wasPrice = wasPrice;
        this.isExpressDelivery = isExpressDelivery;
        this.isAvailableForPickUp = isAvailableForPickUp;
        this.discountPercentage = discountPercentage;
        this.voucherDiscount = voucherDiscount;
        this.isCompareEnabled = isCompareEnabled;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductModel)) {
            return false;
        }
        ProductModel productModel = (ProductModel) obj;
        // Primitive fields are compared with ==, and every other field goes through
        // Checks.areEqual, in constructor order.
        return Checks.areEqual(this.availableForCreditSales, productModel.availableForCreditSales) && Checks.areEqual(this.code, productModel.code) && Checks.areEqual(this.productBadges, productModel.productBadges) && Checks.areEqual(this.price, productModel.price) && Checks.areEqual(this.manufacturer, productModel.manufacturer) && this.numberOfReviews == productModel.numberOfReviews && this.isAvailableOnCredit == productModel.isAvailableOnCredit && Checks.areEqual(this.averageRating, productModel.averageRating) && Checks.areEqual(this.name, productModel.name) && Checks.areEqual(this.stock, productModel.stock) && Checks.areEqual(this.images, productModel.images) && Checks.areEqual(this.isAddedToWishlist, productModel.isAddedToWishlist) && Checks.areEqual(this.installmentPrice, productModel.installmentPrice) && Checks.areEqual(this.wasPrice, productModel.wasPrice) && Checks.areEqual(this.isExpressDelivery, productModel.isExpressDelivery) && Checks.areEqual(this.isAvailableForPickUp, productModel.isAvailableForPickUp) && Checks.areEqual(this.discountPercentage, productModel.discountPercentage) && Checks.areEqual(this.voucherDiscount, productModel.voucherDiscount) && this.isCompareEnabled == productModel.isCompareEnabled;
    }

    public final Double getAverageRating() {
        return this.averageRating;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDiscountPercentage() {
        return this.discountPercentage;
    }

    public final ArrayList<ProductImageDataModel> getImages() {
        return this.images;
    }

    public final String getInstallmentPrice() {
        return this.installmentPrice;
    }

    public final String getManufacturer() {
        return this.manufacturer;
    }

    public final String getName() {
        return this.name;
    }

    public final Price getPrice() {
        return this.price;
    }

    public final ArrayList<String> getProductBadges() {
        return this.productBadges;
    }

    public final ProductStockDataModel getStock() {
        return this.stock;
    }

    public final SubTotal getVoucherDiscount() {
        return this.voucherDiscount;
    }

    public final String getWasPrice() {
        return this.wasPrice;
    }

    @Override
    public int hashCode() {
        // A running 31-fold over all nineteen fields in constructor order, with nulls counting as
        // 0.
        int result = (this.availableForCreditSales == null ? 0 : this.availableForCreditSales.hashCode()) * 31;
        result = (result + (this.code == null ? 0 : this.code.hashCode())) * 31;
        result = (result + (this.productBadges == null ? 0 : this.productBadges.hashCode())) * 31;
        // price has no null test, so a null price would throw NullPointerException here.
        result = (this.price.hashCode() + result) * 31;
        result = (result + (this.manufacturer == null ? 0 : this.manufacturer.hashCode())) * 31;
        // Integer.hashCode returns the int itself, so a numberOfReviews of 5 adds exactly 5 before
        // the multiply.
        result = (Integer.hashCode(this.numberOfReviews) + result) * 31;
        // Primitive booleans add 1 or 0, whereas the nullable Booleans below use Boolean.hashCode,
        // which gives 1231 for true and 1237 for false.
        result = (result + (this.isAvailableOnCredit ? 1 : 0)) * 31;
        result = (result + (this.averageRating == null ? 0 : this.averageRating.hashCode())) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.stock == null ? 0 : this.stock.hashCode())) * 31;
        result = (result + (this.images == null ? 0 : this.images.hashCode())) * 31;
        result = (result + (this.isAddedToWishlist == null ? 0 : this.isAddedToWishlist.hashCode())) * 31;
        result = (result + (this.installmentPrice == null ? 0 : this.installmentPrice.hashCode())) * 31;
        result = (result + (this.wasPrice == null ? 0 : this.wasPrice.hashCode())) * 31;
        result = (result + (this.isExpressDelivery == null ? 0 : this.isExpressDelivery.hashCode())) * 31;
        result = (result + (this.isAvailableForPickUp == null ? 0 : this.isAvailableForPickUp.hashCode())) * 31;
        result = (result + (this.discountPercentage == null ? 0 : this.discountPercentage.hashCode())) * 31;
        result = (result + (this.voucherDiscount == null ? 0 : this.voucherDiscount.hashCode())) * 31;
        // The last field is added without a final multiply, so isCompareEnabled being true raises
        // the result by exactly 1.
        return result + (this.isCompareEnabled ? 1 : 0);
    }

    public final Boolean isAddedToWishlist() {
        return this.isAddedToWishlist;
    }

    public final Boolean isAvailableForPickUp() {
        return this.isAvailableForPickUp;
    }

    public final boolean isAvailableOnCredit() {
        return this.isAvailableOnCredit;
    }

    public final boolean isCompareEnabled() {
        return this.isCompareEnabled;
    }

    public final Boolean isExpressDelivery() {
        return this.isExpressDelivery;
    }

    @Override
    public String toString() {
        String availableForCreditSales = this.availableForCreditSales;
        String code = this.code;
        ArrayList<String> productBadges = this.productBadges;
        Price price = this.price;
        String manufacturer = this.manufacturer;
        int numberOfReviews = this.numberOfReviews;
        boolean isAvailableOnCredit = this.isAvailableOnCredit;
        Double averageRating = this.averageRating;
        String name = this.name;
        ProductStockDataModel stock = this.stock;
        ArrayList<ProductImageDataModel> images = this.images;
        Boolean isAddedToWishlist = this.isAddedToWishlist;
        String installmentPrice = this.installmentPrice;
        String wasPrice = this.wasPrice;
        Boolean isExpressDelivery = this.isExpressDelivery;
        Boolean isAvailableForPickUp = this.isAvailableForPickUp;
        String discountPercentage = this.discountPercentage;
        SubTotal voucherDiscount = this.voucherDiscount;
        boolean isCompareEnabled = this.isCompareEnabled;
        // Labels mostly follow field names, but the credit flag prints as availableOnCredit. Null
        // members print as the text null through StringBuilder.append.
        StringBuilder builder = CommonUtils.startBuilder("ProductModel(availableForCreditSales=", availableForCreditSales, ", code=", code, ", productBadges=");
        builder.append(productBadges);
        builder.append(", price=");
        builder.append(price);
        builder.append(", manufacturer=");
        builder.append(manufacturer);
        builder.append(", numberOfReviews=");
        builder.append(numberOfReviews);
        builder.append(", availableOnCredit=");
        builder.append(isAvailableOnCredit);
        builder.append(", averageRating=");
        builder.append(averageRating);
        builder.append(", name=");
        builder.append(name);
        builder.append(", stock=");
        builder.append(stock);
        builder.append(", images=");
        builder.append(images);
        builder.append(", isAddedToWishlist=");
        builder.append(isAddedToWishlist);
        builder.append(", installmentPrice=");
        StringUtils.appendAll(builder, installmentPrice, ", wasPrice=", wasPrice, ", isExpressDelivery=");
        builder.append(isExpressDelivery);
        builder.append(", isAvailableForPickUp=");
        builder.append(isAvailableForPickUp);
        builder.append(", discountPercentage=");
        builder.append(discountPercentage);
        builder.append(", voucherDiscount=");
        builder.append(voucherDiscount);
        builder.append(", isCompareEnabled=");
        builder.append(isCompareEnabled);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Checks.checkParameter("out", parcel);
        parcel.writeString(this.availableForCreditSales);
        parcel.writeString(this.code);
        parcel.writeStringList(this.productBadges);
        // price is written with no presence flag, so it must be non-null here, and the reader
        // always expects its bytes at this point.
        this.price.writeToParcel(parcel, i);
        parcel.writeString(this.manufacturer);
        parcel.writeInt(this.numberOfReviews);
        // Written as 1 or 0, the same int form createFromParcel turns back into a boolean with !=
        // 0.
        parcel.writeInt(this.isAvailableOnCredit ? 1 : 0);
        Double averageRating = this.averageRating;
        // A null value writes a lone 0; otherwise a 1 followed by the double, as createFromParcel
        // expects.
        if (averageRating == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(averageRating.doubleValue());
        }
        parcel.writeString(this.name);
        ProductStockDataModel stock = this.stock;
        if (stock == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            stock.writeToParcel(parcel, i);
        }
        ArrayList<ProductImageDataModel> images = this.images;
        // A null list writes only a 0, and the reader then skips both the count and the elements.
        if (images == null) {
            parcel.writeInt(0);
        } else {
            // The reader expects flag 1, then the element count, then each element in list order.
            Iterator iterator = StringUtils.writeFlagSizeAndIterate(parcel, 1, images);
            while (iterator.hasNext()) {
                ((ProductImageDataModel) iterator.next()).writeToParcel(parcel, i);
            }
        }
        Boolean isAddedToWishlist = this.isAddedToWishlist;
        // A null value writes a lone 0; otherwise the reader expects a 1 followed by an int that
        // is nonzero for true.
        if (isAddedToWishlist == null) {
            parcel.writeInt(0);
        } else {
            CommonUtils.writeNullableBoolean(parcel, 1, isAddedToWishlist);
        }
        parcel.writeString(this.installmentPrice);
        parcel.writeString(this.wasPrice);
        Boolean isExpressDelivery = this.isExpressDelivery;
        if (isExpressDelivery == null) {
            parcel.writeInt(0);
        } else {
            CommonUtils.writeNullableBoolean(parcel, 1, isExpressDelivery);
        }
        Boolean isAvailableForPickUp = this.isAvailableForPickUp;
        if (isAvailableForPickUp == null) {
            parcel.writeInt(0);
        } else {
            CommonUtils.writeNullableBoolean(parcel, 1, isAvailableForPickUp);
        }
        parcel.writeString(this.discountPercentage);
        SubTotal voucherDiscount = this.voucherDiscount;
        if (voucherDiscount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            voucherDiscount.writeToParcel(parcel, i);
        }
        // This is the last value createFromParcel reads, so any new field appended here must also
        // be read after it.
        parcel.writeInt(this.isCompareEnabled ? 1 : 0);
    }
}
