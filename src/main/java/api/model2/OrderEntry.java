/*
 * Holds one line of an order as a Parcelable value object whose fields are filled from JSON
 * through JsonField keys. The no-argument constructor passes defaults to the full constructor.
 * writeToParcel flattens every field in constructor-parameter order, and OrderEntryCreator
 * rebuilds an entry by reading the values back in that same order. Boxed and nested-object fields
 * are written behind a presence int, 0 for null and 1 otherwise, so the reader must consume that
 * int before the value. equals, hashCode and toString each visit all 25 fields.
 */
package api.model2;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CommonUtilsKt;
import unnamed.StringUtils;
import json.JsonField;
import runtime.Checks;

/**
 * Seven fields are not final and can be reassigned after construction: civilIdForPickup,
 * civilVerified, deliveryInformation, deliveryPointOfService, giftWrapPrice, selfPickup and
 * selectedWarranty. equals and hashCode read them too, so reassigning one changes the entry's
 * hash.
 */
public final class OrderEntry implements Parcelable {
    /**
     * Android finds the creator through this public static field named CREATOR when it unparcels,
     * so the name and modifiers have to stay as they are.
     */
    public static final Parcelable.Creator<OrderEntry> CREATOR = new OrderEntryCreator();
    @JsonField("basePrice")
    public final TotalPrice basePrice;
    /**
     * The JSON key has an is prefix that the field name drops. The same holds for isCivilVerified,
     * isGiftWrap, isPreOrder and isSelfPickup, so renaming a field must keep its annotation value.
     */
    @JsonField("isAvailableOnCredit")
    public final Boolean availableOnCredit;
    /**
     * This is a String, unlike the Integer returnableQuantity, so it is parcelled with writeString
     * and has no presence flag.
     */
    @JsonField("cancellableQuantity")
    public final String cancellableQuantity;
    @JsonField("civilIdForPickup")
    public String civilIdForPickup;
    /**
     * This is a primitive and can never be null. It is parcelled as a bare int with no presence
     * flag, unlike the boxed Booleans.
     */
    @JsonField("isCivilVerified")
    public boolean civilVerified;
    @JsonField("deliveryInformation")
    public DeliveryInformation deliveryInformation;
    @JsonField("deliveryMode")
    public final DeliveryMode deliveryMode;
    @JsonField("deliveryPointOfService")
    public StoreModel deliveryPointOfService;
    @JsonField("discountPercentage")
    public final String discountPercentage;
    @JsonField("entryDiscountPrice")
    public final String entryDiscountPrice;
    @JsonField("entryNumber")
    public final Integer entryNumber;
    @JsonField("giftWrapMessage")
    public final String giftWrapMessage;
    @JsonField("isGiftWrap")
    public final Boolean giftWrap;
    @JsonField("giftWrapPrice")
    public SubTotal giftWrapPrice;
    @JsonField("installmentPrice")
    public final String installmentPrice;
    @JsonField("media")
    public final String media;
    @JsonField("occasions")
    public final String occasions;
    @JsonField("product")
    public final Product product;
    @JsonField("isPreOrder")
    public final Boolean preOrder;
    @JsonField("quantity")
    public final Integer quantity;
    @JsonField("returnableQuantity")
    public final Integer returnableQuantity;
    @JsonField("isSelfPickup")
    public Boolean selfPickup;
    @JsonField("selectedWarranty")
    public SelectedWarrantyModel selectedWarranty;
    @JsonField("totalEntryDiscount")
    public final Double totalEntryDiscount;
    @JsonField("totalPrice")
    public final TotalPrice totalPrice;

    /**
     * Defaults are quantity 0, civilVerified, giftWrap, selfPickup and availableOnCredit false,
     * and installmentPrice, civilIdForPickup, discountPercentage and occasions empty strings.
     * Every other field is null. The arguments follow the full constructor's parameter order, not
     * the order in which the fields are declared.
     */
    public OrderEntry() {
        this((String) null, false, (Boolean) false, (String) null, (String) null, (Double) null, (String) null, (Integer) null, (StoreModel) null, (DeliveryInformation) null, (Boolean) null, (Product) null, (Integer) 0, (Integer) null, (TotalPrice) null, (TotalPrice) null, (DeliveryMode) null, (SelectedWarrantyModel) null, (String) "", (SubTotal) null, (String) "", (Boolean) false, (String) "", (Boolean) false, (String) "");
    }

