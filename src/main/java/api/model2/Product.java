/*
 * Holds one product record whose fields are bound to JSON keys through @JsonField, and moves it
 * across Android Parcels. writeToParcel writes every field in declaration order, and
 * ProductCreator.createFromParcel reads them back in that same order, so the two methods share one
 * layout and must change together. A nullable value is preceded by an int flag, 0 for null and 1
 * for present. bundleComponent, supportedDeliveryModes, deliveryMode and images are checked
 * non-null in the constructor and are written with no flag. equals, hashCode and toString cover
 * all thirty-one fields, and the no-argument constructor goes through Product(int) to fill in
 * defaults.
 */
package api.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.model3.BundleComponentModel;
import app.model3.ProductOptionDataModel;
import json.JsonField;
import parcelutil.ParcelListHelper;
import parcelutil.ParcelWriteHelper;
import util.Checks;

import java.util.ArrayList;
import java.util.Iterator;

public final class Product implements Parcelable {

	/**
	 * Android finds this creator by the field name CREATOR when it unparcels a Product, and the
	 * reading is done by ProductCreator.createFromParcel.
	 */
	public static final Creator<Product> CREATOR = new ProductCreator();

	/**
	 * This field uses the key availableForPickup and is separate from isAvailableForPickUp, which
	 * uses a different key; each is compared, hashed and parceled on its own.
	 */
	@JsonField("availableForPickup")
	public final Boolean availableForPickup;

	@JsonField("deliveryDate")
	public final String deliveryDate;

	@JsonField("giftWrapPrice")
	public String giftWrapPrice;

	/**
	 * Must be non-null from construction on, because hashCode and writeToParcel call into it with
	 * no null test; an empty list stands for having no components.
	 */
	@JsonField("bundleComponent")
	public final ArrayList<BundleComponentModel> bundleComponent;

	@JsonField("supportedDeliveryModes")
	public final ArrayList<DeliveryMode> supportedDeliveryModes;

	/**
	 * Not final, yet it must stay non-null after any reassignment, because hashCode and
	 * writeToParcel call methods on it directly.
	 */
	@JsonField("deliveryMode")
	public DeliveryMode deliveryMode;

	@JsonField("isExpressDelivery")
	public final Boolean isExpressDelivery;

	@JsonField("isAvailableForPickUp")
	public Boolean isAvailableForPickUp;

	@JsonField("warranties")
	public ArrayList<ProductOptionDataModel> warranties;

	/**
	 * Parceled as a presence int and then a double, so 4.5 becomes 1 followed by 4.5, and null
	 * becomes a single 0.
	 */
	@JsonField("averageRating")
	public final Double averageRating;

	@JsonField("brand")
	public final String brand;

	@JsonField("categories")
	public final ArrayList<Category> categories;

	@JsonField("code")
	public String code;

	@JsonField("configurable")
	public final Boolean configurable;

	@JsonField("isGiftWrap")
	public Boolean isGiftWrap;

	@JsonField("isPreOrderOnly")
	public final Boolean isPreOrderOnly;

	@JsonField("isPurchasedByCurrentCustomer")
	public final Boolean isPurchasedByCurrentCustomer;

	@JsonField("manufacturer")
	public final String manufacturer;

	@JsonField("name")
	public final String name;

	@JsonField("purchasable")
	public final Boolean purchasable;

	@JsonField("soldIndividually")
	public final Boolean soldIndividually;

	/**
	 * Parceled as a presence int followed by the Stock's own writeToParcel output; reading uses
	 * Stock.CREATOR only when the flag is non-zero.
	 */
	@JsonField("stock")
	public final Stock stock;

	@JsonField("quantity")
	public final Integer quantity;

	/**
	 * Follows the same rule as deliveryMode: it is checked non-null at construction and is read
	 * with no null test by hashCode and writeToParcel.
	 */
	@JsonField("images")
	public ArrayList<ProductImage> images;

	@JsonField("url")
	public final String url;

	@JsonField("videos")
	public final ArrayList<Video> videos;

	@JsonField("isAvailableOnCredit")
	public final Boolean isAvailableOnCredit;

	@JsonField("maxQuantity")
	public final Integer maxQuantity;

	@JsonField("minQuantity")
	public final Integer minQuantity;

