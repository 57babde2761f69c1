/*
 * Holds one product's details as read from JSON keys named by Gson's @SerializedName, and carries
 * them between Android components as a Parcelable. Every constructor ends in the full constructor,
 * which stores each argument as given and rejects a null productBadges or bundleComponent. The
 * no-argument and mask constructors supply defaults for fields left unset. writeToParcel and
 * Creator.createFromParcel must process the fields in the same order with the same presence-flag
 * layout. equals, hashCode and toString cover every field. Two fields are not final, so changing
 * them after construction changes equality and hash results.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Iterator;


import api.model2.SubTotal;

import app.model2.ProductPriceDataModel;
import app.model2.ProductStockDataModel;


import kotlin.jvm.internal.Intrinsics;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

import util.TextUtils2;

/**
 * The class is final, so equals never has to handle subclasses, and the instanceof test there is
 * enough.
 */
public final class ProductDetail implements Parcelable {
    /**
     * Android looks up a static field with exactly this name when it rebuilds the object from a
     * Parcel, so the field must keep the name CREATOR.
     */
    public static final Parcelable.Creator<ProductDetail> CREATOR = new Creator();

    /**
     * This is separate from isAvailableForPickUp further down, which is read from a different JSON
     * key. The two are stored, compared and parceled on their own, and nothing here ties their
     * values together.
     */
    @SerializedName("availableForPickup")
    public final Boolean availableForPickup;

    @SerializedName("averageRating")
    public final Double averageRating;

    @SerializedName("brand")
    public final String brand;

    @SerializedName("categories")
    public final ArrayList<ProductCategoryDataModel> categories;

    @SerializedName("classifications")
    public final ArrayList<ClassificationDataModel> classifications;

    @SerializedName("code")
    public final String code;

    @SerializedName("fulfilledBy")
    public final String fulfilledBy;

    @SerializedName("soldBy")
    public final String soldBy;

    @SerializedName("configurable")
    public final String configurable;

    @SerializedName("description")
    public final String description;

    /**
     * This field is not final, so it can be reassigned after construction. Doing that changes what
     * equals and hashCode return, so an instance must not be changed while it sits in a hash-based
     * collection.
     */
    @SerializedName("giftWrapPrice")
    public String giftWrapPrice;

    @SerializedName("images")
    public final ArrayList<ProductImageDataModel> images;

    @SerializedName("mobileImages")
    public final ArrayList<ProductImageDataModel> mobileImages;

    @SerializedName("isGiftWrap")
    public final Boolean isGiftWrap;

    @SerializedName("isPurchasedByCurrentCustomer")
    public final Boolean isPurchasedByCurrentCustomer;

    @SerializedName("manufacturer")
    public final String manufacturer;

    @SerializedName("multidimensional")
    public final Boolean multidimensional;

    @SerializedName("name")
    public final String name;

    @SerializedName("numberOfReviews")
    public final Integer numberOfReviews;

    @SerializedName("price")
    public final ProductPriceDataModel price;

    @SerializedName("purchasable")
    public final Boolean purchasable;

    @SerializedName("stock")
    public final ProductStockDataModel stock;

    @SerializedName("summary")
    public final String summary;

    /**
     * This field is also not final. Replacing the list, or changing the list in place, changes
     * equals and hashCode for this instance.
     */
    @SerializedName("warranties")
    public ArrayList<ProductOptionDataModel> warranties;

    @SerializedName("url")
    public final String url;

    @SerializedName("videos")
    public final ArrayList<ProductImageDataModel> videos;

    @SerializedName("isAddView")
    public final Boolean isAddView;

    /**
     * This is a primitive, so it is never null. It is parceled as a single int with no presence
     * flag, and it adds 1 or 0 directly to the hash.
     */
    @SerializedName("isAddedToWishlist")
    public final boolean isAddedToWishlist;

    /**
     * This comes from a different JSON key than availableForPickup. It is parceled as a presence
     * flag followed by a value.
     */
    @SerializedName("isAvailableForPickUp")
    public final Boolean isAvailableForPickUp;

    /**
     * The full constructor requires this to be non-null, and hashCode calls its hashCode without a
     * null test. It is parceled with writeStringList, which writes its own length.
     */
    @SerializedName("productBadges")
    public final ArrayList<String> productBadges;

    @SerializedName("isExpressDelivery")
    public final Boolean isExpressDelivery;

    @SerializedName("discountPercentage")
    public final String discountPercentage;

    @SerializedName("installmentPrice")
    public final String installmentPrice;

    @SerializedName("isAvailableOnCredit")
    public final Boolean isAvailableOnCredit;

    /**
     * The JSON key differs from the field name, and toString prints the JSON key as the label
     * rather than the field name.
     */
    @SerializedName("isBurganBankPriceExist")
    public final Boolean isBankPriceExist;

    /**
     * This is also read from a JSON key that differs from the field name; toString labels it with
     * that key.
     */
    @SerializedName("burganbankprice")
    public final String bankPrice;

    @SerializedName("wasPrice")
    public final String wasPrice;

    @SerializedName("isPreOrderOnly")
    public final Boolean isPreOrderOnly;

    @SerializedName("voucherDiscount")
    public final SubTotal voucherDiscount;

    @SerializedName("isDigitalProduct")
    public final Boolean isDigitalProduct;

    /**
     * Through the mask constructor this always starts at 0, whatever the mask.
     */
    @SerializedName("maxQuantity")
    public final Integer maxQuantity;

    /**
     * Through the mask constructor this always starts at 1, so a default instance allows a
     * quantity of at least one.
     */
    @SerializedName("minQuantity")
    public final Integer minQuantity;

    @SerializedName("isCallToActionEnabled")
    public final Boolean isCallToActionEnabled;

    /**
     * This must be non-null, for the same reasons as productBadges. Because it can never be null,
     * it is parceled as a plain count followed by its elements, with no presence flag in front.
     */
    @SerializedName("bundleComponent")
    public final ArrayList<BundleComponentModel> bundleComponent;

    @SerializedName("flixMediaMpn")
    public final String flixMediaMpn;