    /**
     * Fields are listed in constructor order, not declaration order. deliveryPointOfService is
     * printed under the label selectedStore, and the boolean flags appear under their is-prefixed
     * JSON keys. occasions and the closing parenthesis are passed to
     * StringUtils.appendAndToString, which returns the result.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OrderEntry(cancellableQuantity=");
        sb.append(this.cancellableQuantity);
        sb.append(", isCivilVerified=");
        sb.append(this.civilVerified);
        sb.append(", isGiftWrap=");
        sb.append(this.giftWrap);
        sb.append(", giftWrapMessage=");
        sb.append(this.giftWrapMessage);
        sb.append(", entryDiscountPrice=");
        sb.append(this.entryDiscountPrice);
        sb.append(", totalEntryDiscount=");
        sb.append(this.totalEntryDiscount);
        sb.append(", media=");
        sb.append(this.media);
        sb.append(", entryNumber=");
        sb.append(this.entryNumber);
        sb.append(", selectedStore=");
        sb.append(this.deliveryPointOfService);
        sb.append(", deliveryInformation=");
        sb.append(this.deliveryInformation);
        sb.append(", isPreOrder=");
        sb.append(this.preOrder);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", returnableQuantity=");
        sb.append(this.returnableQuantity);
        sb.append(", totalPrice=");
        sb.append(this.totalPrice);
        sb.append(", basePrice=");
        sb.append(this.basePrice);
        sb.append(", deliveryMode=");
        sb.append(this.deliveryMode);
        sb.append(", selectedWarranty=");
        sb.append(this.selectedWarranty);
        sb.append(", installmentPrice=");
        sb.append(this.installmentPrice);
        sb.append(", giftWrapPrice=");
        sb.append(this.giftWrapPrice);
        sb.append(", civilIdForPickup=");
        sb.append(this.civilIdForPickup);
        sb.append(", isSelfPickup=");
        sb.append(this.selfPickup);
        sb.append(", discountPercentage=");
        sb.append(this.discountPercentage);
        sb.append(", isAvailableOnCredit=");
        sb.append(this.availableOnCredit);
        sb.append(", occasions=");
        return StringUtils.appendAndToString(sb, this.occasions, ")");
    }

    /**
     * Each argument is stored as given, with no null checks. Nested models such as product and
     * totalPrice are kept by reference, so they are shared with the caller. This parameter order
     * is the wire order that writeToParcel and OrderEntryCreator both follow.
     */
    public OrderEntry(String cancellableQuantity, boolean civilVerified, Boolean giftWrap, String giftWrapMessage, String entryDiscountPrice, Double totalEntryDiscount, String media, Integer entryNumber, StoreModel deliveryPointOfService, DeliveryInformation deliveryInformation, Boolean preOrder, Product product, Integer quantity, Integer returnableQuantity, TotalPrice totalPrice, TotalPrice basePrice, DeliveryMode deliveryMode, SelectedWarrantyModel selectedWarranty, String installmentPrice, SubTotal giftWrapPrice, String civilIdForPickup, Boolean selfPickup, String discountPercentage, Boolean availableOnCredit, String occasions) {
        this.cancellableQuantity = cancellableQuantity;
        this.civilVerified = civilVerified;
        this.giftWrap = giftWrap;
        this.giftWrapMessage = giftWrapMessage;
        this.entryDiscountPrice = entryDiscountPrice;
        this.totalEntryDiscount = totalEntryDiscount;
        this.media = media;
        this.entryNumber = entryNumber;
        this.deliveryPointOfService = deliveryPointOfService;
        this.deliveryInformation = deliveryInformation;
        this.preOrder = preOrder;
        this.product = product;
        this.quantity = quantity;
        this.returnableQuantity = returnableQuantity;
        this.totalPrice = totalPrice;
        this.basePrice = basePrice;
        this.deliveryMode = deliveryMode;
        this.selectedWarranty = selectedWarranty;
        this.installmentPrice = installmentPrice;
        this.giftWrapPrice = giftWrapPrice;
        this.civilIdForPickup = civilIdForPickup;
        this.selfPickup = selfPickup;
        this.discountPercentage = discountPercentage;
        this.availableOnCredit = availableOnCredit;
        this.occasions = occasions;
    }