	@JsonField("mobileImages")
	public final ArrayList<ProductImage> mobileImages;

	@JsonField("isGiftCart")
	public Boolean isGiftCart;

	@Override
	public final int describeContents() {
		// Returning 0 sets no CONTENTS_FILE_DESCRIPTOR bit.
		return 0;
	}

	public Product(
		final Boolean availableForPickup, final String deliveryDate, final String giftWrapPrice, final ArrayList<BundleComponentModel> bundleComponent,
		final ArrayList<DeliveryMode> supportedDeliveryModes, final DeliveryMode deliveryMode, final Boolean isExpressDelivery, final Boolean isAvailableForPickUp,
		final ArrayList<ProductOptionDataModel> warranties, final Double averageRating, final String brand, final ArrayList<Category> categories, final String code,
		final Boolean configurable, final Boolean isGiftWrap, final Boolean isPreOrderOnly, final Boolean isPurchasedByCurrentCustomer, final String manufacturer,
		final String name, final Boolean purchasable, final Boolean soldIndividually, final Stock stock, final Integer quantity, final ArrayList<ProductImage> images,
		final String url, final ArrayList<Video> videos, final Boolean isAvailableOnCredit, final Integer maxQuantity, final Integer minQuantity,
		final ArrayList<ProductImage> mobileImages, final Boolean isGiftCart) {
		// Only these four references are checked; every other argument may be null, and hashCode
		// and the parcel layout both rely on this split.
		Checks.checkNotNull("bundleComponent", bundleComponent);
		Checks.checkNotNull("supportedDeliveryModes", supportedDeliveryModes);
		Checks.checkNotNull("deliveryMode", deliveryMode);
		Checks.checkNotNull("images", images);
		// Lists are stored by reference, so later changes that a caller makes to a list it passed
		// in show up in this product's equals, hashCode and parcel output.
		this.availableForPickup = availableForPickup;
		this.deliveryDate = deliveryDate;
		this.giftWrapPrice = giftWrapPrice;
		this.bundleComponent = bundleComponent;
		this.supportedDeliveryModes = supportedDeliveryModes;
		this.deliveryMode = deliveryMode;
		this.isExpressDelivery = isExpressDelivery;
		this.isAvailableForPickUp = isAvailableForPickUp;
		this.warranties = warranties;
		this.averageRating = averageRating;
		this.brand = brand;
		this.categories = categories;
		this.code = code;
		this.configurable = configurable;
		this.isGiftWrap = isGiftWrap;
		this.isPreOrderOnly = isPreOrderOnly;
		this.isPurchasedByCurrentCustomer = isPurchasedByCurrentCustomer;
		this.manufacturer = manufacturer;
		this.name = name;
		this.purchasable = purchasable;
		this.soldIndividually = soldIndividually;
		this.stock = stock;
		this.quantity = quantity;
		this.images = images;
		this.url = url;
		this.videos = videos;
		this.isAvailableOnCredit = isAvailableOnCredit;
		this.maxQuantity = maxQuantity;
		this.minQuantity = minQuantity;
		this.mobileImages = mobileImages;
		this.isGiftCart = isGiftCart;
	}