    /**
     * This is the last field written to and read from the parcel, so any field added later must be
     * placed after it in both writeToParcel and createFromParcel.
     */
    @SerializedName("productId24ttl")
    public final String productId24ttl;

    // Secondary Constructor
    public ProductDetail() {
        // A mask of -1 has all 32 bits set, including the sign bit tested by 0x80000000, so every
        // masked slot takes its default. The result: availableForPickup and isGiftWrap are FALSE,
        // averageRating is 0.0, code, fulfilledBy, soldBy, giftWrapPrice and discountPercentage
        // are "", and every masked list is a new empty list. price holds four null arguments and
        // stock is built with 0. Gson uses a no-argument constructor when one exists, so a key
        // missing from the JSON keeps the default set here.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1);
    }

    // Each set bit in mask replaces the matching argument (or an omitted field) with its default value
    public ProductDetail(Boolean availableForPickup, Double averageRating, String brand, String code, String fulfilledBy, String soldBy, String configurable, String description, String giftWrapPrice, Boolean isGiftWrap, Boolean isPurchasedByCurrentCustomer, String manufacturer, Boolean multidimensional, String name, Integer numberOfReviews, Boolean purchasable, String summary, String url, Boolean isAddView, int mask) {
        // Slots that take no argument, such as the lists, price, stock and the flags after
        // isAddView, become null when their bit is clear. isAddedToWishlist is always false.
        // Everything after discountPercentage ignores the mask. Callers must set 0x20000000, or
        // productBadges is null and the full constructor rejects it. Example: with mask
        // 0x20000021, availableForPickup becomes FALSE, code becomes "", productBadges becomes an
        // empty list, brand is passed through, and categories becomes null.
        this((mask & 1) != 0 ? Boolean.FALSE : availableForPickup,
                (mask & 2) != 0 ? Double.valueOf(0.0) : averageRating,
                (mask & 4) != 0 ? null : brand,
                (mask & 8) != 0 ? new ArrayList<ProductCategoryDataModel>() : null,
                (mask & 0x10) != 0 ? new ArrayList<ClassificationDataModel>() : null,
                (mask & 0x20) != 0 ? "" : code,
                (mask & 0x40) != 0 ? "" : fulfilledBy,
                (mask & 0x80) != 0 ? "" : soldBy,
                (mask & 0x100) != 0 ? null : configurable,
                (mask & 0x200) != 0 ? null : description,
                (mask & 0x400) != 0 ? "" : giftWrapPrice,
                (mask & 0x800) != 0 ? new ArrayList<ProductImageDataModel>() : null,
                (mask & 0x1000) != 0 ? new ArrayList<ProductImageDataModel>() : null,
                (mask & 0x2000) != 0 ? Boolean.FALSE : isGiftWrap,
                (mask & 0x4000) != 0 ? null : isPurchasedByCurrentCustomer,
                (mask & 0x8000) != 0 ? null : manufacturer,
                (mask & 0x10000) != 0 ? null : multidimensional,
                (mask & 0x20000) != 0 ? null : name,
                (mask & 0x40000) != 0 ? null : numberOfReviews,
                (mask & 0x80000) != 0 ? new ProductPriceDataModel(null, null, null, null) : null,
                (mask & 0x100000) != 0 ? null : purchasable,
                (mask & 0x200000) != 0 ? new ProductStockDataModel(0) : null,
                (mask & 0x400000) != 0 ? null : summary,
                (mask & 0x800000) != 0 ? new ArrayList<ProductOptionDataModel>() : null,
                (mask & 0x1000000) != 0 ? null : url,
                (mask & 0x2000000) != 0 ? new ArrayList<ProductImageDataModel>() : null,
                (mask & 0x4000000) != 0 ? Boolean.FALSE : isAddView,
                false,
                (mask & 0x10000000) != 0 ? Boolean.FALSE : null,
                (mask & 0x20000000) != 0 ? new ArrayList<String>() : null,
                (mask & 0x40000000) != 0 ? Boolean.FALSE : null,
                (mask & 0x80000000) != 0 ? "" : null,
                "",
                Boolean.FALSE,
                Boolean.FALSE,
                "",
                null,
                Boolean.FALSE,
                null,
                Boolean.FALSE,
                Integer.valueOf(0),
                Integer.valueOf(1),
                Boolean.FALSE,
                new ArrayList<BundleComponentModel>(),
                null,
                null);
    }