    /**
     * Returning 0 declares no special contents such as file descriptors for this object.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Every field is compared, the reassignable ones included, in constructor order. The primitive
     * civilVerified uses != and all the others go through Checks.areEqual. Only another OrderEntry
     * can match, and because the class is final no subclass instance can take part.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderEntry)) {
            return false;
        }
        OrderEntry orderEntry = (OrderEntry) obj;
        if (!Checks.areEqual(this.cancellableQuantity, orderEntry.cancellableQuantity)) {
            return false;
        }
        if (this.civilVerified != orderEntry.civilVerified) {
            return false;
        }
        if (!Checks.areEqual(this.giftWrap, orderEntry.giftWrap)) {
            return false;
        }
        if (!Checks.areEqual(this.giftWrapMessage, orderEntry.giftWrapMessage)) {
            return false;
        }
        if (!Checks.areEqual(this.entryDiscountPrice, orderEntry.entryDiscountPrice)) {
            return false;
        }
        if (!Checks.areEqual(this.totalEntryDiscount, orderEntry.totalEntryDiscount)) {
            return false;
        }
        if (!Checks.areEqual(this.media, orderEntry.media)) {
            return false;
        }
        if (!Checks.areEqual(this.entryNumber, orderEntry.entryNumber)) {
            return false;
        }
        if (!Checks.areEqual(this.deliveryPointOfService, orderEntry.deliveryPointOfService)) {
            return false;
        }
        if (!Checks.areEqual(this.deliveryInformation, orderEntry.deliveryInformation)) {
            return false;
        }
        if (!Checks.areEqual(this.preOrder, orderEntry.preOrder)) {
            return false;
        }
        if (!Checks.areEqual(this.product, orderEntry.product)) {
            return false;
        }
        if (!Checks.areEqual(this.quantity, orderEntry.quantity)) {
            return false;
        }
        if (!Checks.areEqual(this.returnableQuantity, orderEntry.returnableQuantity)) {
            return false;
        }
        if (!Checks.areEqual(this.totalPrice, orderEntry.totalPrice)) {
            return false;
        }
        if (!Checks.areEqual(this.basePrice, orderEntry.basePrice)) {
            return false;
        }
        if (!Checks.areEqual(this.deliveryMode, orderEntry.deliveryMode)) {
            return false;
        }
        if (!Checks.areEqual(this.selectedWarranty, orderEntry.selectedWarranty)) {
            return false;
        }
        if (!Checks.areEqual(this.installmentPrice, orderEntry.installmentPrice)) {
            return false;
        }
        if (!Checks.areEqual(this.giftWrapPrice, orderEntry.giftWrapPrice)) {
            return false;
        }
        if (!Checks.areEqual(this.civilIdForPickup, orderEntry.civilIdForPickup)) {
            return false;
        }
        if (!Checks.areEqual(this.selfPickup, orderEntry.selfPickup)) {
            return false;
        }
        if (!Checks.areEqual(this.discountPercentage, orderEntry.discountPercentage)) {
            return false;
        }
        if (!Checks.areEqual(this.availableOnCredit, orderEntry.availableOnCredit)) {
            return false;
        }
        if (!Checks.areEqual(this.occasions, orderEntry.occasions)) {
            return false;
        }
        return true;
    }

    /**
     * Fields are folded in the same order as equals. Each step adds a field's hash, with 0 for
     * null, and then multiplies the running total by 31; the last field is added without a
     * multiply. A null field still triggers the multiply, so a field's position affects the
     * result. For example, with only civilVerified true and everything else null, the result is 31
     * to the 23rd power wrapped to 32 bits, because int overflow wraps silently.
     */
    @Override
    public final int hashCode() {
        String cancellableQuantity = this.cancellableQuantity;
        int occasionsHash = 0;
        int hashCode = (cancellableQuantity == null ? 0 : cancellableQuantity.hashCode()) * 31;
        // The primitive boolean is mapped to 1 or 0 here rather than going through
        // Boolean.hashCode.
        int hashCodeCivil = (hashCode + (this.civilVerified ? 1 : 0)) * 31;
        Boolean giftWrap = this.giftWrap;
        int hashCode2 = (hashCodeCivil + (giftWrap == null ? 0 : giftWrap.hashCode())) * 31;
        String giftWrapMessage = this.giftWrapMessage;
        int hashCode3 = (hashCode2 + (giftWrapMessage == null ? 0 : giftWrapMessage.hashCode())) * 31;
        String entryDiscountPrice = this.entryDiscountPrice;
        int hashCode4 = (hashCode3 + (entryDiscountPrice == null ? 0 : entryDiscountPrice.hashCode())) * 31;
        Double totalEntryDiscount = this.totalEntryDiscount;
        int hashCode5 = (hashCode4 + (totalEntryDiscount == null ? 0 : totalEntryDiscount.hashCode())) * 31;
        String media = this.media;
        int hashCode6 = (hashCode5 + (media == null ? 0 : media.hashCode())) * 31;
        Integer entryNumber = this.entryNumber;
        int hashCode7 = (hashCode6 + (entryNumber == null ? 0 : entryNumber.hashCode())) * 31;
        StoreModel deliveryPointOfService = this.deliveryPointOfService;
        int hashCode8 = (hashCode7 + (deliveryPointOfService == null ? 0 : deliveryPointOfService.hashCode())) * 31;
        DeliveryInformation deliveryInformation = this.deliveryInformation;
        int hashCode9 = (hashCode8 + (deliveryInformation == null ? 0 : deliveryInformation.hashCode())) * 31;
        Boolean preOrder = this.preOrder;
        int hashCode10 = (hashCode9 + (preOrder == null ? 0 : preOrder.hashCode())) * 31;
        Product product = this.product;
        int hashCode11 = (hashCode10 + (product == null ? 0 : product.hashCode())) * 31;
        Integer quantity = this.quantity;
        int hashCode12 = (hashCode11 + (quantity == null ? 0 : quantity.hashCode())) * 31;
        Integer returnableQuantity = this.returnableQuantity;
        int hashCode13 = (hashCode12 + (returnableQuantity == null ? 0 : returnableQuantity.hashCode())) * 31;
        TotalPrice totalPrice = this.totalPrice;
        int hashCode14 = (hashCode13 + (totalPrice == null ? 0 : totalPrice.hashCode())) * 31;
        TotalPrice basePrice = this.basePrice;
        int hashCode15 = (hashCode14 + (basePrice == null ? 0 : basePrice.hashCode())) * 31;
        DeliveryMode deliveryMode = this.deliveryMode;
        int hashCode16 = (hashCode15 + (deliveryMode == null ? 0 : deliveryMode.hashCode())) * 31;
        SelectedWarrantyModel selectedWarranty = this.selectedWarranty;
        int hashCode17 = (hashCode16 + (selectedWarranty == null ? 0 : selectedWarranty.hashCode())) * 31;
        String installmentPrice = this.installmentPrice;
        int hashCode18 = (hashCode17 + (installmentPrice == null ? 0 : installmentPrice.hashCode())) * 31;
        SubTotal giftWrapPrice = this.giftWrapPrice;
        int hashCode19 = (hashCode18 + (giftWrapPrice == null ? 0 : giftWrapPrice.hashCode())) * 31;
        String civilIdForPickup = this.civilIdForPickup;
        int hashCode20 = (hashCode19 + (civilIdForPickup == null ? 0 : civilIdForPickup.hashCode())) * 31;
        Boolean selfPickup = this.selfPickup;
        int hashCode21 = (hashCode20 + (selfPickup == null ? 0 : selfPickup.hashCode())) * 31;
        String discountPercentage = this.discountPercentage;
        int hashCode22 = (hashCode21 + (discountPercentage == null ? 0 : discountPercentage.hashCode())) * 31;
        Boolean availableOnCredit = this.availableOnCredit;
        int hashCode23 = (hashCode22 + (availableOnCredit == null ? 0 : availableOnCredit.hashCode())) * 31;
        String occasions = this.occasions;
        if (occasions != null) {
            occasionsHash = occasions.hashCode();
        }
        return hashCode23 + occasionsHash;
    }