	@Override
	public final boolean equals(final Object o) {
		// Returning early for the same instance skips all thirty-one field comparisons.
		if (this == o) {
			return true;
		}
		// Product is final, so this matches only Product instances, and a null argument also fails
		// the test and returns false.
		if (!(o instanceof Product)) {
			return false;
		}
		Product other = (Product) o;
		// Fields are compared in declaration order and the first mismatch returns false, so the
		// order affects only speed, not the result.
		if (!Checks.areEqual(this.availableForPickup, other.availableForPickup)) {
			return false;
		}
		if (!Checks.areEqual(this.deliveryDate, other.deliveryDate)) {
			return false;
		}
		if (!Checks.areEqual(this.giftWrapPrice, other.giftWrapPrice)) {
			return false;
		}
		if (!Checks.areEqual(this.bundleComponent, other.bundleComponent)) {
			return false;
		}
		if (!Checks.areEqual(this.supportedDeliveryModes, other.supportedDeliveryModes)) {
			return false;
		}
		if (!Checks.areEqual(this.deliveryMode, other.deliveryMode)) {
			return false;
		}
		if (!Checks.areEqual(this.isExpressDelivery, other.isExpressDelivery)) {
			return false;
		}
		if (!Checks.areEqual(this.isAvailableForPickUp, other.isAvailableForPickUp)) {
			return false;
		}
		if (!Checks.areEqual(this.warranties, other.warranties)) {
			return false;
		}
		if (!Checks.areEqual(this.averageRating, other.averageRating)) {
			return false;
		}
		if (!Checks.areEqual(this.brand, other.brand)) {
			return false;
		}
		if (!Checks.areEqual(this.categories, other.categories)) {
			return false;
		}
		if (!Checks.areEqual(this.code, other.code)) {
			return false;
		}
		if (!Checks.areEqual(this.configurable, other.configurable)) {
			return false;
		}
		if (!Checks.areEqual(this.isGiftWrap, other.isGiftWrap)) {
			return false;
		}
		if (!Checks.areEqual(this.isPreOrderOnly, other.isPreOrderOnly)) {
			return false;
		}
		if (!Checks.areEqual(this.isPurchasedByCurrentCustomer, other.isPurchasedByCurrentCustomer)) {
			return false;
		}
		if (!Checks.areEqual(this.manufacturer, other.manufacturer)) {
			return false;
		}
		if (!Checks.areEqual(this.name, other.name)) {
			return false;
		}
		if (!Checks.areEqual(this.purchasable, other.purchasable)) {
			return false;
		}
		if (!Checks.areEqual(this.soldIndividually, other.soldIndividually)) {
			return false;
		}
		if (!Checks.areEqual(this.stock, other.stock)) {
			return false;
		}
		if (!Checks.areEqual(this.quantity, other.quantity)) {
			return false;
		}
		if (!Checks.areEqual(this.images, other.images)) {
			return false;
		}
		if (!Checks.areEqual(this.url, other.url)) {
			return false;
		}
		if (!Checks.areEqual(this.videos, other.videos)) {
			return false;
		}
		if (!Checks.areEqual(this.isAvailableOnCredit, other.isAvailableOnCredit)) {
			return false;
		}
		if (!Checks.areEqual(this.maxQuantity, other.maxQuantity)) {
			return false;
		}
		if (!Checks.areEqual(this.minQuantity, other.minQuantity)) {
			return false;
		}
		if (!Checks.areEqual(this.mobileImages, other.mobileImages)) {
			return false;
		}
		if (!Checks.areEqual(this.isGiftCart, other.isGiftCart)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Each step folds in one field as result = (result + h) * 31, with null counting as 0. For
		// example, availableForPickup TRUE (hash 1231) gives 38161, and a null deliveryDate then
		// gives 38161 * 31 = 1182991. int overflow wraps around silently, which is harmless for a
		// hash.
		int result = (this.availableForPickup == null ? 0 : this.availableForPickup.hashCode()) * 31;
		result = (result + (this.deliveryDate == null ? 0 : this.deliveryDate.hashCode())) * 31;
		result = (result + (this.giftWrapPrice == null ? 0 : this.giftWrapPrice.hashCode())) * 31;
		// bundleComponent, supportedDeliveryModes, deliveryMode and images are hashed with no null
		// test, relying on the constructor's check and on them staying non-null afterwards.
		result = (this.bundleComponent.hashCode() + result) * 31;
		result = (this.supportedDeliveryModes.hashCode() + result) * 31;
		result = (this.deliveryMode.hashCode() + result) * 31;
		result = (result + (this.isExpressDelivery == null ? 0 : this.isExpressDelivery.hashCode())) * 31;
		result = (result + (this.isAvailableForPickUp == null ? 0 : this.isAvailableForPickUp.hashCode())) * 31;
		result = (result + (this.warranties == null ? 0 : this.warranties.hashCode())) * 31;
		result = (result + (this.averageRating == null ? 0 : this.averageRating.hashCode())) * 31;
		result = (result + (this.brand == null ? 0 : this.brand.hashCode())) * 31;
		result = (result + (this.categories == null ? 0 : this.categories.hashCode())) * 31;
		// Non-final fields such as code feed the hash, so reassigning them while the product is
		// held in a HashSet or used as a HashMap key leaves it filed under its old hash.
		result = (result + (this.code == null ? 0 : this.code.hashCode())) * 31;
		result = (result + (this.configurable == null ? 0 : this.configurable.hashCode())) * 31;
		result = (result + (this.isGiftWrap == null ? 0 : this.isGiftWrap.hashCode())) * 31;
		result = (result + (this.isPreOrderOnly == null ? 0 : this.isPreOrderOnly.hashCode())) * 31;
		result = (result + (this.isPurchasedByCurrentCustomer == null ? 0 : this.isPurchasedByCurrentCustomer.hashCode())) * 31;
		result = (result + (this.manufacturer == null ? 0 : this.manufacturer.hashCode())) * 31;
		result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
		result = (result + (this.purchasable == null ? 0 : this.purchasable.hashCode())) * 31;
		result = (result + (this.soldIndividually == null ? 0 : this.soldIndividually.hashCode())) * 31;
		result = (result + (this.stock == null ? 0 : this.stock.hashCode())) * 31;
		result = (result + (this.quantity == null ? 0 : this.quantity.hashCode())) * 31;
		result = (this.images.hashCode() + result) * 31;
		result = (result + (this.url == null ? 0 : this.url.hashCode())) * 31;
		result = (result + (this.videos == null ? 0 : this.videos.hashCode())) * 31;
		result = (result + (this.isAvailableOnCredit == null ? 0 : this.isAvailableOnCredit.hashCode())) * 31;
		result = (result + (this.maxQuantity == null ? 0 : this.maxQuantity.hashCode())) * 31;
		result = (result + (this.minQuantity == null ? 0 : this.minQuantity.hashCode())) * 31;
		result = (result + (this.mobileImages == null ? 0 : this.mobileImages.hashCode())) * 31;
		// The last field is added without the trailing multiply, and the fields used here are the
		// same ones equals compares, so equal products hash alike.
		return result + (this.isGiftCart == null ? 0 : this.isGiftCart.hashCode());
	}

	@Override
	public final String toString() {
		// Lists and nested objects print through their own toString, so the text grows with the
		// number of images, categories and other entries.
		return "Product(" +
			"availableForPickup=" + availableForPickup + ", " +
			"deliveryDate=" + deliveryDate + ", " +
			"giftWrapPrice=" + giftWrapPrice + ", " +
			"bundleComponent=" + bundleComponent + ", " +
			"supportedDeliveryModes=" + supportedDeliveryModes + ", " +
			"deliveryMode=" + deliveryMode + ", " +
			"isExpressDelivery=" + isExpressDelivery + ", " +
			"isAvailableForPickUp=" + isAvailableForPickUp + ", " +
			"warranties=" + warranties + ", " +
			"averageRating=" + averageRating + ", " +
			"brand=" + brand + ", " +
			"categories=" + categories + ", " +
			"code=" + code + ", " +
			"configurable=" + configurable + ", " +
			"isGiftWrap=" + isGiftWrap + ", " +
			"isPreOrderOnly=" + isPreOrderOnly + ", " +
			"isPurchasedByCurrentCustomer=" + isPurchasedByCurrentCustomer + ", " +
			"manufacturer=" + manufacturer + ", " +
			"name=" + name + ", " +
			"purchasable=" + purchasable + ", " +
			"soldIndividually=" + soldIndividually + ", " +
			"stock=" + stock + ", " +
			"quantity=" + quantity + ", " +
			"images=" + images + ", " +
			"url=" + url + ", " +
			"videos=" + videos + ", " +
			"isAvailableOnCredit=" + isAvailableOnCredit + ", " +
			"maxQuantity=" + maxQuantity + ", " +
			"minQuantity=" + minQuantity + ", " +
			"mobileImages=" + mobileImages + ", " +
			"isGiftCart=" + isGiftCart + ")";
	}

	@Override
	public final void writeToParcel(final Parcel out, final int flags) {
		// A null Parcel is rejected here, before anything is written.
		Checks.checkNotNull("out", out);
		// For a Boolean, null writes a lone 0; otherwise the helper gets flag 1 and the value. The
		// reader at this position reads the flag and then one more int as the boolean, where
		// non-zero means true.
		if (this.availableForPickup == null) {
			out.writeInt(0);
		}
		else {
			ParcelWriteHelper.writeNullableBoolean(out, 1, this.availableForPickup);
		}
		// Strings need no flag because Parcel.writeString encodes null itself and readString gives
		// null back.
		out.writeString(this.deliveryDate);
		out.writeString(this.giftWrapPrice);
		// For a list that must be present, the size is written with no presence flag and then each
		// element writes itself. For example, two components produce 2 followed by two element
		// blocks.
		Iterator next = ParcelWriteHelper.writeSizeAndIterate(this.bundleComponent, out);
		while (next.hasNext()) {
			((BundleComponentModel) next.next()).writeToParcel(out, flags);
		}
		Iterator next2 = ParcelWriteHelper.writeSizeAndIterate(this.supportedDeliveryModes, out);
		while (next2.hasNext()) {
			((DeliveryMode) next2.next()).writeToParcel(out, flags);
		}
		// Written with no flag because deliveryMode is required to be non-null, and the reader
		// calls DeliveryMode.CREATOR directly at this point.
		this.deliveryMode.writeToParcel(out, flags);
		if (this.isExpressDelivery == null) {
			out.writeInt(0);
		}
		else {
			ParcelWriteHelper.writeNullableBoolean(out, 1, this.isExpressDelivery);
		}
		if (this.isAvailableForPickUp == null) {
			out.writeInt(0);
		}
		else {
			ParcelWriteHelper.writeNullableBoolean(out, 1, this.isAvailableForPickUp);
		}
		// For a nullable list, null writes a single 0; otherwise the reader expects 1, then the
		// count, then that many elements.
		if (this.warranties == null) {
			out.writeInt(0);
		}
		else {
			Iterator next3 = ParcelListHelper.writeNullableSizeAndIterate(out, 1, this.warranties);
			while (next3.hasNext()) {
				((ProductOptionDataModel) next3.next()).writeToParcel(out, flags);
			}
		}
		// Written inline as flag 1 followed by the unboxed double.
		if (this.averageRating == null) {
			out.writeInt(0);
		}
		else {
			out.writeInt(1);
			out.writeDouble(this.averageRating);
		}
		out.writeString(this.brand);
		if (this.categories == null) {
			out.writeInt(0);
		}
		else {
			Iterator next4 = ParcelListHelper.writeNullableSizeAndIterate(out, 1, this.categories);
			while (next4.hasNext()) {
				((Category) next4.next()).writeToParcel(out, flags);
			}
		}
		out.writeString(this.code);
		if (this.configurable == null) {
			out.writeInt(0);
		}
		else {
			ParcelWriteHelper.writeNullableBoolean(out, 1, this.configurable);
		}
		if (this.isGiftWrap == null) {
			out.writeInt(0);
		}
		else {
			ParcelWriteHelper.writeNullableBoolean(out, 1, this.isGiftWrap);
		}
		if (this.isPreOrderOnly == null) {
			out.writeInt(0);
		}
		else {
			ParcelWriteHelper.writeNullableBoolean(out, 1, this.isPreOrderOnly);
		}
		if (this.isPurchasedByCurrentCustomer == null) {
			out.writeInt(0);
		}
		else {
			ParcelWriteHelper.writeNullableBoolean(out, 1, this.isPurchasedByCurrentCustomer);
		}
		out.writeString(this.manufacturer);
		out.writeString(this.name);
		if (this.purchasable == null) {
			out.writeInt(0);
		}
		else {
			ParcelWriteHelper.writeNullableBoolean(out, 1, this.purchasable);
		}
		if (this.soldIndividually == null) {
			out.writeInt(0);
		}
		else {
			ParcelWriteHelper.writeNullableBoolean(out, 1, this.soldIndividually);
		}
		if (this.stock == null) {
			out.writeInt(0);
		}
		else {
			out.writeInt(1);
			this.stock.writeToParcel(out, flags);
		}
		// Integer fields take the same shape: 0 for null, otherwise flag 1 and then the int value.
		if (this.quantity == null) {
			out.writeInt(0);
		}
		else {
			ParcelWriteHelper.writeIntegerValue(out, 1, this.quantity);
		}
		// images is written count-first with no flag, the same way as bundleComponent.
		Iterator next5 = ParcelWriteHelper.writeSizeAndIterate(this.images, out);
		while (next5.hasNext()) {
			((ProductImage) next5.next()).writeToParcel(out, flags);
		}
		out.writeString(this.url);
		if (this.videos == null) {
			out.writeInt(0);
		}
		else {
			Iterator next6 = ParcelListHelper.writeNullableSizeAndIterate(out, 1, this.videos);
			while (next6.hasNext()) {
				((Video) next6.next()).writeToParcel(out, flags);
			}
		}
		if (this.isAvailableOnCredit == null) {
			out.writeInt(0);
		}
		else {
			ParcelWriteHelper.writeNullableBoolean(out, 1, this.isAvailableOnCredit);
		}
		if (this.maxQuantity == null) {
			out.writeInt(0);
		}
		else {
			ParcelWriteHelper.writeIntegerValue(out, 1, this.maxQuantity);
		}
		if (this.minQuantity == null) {
			out.writeInt(0);
		}
		else {
			ParcelWriteHelper.writeIntegerValue(out, 1, this.minQuantity);
		}
		if (this.mobileImages == null) {
			out.writeInt(0);
		}
		else {
			// The default product's empty mobileImages list is written as 1 then 0, so it comes
			// back as an empty list rather than null.
			Iterator next7 = ParcelListHelper.writeNullableSizeAndIterate(out, 1, this.mobileImages);
			while (next7.hasNext()) {
				((ProductImage) next7.next()).writeToParcel(out, flags);
			}
		}
		// isGiftCart is the last field; the return keeps the null branch from also running the
		// helper call below.
		if (this.isGiftCart == null) {
			out.writeInt(0);
			return;
		}
		ParcelWriteHelper.writeNullableBoolean(out, 1, this.isGiftCart);
	}

	public static final class ProductCreator implements Creator {
		@Override
		public final Object createFromParcel(final Parcel parcel) {
			Checks.checkNotNull("parcel", parcel);
			// The flag is read first, and the second readInt runs only when the flag is non-zero.
			// So ints 1,0 give FALSE, 1 followed by any non-zero int gives TRUE, and a lone 0
			// gives null after consuming one int.
			Boolean availableForPickup = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
			String deliveryDate = parcel.readString();
			String giftWrapPrice = parcel.readString();
			// readIntoList reads one element into the list and returns the next index
			int bundleCount = parcel.readInt();
			// A negative count would make this ArrayList constructor throw
			// IllegalArgumentException; a count of 0 makes the loop below run no times.
			ArrayList<BundleComponentModel> bundleComponent = new ArrayList<>(bundleCount);
			for (int i = 0; i != bundleCount; i = ParcelListHelper.readIntoList(BundleComponentModel.CREATOR, parcel, bundleComponent, i, 1)) {}
			int modeCount = parcel.readInt();
			ArrayList<DeliveryMode> supportedDeliveryModes = new ArrayList<>(modeCount);
			for (int i = 0; i != modeCount; i = ParcelListHelper.readIntoList(DeliveryMode.CREATOR, parcel, supportedDeliveryModes, i, 1)) {}
			// Read with no flag, to match the flagless write of deliveryMode.
			DeliveryMode deliveryMode = DeliveryMode.CREATOR.createFromParcel(parcel);
			Boolean isExpressDelivery = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
			Boolean isAvailableForPickUp = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
			ArrayList<ProductOptionDataModel> warranties;
			// Flag 0 means the writer had a null list; otherwise the count follows, as
			// writeToParcel emits for a list that is present.
			if (parcel.readInt() == 0) {
				warranties = null;
			}
			else {
				int warrantyCount = parcel.readInt();
				warranties = new ArrayList<>(warrantyCount);
				for (int i = 0; i != warrantyCount; i = ParcelListHelper.readIntoList(ProductOptionDataModel.CREATOR, parcel, warranties, i, 1)) {}
			}
			// The double is read only after a non-zero flag, mirroring the inline write.
			Double averageRating = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
			String brand = parcel.readString();
			ArrayList<Category> categories;
			if (parcel.readInt() == 0) {
				categories = null;
			}
			else {
				int categoryCount = parcel.readInt();
				categories = new ArrayList<>(categoryCount);
				for (int i = 0; i != categoryCount; i = ParcelListHelper.readIntoList(Category.CREATOR, parcel, categories, i, 1)) {}
			}
			String code = parcel.readString();
			Boolean configurable = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
			Boolean isGiftWrap = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
			Boolean isPreOrderOnly = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
			Boolean isPurchasedByCurrentCustomer = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
			String manufacturer = parcel.readString();
			String name = parcel.readString();
			Boolean purchasable = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
			Boolean soldIndividually = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
			// The presence flag decides whether Stock is read; on 0 nothing more is consumed for
			// this field.
			Stock stock = (Stock) (parcel.readInt() == 0 ? null : Stock.CREATOR.createFromParcel(parcel));
			Integer quantity = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
			// The images count is read with no flag, mirroring the writer's size-first layout.
			int imageCount = parcel.readInt();
			ArrayList<ProductImage> images = new ArrayList<>(imageCount);
			for (int i = 0; i != imageCount; i = ParcelListHelper.readIntoList(ProductImage.CREATOR, parcel, images, i, 1)) {}
			String url = parcel.readString();
			ArrayList<Video> videos;
			if (parcel.readInt() == 0) {
				videos = null;
			}
			else {
				int videoCount = parcel.readInt();
				videos = new ArrayList<>(videoCount);
				for (int i = 0; i != videoCount; i = ParcelListHelper.readIntoList(Video.CREATOR, parcel, videos, i, 1)) {}
			}
			Boolean isAvailableOnCredit = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
			Integer maxQuantity = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
			Integer minQuantity = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
			ArrayList<ProductImage> mobileImages;
			if (parcel.readInt() == 0) {
				mobileImages = null;
			}
			else {
				int mobileImageCount = parcel.readInt();
				mobileImages = new ArrayList<>(mobileImageCount);
				for (int i = 0; i != mobileImageCount; i = ParcelListHelper.readIntoList(ProductImage.CREATOR, parcel, mobileImages, i, 1)) {}
			}
			Boolean isGiftCart = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
			// Arguments must follow the constructor's parameter order exactly. Many neighbouring
			// parameters share a type such as Boolean or String, so a swap still compiles but puts
			// values into the wrong fields.
			return new Product(
				availableForPickup,
				deliveryDate,
				giftWrapPrice,
				bundleComponent,
				supportedDeliveryModes,
				deliveryMode,
				isExpressDelivery,
				isAvailableForPickUp,
				warranties,
				averageRating,
				brand,
				categories,
				code,
				configurable,
				isGiftWrap,
				isPreOrderOnly,
				isPurchasedByCurrentCustomer,
				manufacturer,
				name,
				purchasable,
				soldIndividually,
				stock,
				quantity,
				images,
				url,
				videos,
				isAvailableOnCredit,
				maxQuantity,
				minQuantity,
				mobileImages,
				isGiftCart
			);
		}

		@Override
		public final Object[] newArray(final int size) {
			// Parcel uses this to build typed arrays, and each slot starts as null.
			return new Product[size];
		}
	}

	public Product() {
		// Passes 0, so both constructors produce the same default product.
		this(0);
	}

	// Creates a product with default values; the argument is not used.
	public Product(final int mask) {
		// The defaults are as follows. The four required references get empty lists and new
		// DeliveryMode(0), and every other list also starts empty rather than null.
		// isExpressDelivery, isGiftWrap and isAvailableOnCredit are FALSE, isGiftCart is TRUE,
		// maxQuantity is 0, minQuantity is 1, and code is set to the literal shown. All remaining
		// values are null.
		this(
			null,
			null,
			null,
			new ArrayList<BundleComponentModel>(),
			new ArrayList<DeliveryMode>(),
			new DeliveryMode(0),
			Boolean.FALSE,
			null,
			new ArrayList<ProductOptionDataModel>(),
			null,
			null,
			new ArrayList<Category>(),
			"",
			null,
			Boolean.FALSE,
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			new ArrayList<ProductImage>(),
			null,
			new ArrayList<Video>(),
			Boolean.FALSE,
			Integer.valueOf(0),
			Integer.valueOf(1),
			new ArrayList<ProductImage>(),
			Boolean.TRUE
		);
	}
}