    // Primary Constructor
    public ProductDetail(Boolean availableForPickup, Double averageRating, String brand, ArrayList<ProductCategoryDataModel> categories, ArrayList<ClassificationDataModel> classifications, String code, String fulfilledBy, String soldBy, String configurable, String description, String giftWrapPrice, ArrayList<ProductImageDataModel> images, ArrayList<ProductImageDataModel> mobileImages, Boolean isGiftWrap, Boolean isPurchasedByCurrentCustomer, String manufacturer, Boolean multidimensional, String name, Integer numberOfReviews, ProductPriceDataModel price, Boolean purchasable, ProductStockDataModel stock, String summary, ArrayList<ProductOptionDataModel> warranties, String url, ArrayList<ProductImageDataModel> videos, Boolean isAddView, boolean isAddedToWishlist, Boolean isAvailableForPickUp, ArrayList<String> productBadges, Boolean isExpressDelivery, String discountPercentage, String installmentPrice, Boolean isAvailableOnCredit, Boolean isBankPriceExist, String bankPrice, String wasPrice, Boolean isPreOrderOnly, SubTotal voucherDiscount, Boolean isDigitalProduct, Integer maxQuantity, Integer minQuantity, Boolean isCallToActionEnabled, ArrayList<BundleComponentModel> bundleComponent, String flixMediaMpn, String productId24ttl) {
        // Both checks run before any field is assigned, so a null productBadges or bundleComponent
        // stops construction with an exception. No other parameter is checked, and each of them
        // may be null.
        Intrinsics.checkNotNullParameter(productBadges, "productBadges");
        Intrinsics.checkNotNullParameter(bundleComponent, "bundleComponent");
        // The assignments store the given references directly. A list passed in stays shared with
        // the caller, so the caller's later changes to it show up in this object's equals,
        // hashCode and parcel output.
        this.availableForPickup = availableForPickup;
        this.averageRating = averageRating;
        this.brand = brand;
        this.categories = categories;
        this.classifications = classifications;
        this.code = code;
        this.fulfilledBy = fulfilledBy;
        this.soldBy = soldBy;
        this.configurable = configurable;
        this.description = description;
        this.giftWrapPrice = giftWrapPrice;
        this.images = images;
        this.mobileImages = mobileImages;
        this.isGiftWrap = isGiftWrap;
        this.isPurchasedByCurrentCustomer = isPurchasedByCurrentCustomer;
        this.manufacturer = manufacturer;
        this.multidimensional = multidimensional;
        this.name = name;
        this.numberOfReviews = numberOfReviews;
        this.price = price;
        this.purchasable = purchasable;
        this.stock = stock;
        this.summary = summary;
        this.warranties = warranties;
        this.url = url;
        this.videos = videos;
        this.isAddView = isAddView;
        this.isAddedToWishlist = isAddedToWishlist;
        this.isAvailableForPickUp = isAvailableForPickUp;
        this.productBadges = productBadges;
        this.isExpressDelivery = isExpressDelivery;
        this.discountPercentage = discountPercentage;
        this.installmentPrice = installmentPrice;
        this.isAvailableOnCredit = isAvailableOnCredit;
        this.isBankPriceExist = isBankPriceExist;
        this.bankPrice = bankPrice;
        this.wasPrice = wasPrice;
        this.isPreOrderOnly = isPreOrderOnly;
        this.voucherDiscount = voucherDiscount;
        this.isDigitalProduct = isDigitalProduct;
        this.maxQuantity = maxQuantity;
        this.minQuantity = minQuantity;
        this.isCallToActionEnabled = isCallToActionEnabled;
        this.bundleComponent = bundleComponent;
        this.flixMediaMpn = flixMediaMpn;
        this.productId24ttl = productId24ttl;
    }

    public final Integer getNumberOfReviews() {
        return this.numberOfReviews;
    }

    public final ProductPriceDataModel getPrice() {
        return this.price;
    }

    /**
     * This returns the stored list itself, not a copy, so changes a caller makes to it change this
     * instance.
     */
    public final ArrayList<String> getProductBadges() {
        return this.productBadges;
    }

    public final String getProductId24ttl() {
        return this.productId24ttl;
    }

    public final String getSoldBy() {
        return this.soldBy;
    }