    /**
     * Values are written in exactly the order OrderEntryCreator reads them. Inserting, removing or
     * reordering any write without the same change in the creator shifts every later value and
     * corrupts the rest of the entry.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Checks.checkParameterNotNull("out", parcel);
        // Parcel.writeString records null itself, so no string field in this method is preceded by
        // a presence flag.
        parcel.writeString(this.cancellableQuantity);
        // One int with no flag: 1 for true, 0 for false. The creator reads it back with readInt()
        // != 0.
        parcel.writeInt(this.civilVerified ? 1 : 0);
        Boolean giftWrap = this.giftWrap;
        // An absent Boolean is a single 0. A present one is a 1 flag followed by a value that the
        // creator reads as an int, where nonzero means true, so the helper must keep that layout.
        if (giftWrap == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeFlagAndBoolean(parcel, 1, giftWrap);
        }
        parcel.writeString(this.giftWrapMessage);
        parcel.writeString(this.entryDiscountPrice);
        Double totalEntryDiscount = this.totalEntryDiscount;
        // The Double is written as an explicit 1 flag followed by writeDouble. The creator calls
        // readDouble only after it sees a nonzero flag.
        if (totalEntryDiscount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(totalEntryDiscount.doubleValue());
        }
        parcel.writeString(this.media);
        Integer entryNumber = this.entryNumber;
        if (entryNumber == null) {
            parcel.writeInt(0);
        } else {
            // After the 1 flag, the creator reads the entry number with a single readInt.
            CommonUtilsKt.writeFlagAndInt(parcel, 1, entryNumber);
        }
        StoreModel deliveryPointOfService = this.deliveryPointOfService;
        // Nested models are written inline after a 1 flag. Their own writeToParcel must produce
        // exactly what their CREATOR consumes, or every field of this entry that follows them is
        // read from the wrong position.
        if (deliveryPointOfService == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            deliveryPointOfService.writeToParcel(parcel, flags);
        }
        DeliveryInformation deliveryInformation = this.deliveryInformation;
        if (deliveryInformation == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            deliveryInformation.writeToParcel(parcel, flags);
        }
        Boolean preOrder = this.preOrder;
        if (preOrder == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeFlagAndBoolean(parcel, 1, preOrder);
        }
        Product product = this.product;
        if (product == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            product.writeToParcel(parcel, flags);
        }
        Integer quantity = this.quantity;
        if (quantity == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeFlagAndInt(parcel, 1, quantity);
        }
        Integer returnableQuantity = this.returnableQuantity;
        if (returnableQuantity == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeFlagAndInt(parcel, 1, returnableQuantity);
        }
        TotalPrice totalPrice = this.totalPrice;
        if (totalPrice == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            totalPrice.writeToParcel(parcel, flags);
        }
        // basePrice and totalPrice share the TotalPrice type, so swapping their writes would still
        // parse but would exchange the two values.
        TotalPrice basePrice = this.basePrice;
        if (basePrice == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            basePrice.writeToParcel(parcel, flags);
        }
        DeliveryMode deliveryMode = this.deliveryMode;
        if (deliveryMode == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            deliveryMode.writeToParcel(parcel, flags);
        }
        SelectedWarrantyModel selectedWarranty = this.selectedWarranty;
        if (selectedWarranty == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            selectedWarranty.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.installmentPrice);
        SubTotal giftWrapPrice = this.giftWrapPrice;
        if (giftWrapPrice == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            giftWrapPrice.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.civilIdForPickup);
        Boolean selfPickup = this.selfPickup;
        if (selfPickup == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeFlagAndBoolean(parcel, 1, selfPickup);
        }
        parcel.writeString(this.discountPercentage);
        Boolean availableOnCredit = this.availableOnCredit;
        if (availableOnCredit == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeFlagAndBoolean(parcel, 1, availableOnCredit);
        }
        // occasions is the last value written, and the creator's final readString depends on that.
        parcel.writeString(this.occasions);
    }

    /**
     * An entry is rebuilt by passing each read directly as a constructor argument. Java evaluates
     * arguments left to right, so the reads run in parameter order, which is the order
     * writeToParcel uses.
     */
    public static final class OrderEntryCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Checks.checkParameterNotNull("parcel", parcel);
            // Each conditional reads the flag first and reads the value only when the flag is
            // nonzero; a 0 flag yields null and consumes nothing more. For example, if entryNumber
            // was written as 1 then 7, the expression reads 1, then reads 7 and boxes it as
            // Integer 7.
            return new OrderEntry(parcel.readString(), parcel.readInt() != 0, parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : StoreModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : DeliveryInformation.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Product.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : TotalPrice.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : TotalPrice.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : DeliveryMode.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : SelectedWarrantyModel.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() == 0 ? null : SubTotal.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString());
        }

        /**
         * Parcel calls this to build typed arrays; it returns an array of the given length filled
         * with nulls.
         */
        @Override
        public final Object[] newArray(int size) {
            return new OrderEntry[size];
        }
    }
}