    public final ProductStockDataModel getStock() {
        return this.stock;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final ArrayList<ProductImageDataModel> getVideos() {
        return this.videos;
    }

    public final SubTotal getVoucherDiscount() {
        return this.voucherDiscount;
    }

    /**
     * This returns the stored list itself, so adding or removing warranties through it changes
     * this instance's equality and hash.
     */
    public final ArrayList<ProductOptionDataModel> getWarranties() {
        return this.warranties;
    }

    public final String getWasPrice() {
        return this.wasPrice;
    }

    /**
     * This is the only flag accessor here that returns a primitive. It cannot return null.
     */
    public final boolean isAddedToWishlist() {
        return this.isAddedToWishlist;
    }

    /**
     * This accessor and the other Boolean ones can return null. A caller that unboxes the result
     * without a null check gets a NullPointerException.
     */
    public final Boolean isAvailableForPickUp() {
        return this.isAvailableForPickUp;
    }

    public final Boolean isAvailableOnCredit() {
        return this.isAvailableOnCredit;
    }

    public final Boolean isBankPriceExist() {
        return this.isBankPriceExist;
    }

    public final Boolean isCallToActionEnabled() {
        return this.isCallToActionEnabled;
    }

    public final Boolean isDigitalProduct() {
        return this.isDigitalProduct;
    }

    public final Boolean isExpressDelivery() {
        return this.isExpressDelivery;
    }

    public final Boolean isGiftWrap() {
        return this.isGiftWrap;
    }

    public final Boolean isPreOrderOnly() {
        return this.isPreOrderOnly;
    }

    public final String getBrand() {
        return this.brand;
    }

    public final ArrayList<BundleComponentModel> getBundleComponent() {
        return this.bundleComponent;
    }

    public final String getBankPrice() {
        return this.bankPrice;
    }

    public final ArrayList<ClassificationDataModel> getClassifications() {
        return this.classifications;
    }

    @Override
    public final int describeContents() {
        // Returning 0 tells Android the parcel holds no file descriptors. Nothing written in
        // writeToParcel needs one.
        return 0;
    }

    public final String getCode() {
        return this.code;
    }

    @Override
    public final boolean equals(Object obj) {
        // Returning early on the same reference skips comparing every field.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate
        // check.
        if (!(obj instanceof ProductDetail)) {
            return false;
        }
        ProductDetail productDetail = (ProductDetail) obj;
        // Intrinsics.areEqual treats two nulls as equal, and otherwise calls equals on the first
        // value. Lists therefore match only when they hold equal elements in the same order. The
        // primitive isAddedToWishlist is compared with !=. Any field added to or dropped from this
        // chain must also be added to or dropped from hashCode, or equal objects could get
        // different hashes.
        if (!Intrinsics.areEqual(this.availableForPickup, productDetail.availableForPickup) || !Intrinsics.areEqual(this.averageRating, productDetail.averageRating) || !Intrinsics.areEqual(this.brand, productDetail.brand) || !Intrinsics.areEqual(this.categories, productDetail.categories) || !Intrinsics.areEqual(this.classifications, productDetail.classifications) || !Intrinsics.areEqual(this.code, productDetail.code) || !Intrinsics.areEqual(this.fulfilledBy, productDetail.fulfilledBy) || !Intrinsics.areEqual(this.soldBy, productDetail.soldBy) || !Intrinsics.areEqual(this.configurable, productDetail.configurable) || !Intrinsics.areEqual(this.description, productDetail.description) || !Intrinsics.areEqual(this.giftWrapPrice, productDetail.giftWrapPrice) || !Intrinsics.areEqual(this.images, productDetail.images) || !Intrinsics.areEqual(this.mobileImages, productDetail.mobileImages) || !Intrinsics.areEqual(this.isGiftWrap, productDetail.isGiftWrap) || !Intrinsics.areEqual(this.isPurchasedByCurrentCustomer, productDetail.isPurchasedByCurrentCustomer) || !Intrinsics.areEqual(this.manufacturer, productDetail.manufacturer) || !Intrinsics.areEqual(this.multidimensional, productDetail.multidimensional) || !Intrinsics.areEqual(this.name, productDetail.name) || !Intrinsics.areEqual(this.numberOfReviews, productDetail.numberOfReviews) || !Intrinsics.areEqual(this.price, productDetail.price) || !Intrinsics.areEqual(this.purchasable, productDetail.purchasable) || !Intrinsics.areEqual(this.stock, productDetail.stock) || !Intrinsics.areEqual(this.summary, productDetail.summary) || !Intrinsics.areEqual(this.warranties, productDetail.warranties) || !Intrinsics.areEqual(this.url, productDetail.url) || !Intrinsics.areEqual(this.videos, productDetail.videos) || !Intrinsics.areEqual(this.isAddView, productDetail.isAddView) || this.isAddedToWishlist != productDetail.isAddedToWishlist || !Intrinsics.areEqual(this.isAvailableForPickUp, productDetail.isAvailableForPickUp) || !Intrinsics.areEqual(this.productBadges, productDetail.productBadges) || !Intrinsics.areEqual(this.isExpressDelivery, productDetail.isExpressDelivery) || !Intrinsics.areEqual(this.discountPercentage, productDetail.discountPercentage) || !Intrinsics.areEqual(this.installmentPrice, productDetail.installmentPrice) || !Intrinsics.areEqual(this.isAvailableOnCredit, productDetail.isAvailableOnCredit) || !Intrinsics.areEqual(this.isBankPriceExist, productDetail.isBankPriceExist) || !Intrinsics.areEqual(this.bankPrice, productDetail.bankPrice) || !Intrinsics.areEqual(this.wasPrice, productDetail.wasPrice) || !Intrinsics.areEqual(this.isPreOrderOnly, productDetail.isPreOrderOnly) || !Intrinsics.areEqual(this.voucherDiscount, productDetail.voucherDiscount) || !Intrinsics.areEqual(this.isDigitalProduct, productDetail.isDigitalProduct) || !Intrinsics.areEqual(this.maxQuantity, productDetail.maxQuantity) || !Intrinsics.areEqual(this.minQuantity, productDetail.minQuantity) || !Intrinsics.areEqual(this.isCallToActionEnabled, productDetail.isCallToActionEnabled) || !Intrinsics.areEqual(this.bundleComponent, productDetail.bundleComponent) || !Intrinsics.areEqual(this.flixMediaMpn, productDetail.flixMediaMpn) || !Intrinsics.areEqual(this.productId24ttl, productDetail.productId24ttl)) {
            return false;
        }
        return true;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDiscountPercentage() {
        return this.discountPercentage;
    }

    public final String getFlixMediaMpn() {
        return this.flixMediaMpn;
    }

    @Override
    public final int hashCode() {
        // The hash is built by adding each field's hash, or 0 for null, to a running value, then
        // multiplying by 31 before adding the next field. Overflow wraps silently. Example: with
        // availableForPickup TRUE, whose hash is 1231, the first step gives 1231*31 = 38161. If
        // averageRating is null, the next step gives (38161+0)*31 = 1182991.
        Boolean availableForPickup = this.availableForPickup;
        int hashCode = (availableForPickup == null ? 0 : availableForPickup.hashCode()) * 31;
        Double averageRating = this.averageRating;
        int hashCode2 = (hashCode + (averageRating == null ? 0 : averageRating.hashCode())) * 31;
        String brand = this.brand;
        int hashCode3 = (hashCode2 + (brand == null ? 0 : brand.hashCode())) * 31;
        ArrayList<ProductCategoryDataModel> categories = this.categories;
        int hashCode4 = (hashCode3 + (categories == null ? 0 : categories.hashCode())) * 31;
        ArrayList<ClassificationDataModel> classifications = this.classifications;
        int hashCode5 = (hashCode4 + (classifications == null ? 0 : classifications.hashCode())) * 31;
        String code = this.code;
        int hashCode6 = (hashCode5 + (code == null ? 0 : code.hashCode())) * 31;
        String fulfilledBy = this.fulfilledBy;
        int hashCode7 = (hashCode6 + (fulfilledBy == null ? 0 : fulfilledBy.hashCode())) * 31;
        String soldBy = this.soldBy;
        int hashCode8 = (hashCode7 + (soldBy == null ? 0 : soldBy.hashCode())) * 31;
        String configurable = this.configurable;
        int hashCode9 = (hashCode8 + (configurable == null ? 0 : configurable.hashCode())) * 31;
        String description = this.description;
        int hashCode10 = (hashCode9 + (description == null ? 0 : description.hashCode())) * 31;
        String giftWrapPrice = this.giftWrapPrice;
        int hashCode11 = (hashCode10 + (giftWrapPrice == null ? 0 : giftWrapPrice.hashCode())) * 31;
        ArrayList<ProductImageDataModel> images = this.images;
        int hashCode12 = (hashCode11 + (images == null ? 0 : images.hashCode())) * 31;
        ArrayList<ProductImageDataModel> mobileImages = this.mobileImages;
        int hashCode13 = (hashCode12 + (mobileImages == null ? 0 : mobileImages.hashCode())) * 31;
        Boolean isGiftWrap = this.isGiftWrap;
        int hashCode14 = (hashCode13 + (isGiftWrap == null ? 0 : isGiftWrap.hashCode())) * 31;
        Boolean isPurchasedByCurrentCustomer = this.isPurchasedByCurrentCustomer;
        int hashCode15 = (hashCode14 + (isPurchasedByCurrentCustomer == null ? 0 : isPurchasedByCurrentCustomer.hashCode())) * 31;
        String manufacturer = this.manufacturer;
        int hashCode16 = (hashCode15 + (manufacturer == null ? 0 : manufacturer.hashCode())) * 31;
        Boolean multidimensional = this.multidimensional;
        int hashCode17 = (hashCode16 + (multidimensional == null ? 0 : multidimensional.hashCode())) * 31;
        String name = this.name;
        int hashCode18 = (hashCode17 + (name == null ? 0 : name.hashCode())) * 31;
        Integer numberOfReviews = this.numberOfReviews;
        int hashCode19 = (hashCode18 + (numberOfReviews == null ? 0 : numberOfReviews.hashCode())) * 31;
        ProductPriceDataModel price = this.price;
        int hashCode20 = (hashCode19 + (price == null ? 0 : price.hashCode())) * 31;
        Boolean purchasable = this.purchasable;
        int hashCode21 = (hashCode20 + (purchasable == null ? 0 : purchasable.hashCode())) * 31;
        ProductStockDataModel stock = this.stock;
        int hashCode22 = (hashCode21 + (stock == null ? 0 : stock.hashCode())) * 31;
        String summary = this.summary;
        int hashCode23 = (hashCode22 + (summary == null ? 0 : summary.hashCode())) * 31;
        ArrayList<ProductOptionDataModel> warranties = this.warranties;
        int hashCode24 = (hashCode23 + (warranties == null ? 0 : warranties.hashCode())) * 31;
        String url = this.url;
        int hashCode25 = (hashCode24 + (url == null ? 0 : url.hashCode())) * 31;
        ArrayList<ProductImageDataModel> videos = this.videos;
        int hashCode26 = (hashCode25 + (videos == null ? 0 : videos.hashCode())) * 31;
        Boolean isAddView = this.isAddView;
        int hashCode27 = (hashCode26 + (isAddView == null ? 0 : isAddView.hashCode())) * 31;
        boolean isAddedToWishlist = this.isAddedToWishlist;
        // The primitive flag adds 1 or 0. A Boolean field adds Boolean.hashCode instead, which is
        // 1231 for true and 1237 for false.
        int i = isAddedToWishlist ? 1 : 0;
        int hashCode28 = (hashCode27 + i) * 31;
        Boolean isAvailableForPickUp = this.isAvailableForPickUp;
        int hashCode29 = (hashCode28 + (isAvailableForPickUp == null ? 0 : isAvailableForPickUp.hashCode())) * 31;
        // productBadges is hashed without a null test, because the full constructor guarantees it
        // is non-null.
        int hashCode30 = (this.productBadges.hashCode() + hashCode29) * 31;
        Boolean isExpressDelivery = this.isExpressDelivery;
        int hashCode31 = (hashCode30 + (isExpressDelivery == null ? 0 : isExpressDelivery.hashCode())) * 31;
        String discountPercentage = this.discountPercentage;
        int hashCode32 = (hashCode31 + (discountPercentage == null ? 0 : discountPercentage.hashCode())) * 31;
        String installmentPrice = this.installmentPrice;
        int hashCode33 = (hashCode32 + (installmentPrice == null ? 0 : installmentPrice.hashCode())) * 31;
        Boolean isAvailableOnCredit = this.isAvailableOnCredit;
        int hashCode34 = (hashCode33 + (isAvailableOnCredit == null ? 0 : isAvailableOnCredit.hashCode())) * 31;
        Boolean isBankPriceExist = this.isBankPriceExist;
        int hashCode35 = (hashCode34 + (isBankPriceExist == null ? 0 : isBankPriceExist.hashCode())) * 31;
        String bankPrice = this.bankPrice;
        int hashCode36 = (hashCode35 + (bankPrice == null ? 0 : bankPrice.hashCode())) * 31;
        String wasPrice = this.wasPrice;
        int hashCode37 = (hashCode36 + (wasPrice == null ? 0 : wasPrice.hashCode())) * 31;
        Boolean isPreOrderOnly = this.isPreOrderOnly;
        int hashCode38 = (hashCode37 + (isPreOrderOnly == null ? 0 : isPreOrderOnly.hashCode())) * 31;
        SubTotal voucherDiscount = this.voucherDiscount;
        int hashCode39 = (hashCode38 + (voucherDiscount == null ? 0 : voucherDiscount.hashCode())) * 31;
        Boolean isDigitalProduct = this.isDigitalProduct;
        int hashCode40 = (hashCode39 + (isDigitalProduct == null ? 0 : isDigitalProduct.hashCode())) * 31;
        Integer maxQuantity = this.maxQuantity;
        int hashCode41 = (hashCode40 + (maxQuantity == null ? 0 : maxQuantity.hashCode())) * 31;
        Integer minQuantity = this.minQuantity;
        int hashCode42 = (hashCode41 + (minQuantity == null ? 0 : minQuantity.hashCode())) * 31;
        Boolean isCallToActionEnabled = this.isCallToActionEnabled;
        // bundleComponent is folded in the same way as the other fields, just written in one
        // expression: isCallToActionEnabled's step is multiplied by 31, bundleComponent's hash is
        // added, and the sum is multiplied by 31 again.
        int hashCode43 = (this.bundleComponent.hashCode() + ((hashCode42 + (isCallToActionEnabled == null ? 0 : isCallToActionEnabled.hashCode())) * 31)) * 31;
        String flixMediaMpn = this.flixMediaMpn;
        int hashCode44 = (hashCode43 + (flixMediaMpn == null ? 0 : flixMediaMpn.hashCode())) * 31;
        String productId24ttl = this.productId24ttl;
        // The last field is added without a final multiplication, which matches the usual 31-based
        // pattern.
        return hashCode44 + (productId24ttl != null ? productId24ttl.hashCode() : 0);
    }

    public final String getFulfilledBy() {
        return this.fulfilledBy;
    }

    public final String getGiftWrapPrice() {
        return this.giftWrapPrice;
    }

    public final String getInstallmentPrice() {
        return this.installmentPrice;
    }

    public final Integer getMaxQuantity() {
        return this.maxQuantity;
    }

    public final Integer getMinQuantity() {
        return this.minQuantity;
    }

    public final ArrayList<ProductImageDataModel> getMobileImages() {
        return this.mobileImages;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final String toString() {
        // The printed prefix is ProductDetailDataModel, not the class name, so searching logs for
        // the class name will not find this output.
        StringBuilder sb = new StringBuilder();
        sb.append("ProductDetailDataModel(availableForPickup=");
        sb.append(this.availableForPickup);
        sb.append(", averageRating=");
        sb.append(this.averageRating);
        sb.append(", brand=");
        sb.append(this.brand);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", classifications=");
        sb.append(this.classifications);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", fulfilledBy=");
        // The helper gets the value, the next label, the next value and the label after that. This
        // keeps the same field=value sequence as the single appends around it.
        StringUtils.appendFields(sb, this.fulfilledBy, ", soldBy=", this.soldBy, ", configurable=");
        StringUtils.appendFields(sb, this.configurable, ", description=", this.description, ", giftWrapPrice=");
        sb.append(this.giftWrapPrice);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", mobileImages=");
        sb.append(this.mobileImages);
        sb.append(", isGiftWrap=");
        sb.append(this.isGiftWrap);
        sb.append(", isPurchasedByCurrentCustomer=");
        sb.append(this.isPurchasedByCurrentCustomer);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", multidimensional=");
        sb.append(this.multidimensional);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", numberOfReviews=");
        sb.append(this.numberOfReviews);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", purchasable=");
        sb.append(this.purchasable);
        sb.append(", stock=");
        sb.append(this.stock);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", warranties=");
        sb.append(this.warranties);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", videos=");
        sb.append(this.videos);
        sb.append(", isAddView=");
        sb.append(this.isAddView);
        sb.append(", isAddedToWishlist=");
        sb.append(this.isAddedToWishlist);
        sb.append(", isAvailableForPickUp=");
        sb.append(this.isAvailableForPickUp);
        sb.append(", productBadges=");
        sb.append(this.productBadges);
        sb.append(", isExpressDelivery=");
        sb.append(this.isExpressDelivery);
        sb.append(", discountPercentage=");
        sb.append(this.discountPercentage);
        sb.append(", installmentPrice=");
        sb.append(this.installmentPrice);
        sb.append(", isAvailableOnCredit=");
        sb.append(this.isAvailableOnCredit);
        // The labels for these two fields use their JSON keys rather than the field names.
        sb.append(", isBurganBankPriceExist=");
        sb.append(this.isBankPriceExist);
        sb.append(", burganbankprice=");
        sb.append(this.bankPrice);
        sb.append(", wasPrice=");
        sb.append(this.wasPrice);
        sb.append(", isPreOrderOnly=");
        sb.append(this.isPreOrderOnly);
        sb.append(", voucherDiscount=");
        sb.append(this.voucherDiscount);
        sb.append(", isDigitalProduct=");
        sb.append(this.isDigitalProduct);
        sb.append(", maxQuantity=");
        sb.append(this.maxQuantity);
        sb.append(", minQuantity=");
        sb.append(this.minQuantity);
        sb.append(", isCallToActionEnabled=");
        sb.append(this.isCallToActionEnabled);
        sb.append(", bundleComponent=");
        sb.append(this.bundleComponent);
        sb.append(", flixMediaMpn=");
        // The final call appends flixMediaMpn, the productId24ttl label and value, and the closing
        // parenthesis, then returns the built string.
        return TextUtils2.appendAndBuild(sb, this.flixMediaMpn, ", productId24ttl=", this.productId24ttl, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The name "out" appears only in the exception message. The check fails before anything is
        // written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        Boolean availableForPickup = this.availableForPickup;
        // Each nullable Boolean is written as one int 0 for null. Otherwise the helper writes it
        // with the flag 1. createFromParcel reads a flag int and then a 0/1 int, so the helper's
        // output must be exactly that pair.
        if (availableForPickup == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeNullableBoolean(parcel, 1, availableForPickup);
        }
        Double averageRating = this.averageRating;
        // Example: null writes a single int 0, and the reader then skips the double. 4.5 writes
        // int 1 and then the double 4.5, which the reader turns back into a Double.
        if (averageRating == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(averageRating.doubleValue());
        }
        // writeString encodes null itself, so strings need no presence flag, and readString gives
        // the null back.
        parcel.writeString(this.brand);
        ArrayList<ProductCategoryDataModel> categories = this.categories;
        if (categories == null) {
            parcel.writeInt(0);
        } else {
            // A non-null list is written as the flag 1, then its size, then each element's own
            // parcel form. The reader reads the flag, then the size, then that many elements, so
            // an element type's writeToParcel and its CREATOR must agree with each other too.
            Iterator iterator = StringUtils.writeCountAndIterate(parcel, 1, categories);
            while (iterator.hasNext()) {
                ((ProductCategoryDataModel) iterator.next()).writeToParcel(parcel, i);
            }
        }
        ArrayList<ClassificationDataModel> classifications = this.classifications;
        if (classifications == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = StringUtils.writeCountAndIterate(parcel, 1, classifications);
            while (iterator.hasNext()) {
                ((ClassificationDataModel) iterator.next()).writeToParcel(parcel, i);
            }
        }
        // These six strings are read back in this same order. Swapping any two would silently swap
        // their values on the reading side.
        parcel.writeString(this.code);
        parcel.writeString(this.fulfilledBy);
        parcel.writeString(this.soldBy);
        parcel.writeString(this.configurable);
        parcel.writeString(this.description);
        parcel.writeString(this.giftWrapPrice);
        ArrayList<ProductImageDataModel> images = this.images;
        if (images == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = StringUtils.writeCountAndIterate(parcel, 1, images);
            while (iterator.hasNext()) {
                ((ProductImageDataModel) iterator.next()).writeToParcel(parcel, i);
            }
        }
        ArrayList<ProductImageDataModel> mobileImages = this.mobileImages;
        if (mobileImages == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = StringUtils.writeCountAndIterate(parcel, 1, mobileImages);
            while (iterator.hasNext()) {
                ((ProductImageDataModel) iterator.next()).writeToParcel(parcel, i);
            }
        }
        Boolean isGiftWrap = this.isGiftWrap;
        if (isGiftWrap == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeNullableBoolean(parcel, 1, isGiftWrap);
        }
        Boolean isPurchasedByCurrentCustomer = this.isPurchasedByCurrentCustomer;
        if (isPurchasedByCurrentCustomer == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeNullableBoolean(parcel, 1, isPurchasedByCurrentCustomer);
        }
        parcel.writeString(this.manufacturer);
        Boolean multidimensional = this.multidimensional;
        if (multidimensional == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeNullableBoolean(parcel, 1, multidimensional);
        }
        parcel.writeString(this.name);
        Integer numberOfReviews = this.numberOfReviews;
        if (numberOfReviews == null) {
            parcel.writeInt(0);
        } else {
            // Integers use the same layout as Booleans: a presence int, then the value as an int,
            // which the reader reads with readInt.
            CommonUtilsKt.writeIntegerValue(parcel, 1, numberOfReviews);
        }
        ProductPriceDataModel price = this.price;
        if (price == null) {
            parcel.writeInt(0);
        } else {
            // A nested object is written as the flag 1 followed by its own parcel data, which
            // ProductPriceDataModel.CREATOR reads back on the other side.
            parcel.writeInt(1);
            price.writeToParcel(parcel, i);
        }
        Boolean purchasable = this.purchasable;
        if (purchasable == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeNullableBoolean(parcel, 1, purchasable);
        }
        ProductStockDataModel stock = this.stock;
        if (stock == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            stock.writeToParcel(parcel, i);
        }
        parcel.writeString(this.summary);
        ArrayList<ProductOptionDataModel> warranties = this.warranties;
        if (warranties == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = StringUtils.writeCountAndIterate(parcel, 1, warranties);
            while (iterator.hasNext()) {
                ((ProductOptionDataModel) iterator.next()).writeToParcel(parcel, i);
            }
        }
        parcel.writeString(this.url);
        ArrayList<ProductImageDataModel> videos = this.videos;
        if (videos == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = StringUtils.writeCountAndIterate(parcel, 1, videos);
            while (iterator.hasNext()) {
                ((ProductImageDataModel) iterator.next()).writeToParcel(parcel, i);
            }
        }
        Boolean isAddView = this.isAddView;
        if (isAddView == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeNullableBoolean(parcel, 1, isAddView);
        }
        // The primitive flag is written as a bare 1 or 0 with no presence flag, and the reader
        // reads exactly one int for it.
        parcel.writeInt(this.isAddedToWishlist ? 1 : 0);
        Boolean isAvailableForPickUp = this.isAvailableForPickUp;
        if (isAvailableForPickUp == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeNullableBoolean(parcel, 1, isAvailableForPickUp);
        }
        // writeStringList writes its own length before the strings, so no presence flag comes
        // first. createStringArrayList reads it back.
        parcel.writeStringList(this.productBadges);
        Boolean isExpressDelivery = this.isExpressDelivery;
        if (isExpressDelivery == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeNullableBoolean(parcel, 1, isExpressDelivery);
        }
        parcel.writeString(this.discountPercentage);
        parcel.writeString(this.installmentPrice);
        Boolean isAvailableOnCredit = this.isAvailableOnCredit;
        if (isAvailableOnCredit == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeNullableBoolean(parcel, 1, isAvailableOnCredit);
        }
        Boolean isBankPriceExist = this.isBankPriceExist;
        if (isBankPriceExist == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeNullableBoolean(parcel, 1, isBankPriceExist);
        }
        parcel.writeString(this.bankPrice);
        parcel.writeString(this.wasPrice);
        Boolean isPreOrderOnly = this.isPreOrderOnly;
        if (isPreOrderOnly == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeNullableBoolean(parcel, 1, isPreOrderOnly);
        }
        SubTotal voucherDiscount = this.voucherDiscount;
        if (voucherDiscount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            voucherDiscount.writeToParcel(parcel, i);
        }
        Boolean isDigitalProduct = this.isDigitalProduct;
        if (isDigitalProduct == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeNullableBoolean(parcel, 1, isDigitalProduct);
        }
        Integer maxQuantity = this.maxQuantity;
        if (maxQuantity == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeIntegerValue(parcel, 1, maxQuantity);
        }
        Integer minQuantity = this.minQuantity;
        if (minQuantity == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeIntegerValue(parcel, 1, minQuantity);
        }
        Boolean isCallToActionEnabled = this.isCallToActionEnabled;
        if (isCallToActionEnabled == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeNullableBoolean(parcel, 1, isCallToActionEnabled);
        }
        // bundleComponent is never null, so this writes only the count and then each element. A
        // presence flag added here would need a matching read in createFromParcel.
        Iterator iterator = CommonUtilsKt.writeSizeAndIterate(this.bundleComponent, parcel);
        while (iterator.hasNext()) {
            ((BundleComponentModel) iterator.next()).writeToParcel(parcel, i);
        }
        // These two strings close the parcel. The reader takes them as the last two constructor
        // arguments, in this order.
        parcel.writeString(this.flixMediaMpn);
        parcel.writeString(this.productId24ttl);
    }

    /**
     * This rebuilds instances from a Parcel by reading values in exactly the order writeToParcel
     * wrote them, then handing them to the full constructor.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // The parcel is checked before anything is read from it.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // This variable is filled in further down, only when its presence flag is non-zero. It
            // has the same effect as the ternary form used for the other Booleans.
            Boolean isPurchasedByCurrentCustomer = null;
            // The first int is the presence flag. Only when it is non-zero is a second int read,
            // and any non-zero value there means true.
            Boolean availableForPickup = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Double averageRating = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            String brand = parcel.readString();
            ArrayList<ProductCategoryDataModel> categories;
            if (parcel.readInt() == 0) {
                categories = null;
            } else {
                // The size follows the presence flag. A negative size makes the ArrayList
                // constructor throw IllegalArgumentException.
                int size = parcel.readInt();
                ArrayList<ProductCategoryDataModel> list = new ArrayList<>(size);
                // The loop body is empty: the helper returns the next index, and the loop ends
                // only when that index equals size.
                for (int i = 0; i != size; i = StringUtils.readListElement(ProductCategoryDataModel.CREATOR, parcel, list, i, 1)) {
                }
                categories = list;
            }
            ArrayList<ClassificationDataModel> classifications;
            if (parcel.readInt() == 0) {
                classifications = null;
            } else {
                int size = parcel.readInt();
                ArrayList<ClassificationDataModel> list = new ArrayList<>(size);
                for (int i = 0; i != size; i = StringUtils.readListElement(ClassificationDataModel.CREATOR, parcel, list, i, 1)) {
                }
                classifications = list;
            }
            String code = parcel.readString();
            String fulfilledBy = parcel.readString();
            String soldBy = parcel.readString();
            String configurable = parcel.readString();
            String description = parcel.readString();
            String giftWrapPrice = parcel.readString();
            ArrayList<ProductImageDataModel> images;
            if (parcel.readInt() == 0) {
                images = null;
            } else {
                int size = parcel.readInt();
                ArrayList<ProductImageDataModel> list = new ArrayList<>(size);
                for (int i = 0; i != size; i = StringUtils.readListElement(ProductImageDataModel.CREATOR, parcel, list, i, 1)) {
                }
                images = list;
            }
            ArrayList<ProductImageDataModel> mobileImages;
            if (parcel.readInt() == 0) {
                mobileImages = null;
            } else {
                int size = parcel.readInt();
                ArrayList<ProductImageDataModel> list = new ArrayList<>(size);
                for (int i = 0; i != size; i = StringUtils.readListElement(ProductImageDataModel.CREATOR, parcel, list, i, 1)) {
                }
                mobileImages = list;
            }
            Boolean isGiftWrap = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // The flag is read first, and the value int is read only when the flag is non-zero.
            // This keeps the read position aligned for the fields that follow.
            if (parcel.readInt() != 0) {
                isPurchasedByCurrentCustomer = Boolean.valueOf(parcel.readInt() != 0);
            }
            String manufacturer = parcel.readString();
            Boolean multidimensional = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String name = parcel.readString();
            Integer numberOfReviews = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            // The cast is needed because the nested CREATOR's result is used as a plain object. A
            // flag of 0 yields null without reading any nested data.
            ProductPriceDataModel price = (ProductPriceDataModel) (parcel.readInt() == 0 ? null : ProductPriceDataModel.CREATOR.createFromParcel(parcel));
            Boolean purchasable = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            ProductStockDataModel stock = (ProductStockDataModel) (parcel.readInt() == 0 ? null : ProductStockDataModel.CREATOR.createFromParcel(parcel));
            String summary = parcel.readString();
            ArrayList<ProductOptionDataModel> warranties;
            if (parcel.readInt() == 0) {
                warranties = null;
            } else {
                int size = parcel.readInt();
                ArrayList<ProductOptionDataModel> list = new ArrayList<>(size);
                for (int i = 0; i != size; i = StringUtils.readListElement(ProductOptionDataModel.CREATOR, parcel, list, i, 1)) {
                }
                warranties = list;
            }
            String url = parcel.readString();
            ArrayList<ProductImageDataModel> videos;
            if (parcel.readInt() == 0) {
                videos = null;
            } else {
                int size = parcel.readInt();
                ArrayList<ProductImageDataModel> list = new ArrayList<>(size);
                for (int i = 0; i != size; i = StringUtils.readListElement(ProductImageDataModel.CREATOR, parcel, list, i, 1)) {
                }
                videos = list;
            }
            Boolean isAddView = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // A single int is read here with no flag, matching the bare 1 or 0 written for the
            // primitive.
            boolean isAddedToWishlist = parcel.readInt() != 0;
            Boolean isAvailableForPickUp = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // This reads the length written by writeStringList and then the strings themselves.
            ArrayList<String> productBadges = parcel.createStringArrayList();
            Boolean isExpressDelivery = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String discountPercentage = parcel.readString();
            String installmentPrice = parcel.readString();
            Boolean isAvailableOnCredit = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Boolean isBankPriceExist = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String bankPrice = parcel.readString();
            String wasPrice = parcel.readString();
            Boolean isPreOrderOnly = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            SubTotal voucherDiscount = (SubTotal) (parcel.readInt() == 0 ? null : SubTotal.CREATOR.createFromParcel(parcel));
            Boolean isDigitalProduct = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Integer maxQuantity = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer minQuantity = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Boolean isCallToActionEnabled = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // No presence flag is read here. The count comes straight after isCallToActionEnabled,
            // matching writeSizeAndIterate.
            int size = parcel.readInt();
            ArrayList<BundleComponentModel> bundleComponent = new ArrayList<>(size);
            // This uses the same empty-body loop as the other lists. The elements are added
            // straight into the list passed to the constructor.
            for (int i = 0; i != size; i = StringUtils.readListElement(BundleComponentModel.CREATOR, parcel, bundleComponent, i, 1)) {
            }
            // Java evaluates arguments left to right, so the first readString fills flixMediaMpn
            // and the second fills productId24ttl, matching the write order.
            return new ProductDetail(availableForPickup, averageRating, brand, categories, classifications, code, fulfilledBy, soldBy, configurable, description, giftWrapPrice, images, mobileImages, isGiftWrap, isPurchasedByCurrentCustomer, manufacturer, multidimensional, name, numberOfReviews, price, purchasable, stock, summary, warranties, url, videos, isAddView, isAddedToWishlist, isAvailableForPickUp, productBadges, isExpressDelivery, discountPercentage, installmentPrice, isAvailableOnCredit, isBankPriceExist, bankPrice, wasPrice, isPreOrderOnly, voucherDiscount, isDigitalProduct, maxQuantity, minQuantity, isCallToActionEnabled, bundleComponent, parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            // Android calls this to size arrays of parceled objects. Every slot starts as null.
            return new ProductDetail[i];
        }
    }
}
