/*
 * Each field carries a @JsonField key, and the whole cart can be passed between Android components
 * as a Parcelable. The big constructor takes every field in one call, writeToParcel flattens them
 * into a Parcel, and the nested creator reads them back in exactly the same sequence, so these
 * three must always change together. equals, hashCode and toString walk the same set of fields.
 * deliveryAddress, user and showBillingAddress are written behind a 0/1 presence flag and add 0 to
 * the hash when null.
 */
package api.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.address.AddressDto;
import app.checkout.model.CouponItemModel;
import app.model.Error;
import java.util.ArrayList;
import java.util.Iterator;
import json.JsonField;
import unnamed.ModelSupport;
import unnamed.ParcelSupport;
import util.Checks;

public final class CurrentCartResponse implements Parcelable {

    @JsonField("appliedLoyaltyPoints")
    public SubTotal appliedLoyaltyPoints;

    @JsonField("appliedVouchers")
    public ArrayList<CouponItemModel> appliedVouchers;

    @JsonField("code")
    public String code;

    /**
     * May be null: the constructor does not pass it to Checks.checkParameter, and the parcel
     * writes a 0 flag in place of the address when it is absent.
     */
    @JsonField("deliveryAddress")
    public AddressDto deliveryAddress;

    @JsonField("deliveryCost")
    public SubTotal deliveryCost;

    @JsonField("entries")
    public ArrayList<OrderEntry> entries;

    /**
     * Errors form the first block of the parcel layout: an element count, then each Error written
     * by its own writeToParcel.
     */
    @JsonField("errors")
    public ArrayList<Error> errors;

    @JsonField("externalPaymentMode")
    public String externalPaymentMode;

    @JsonField("guid")
    public String guid;

    @JsonField("isContainDigitalProduct")
    public boolean isContainDigitalProduct;

    @JsonField("isContainOneCardDigitalProduct")
    public boolean isContainOneCardDigitalProduct;

    @JsonField("isDigitalCard")
    public boolean isDigitalCard;

    @JsonField("isGiftCart")
    public boolean isGiftCart;

    @JsonField("orderTotal")
    public SubTotal orderTotal;

    @JsonField("paymentMode")
    public String paymentMode;

    @JsonField("paymentType")
    public PaymentType paymentType;

    @JsonField("proceedToCheckout")
    public boolean proceedToCheckout;

    @JsonField("redeemEwalletAmount")
    public SubTotal redeemEwalletAmount;

    /**
     * Boxed so it can be absent: null, TRUE and FALSE are three distinct states, and equals,
     * hashCode and the parcel all keep null apart from FALSE.
     */
    @JsonField("showBillingAddress")
    public Boolean showBillingAddress;

    @JsonField("subTotal")
    public SubTotal subTotal;

    @JsonField("totalDiscounts")
    public SubTotal totalDiscounts;

    @JsonField("totalItems")
    public int totalItems;

    /**
     * Declared final, like totalPriceWithoutDiscount, so unlike the SubTotal amounts it cannot be
     * replaced after construction; it is a Price and is read back with Price.CREATOR.
     */
    @JsonField("totalOfAllDiscounts")
    public final Price totalOfAllDiscounts;

    @JsonField("totalPrice")
    public SubTotal totalPrice;

    @JsonField("totalPriceWithTax")
    public SubTotal totalPriceWithTax;

    @JsonField("totalPriceWithoutDiscount")
    public final Price totalPriceWithoutDiscount;

    @JsonField("totalTax")
    public SubTotal totalTax;

    @JsonField("totalUnitCount")
    public int totalUnitCount;

    @JsonField("type")
    public String type;

    @JsonField("useEwalletPayment")
    public boolean useEwalletPayment;

    @JsonField("useLoyaltyPayment")
    public boolean useLoyaltyPayment;

    /**
     * May be null; like deliveryAddress it travels behind a presence flag and hashes as 0 when
     * absent.
     */
    @JsonField("user")
    public PaymentInfo user;

    /**
     * Static creator that the Parcelable contract requires for rebuilding instances from a Parcel;
     * it delegates to CurrentCartResponseCreator.
     */
    public static final Parcelable.Creator<CurrentCartResponse> CREATOR = new CurrentCartResponseCreator();

    /**
     * 0 tells the framework that this object writes no file descriptors into the parcel.
     */
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares every field, using Checks.equal for objects and == for primitives; instanceof
     * rejects null and other types, and because the class is final no subclass can break symmetry.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentCartResponse)) {
            return false;
        }
        CurrentCartResponse other = (CurrentCartResponse) obj;
        return Checks.equal(this.errors, other.errors) && Checks.equal(this.type, other.type) && Checks.equal(this.code, other.code) && this.isGiftCart == other.isGiftCart && this.isContainDigitalProduct == other.isContainDigitalProduct && this.isContainOneCardDigitalProduct == other.isContainOneCardDigitalProduct && this.isDigitalCard == other.isDigitalCard && Checks.equal(this.entries, other.entries) && Checks.equal(this.guid, other.guid) && this.proceedToCheckout == other.proceedToCheckout && Checks.equal(this.externalPaymentMode, other.externalPaymentMode) && Checks.equal(this.paymentMode, other.paymentMode) && Checks.equal(this.appliedVouchers, other.appliedVouchers) && Checks.equal(this.subTotal, other.subTotal) && Checks.equal(this.deliveryCost, other.deliveryCost) && Checks.equal(this.totalDiscounts, other.totalDiscounts) && this.totalItems == other.totalItems && Checks.equal(this.totalPrice, other.totalPrice) && Checks.equal(this.orderTotal, other.orderTotal) && Checks.equal(this.totalPriceWithTax, other.totalPriceWithTax) && Checks.equal(this.totalTax, other.totalTax) && Checks.equal(this.paymentType, other.paymentType) && Checks.equal(this.deliveryAddress, other.deliveryAddress) && this.totalUnitCount == other.totalUnitCount && Checks.equal(this.appliedLoyaltyPoints, other.appliedLoyaltyPoints) && Checks.equal(this.redeemEwalletAmount, other.redeemEwalletAmount) && this.useEwalletPayment == other.useEwalletPayment && Checks.equal(this.totalPriceWithoutDiscount, other.totalPriceWithoutDiscount) && Checks.equal(this.totalOfAllDiscounts, other.totalOfAllDiscounts) && this.useLoyaltyPayment == other.useLoyaltyPayment && Checks.equal(this.user, other.user) && Checks.equal(this.showBillingAddress, other.showBillingAddress);
    }

    /**
     * Writes the fields in a fixed sequence that createFromParcel replays step for step; adding,
     * removing or reordering a write without the matching read shifts every later read onto the
     * wrong data.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Checks.checkParameter("out", parcel);
        // writeSizeAndIterate must leave the element count in the parcel before the elements,
        // because createFromParcel reads an int count and then that many Errors; the same holds
        // for entries and appliedVouchers below.
        Iterator errorIterator = ParcelSupport.writeSizeAndIterate(this.errors, parcel);
        while (errorIterator.hasNext()) {
            ((Error) errorIterator.next()).writeToParcel(parcel, flags);
        }
        parcel.writeString(this.type);
        parcel.writeString(this.code);
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any non-zero int
        // as true.
        parcel.writeInt(this.isGiftCart ? 1 : 0);
        parcel.writeInt(this.isContainDigitalProduct ? 1 : 0);
        parcel.writeInt(this.isContainOneCardDigitalProduct ? 1 : 0);
        parcel.writeInt(this.isDigitalCard ? 1 : 0);
        Iterator entryIterator = ParcelSupport.writeSizeAndIterate(this.entries, parcel);
        while (entryIterator.hasNext()) {
            ((OrderEntry) entryIterator.next()).writeToParcel(parcel, flags);
        }
        parcel.writeString(this.guid);
        parcel.writeInt(this.proceedToCheckout ? 1 : 0);
        parcel.writeString(this.externalPaymentMode);
        parcel.writeString(this.paymentMode);
        Iterator voucherIterator = ParcelSupport.writeSizeAndIterate(this.appliedVouchers, parcel);
        while (voucherIterator.hasNext()) {
            ((CouponItemModel) voucherIterator.next()).writeToParcel(parcel, flags);
        }
        // The SubTotal, PaymentType and Price values go out with no presence flag, so the reader
        // calls their CREATOR unconditionally; these are among the values the constructor passes
        // to Checks.checkParameter.
        this.subTotal.writeToParcel(parcel, flags);
        this.deliveryCost.writeToParcel(parcel, flags);
        this.totalDiscounts.writeToParcel(parcel, flags);
        parcel.writeInt(this.totalItems);
        this.totalPrice.writeToParcel(parcel, flags);
        this.orderTotal.writeToParcel(parcel, flags);
        this.totalPriceWithTax.writeToParcel(parcel, flags);
        this.totalTax.writeToParcel(parcel, flags);
        this.paymentType.writeToParcel(parcel, flags);
        AddressDto addressDto = this.deliveryAddress;
        // Presence flag: 0 means no address follows, while 1 is followed by the address data, and
        // the reader skips AddressDto.CREATOR when it sees 0.
        if (addressDto == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            addressDto.writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.totalUnitCount);
        this.appliedLoyaltyPoints.writeToParcel(parcel, flags);
        this.redeemEwalletAmount.writeToParcel(parcel, flags);
        parcel.writeInt(this.useEwalletPayment ? 1 : 0);
        this.totalPriceWithoutDiscount.writeToParcel(parcel, flags);
        this.totalOfAllDiscounts.writeToParcel(parcel, flags);
        parcel.writeInt(this.useLoyaltyPayment ? 1 : 0);
        // Same flag scheme as deliveryAddress: 0 alone for null, or 1 followed by the PaymentInfo
        // data.
        PaymentInfo paymentInfo = this.user;
        if (paymentInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            paymentInfo.writeToParcel(parcel, flags);
        }
        // Null is written as a single 0. A value is written as flag 1 plus the boolean, so TRUE
        // must arrive as 1 followed by a non-zero int and FALSE as 1 followed by 0, which lets the
        // reader rebuild all three states.
        Boolean showBillingAddress = this.showBillingAddress;
        if (showBillingAddress == null) {
            parcel.writeInt(0);
        } else {
            ParcelSupport.writeFlagAndBoolean(parcel, 1, showBillingAddress);
        }
    }

    /**
     * Assigns every field as given after running Checks.checkParameter on the strings and amount
     * objects. errors, entries, appliedVouchers, deliveryAddress, user and showBillingAddress are
     * not passed to it. The lists are stored as the same instances the caller passed in.
     */
    public CurrentCartResponse(ArrayList<Error> errors, String type, String code, boolean isGiftCart, boolean isContainDigitalProduct, boolean isContainOneCardDigitalProduct, boolean isDigitalCard, ArrayList<OrderEntry> entries, String guid, boolean proceedToCheckout, String externalPaymentMode, String paymentMode, ArrayList<CouponItemModel> appliedVouchers, SubTotal subTotal, SubTotal deliveryCost, SubTotal totalDiscounts, int totalItems, SubTotal totalPrice, SubTotal orderTotal, SubTotal totalPriceWithTax, SubTotal totalTax, PaymentType paymentType, AddressDto deliveryAddress, int totalUnitCount, SubTotal appliedLoyaltyPoints, SubTotal redeemEwalletAmount, boolean useEwalletPayment, Price totalPriceWithoutDiscount, Price totalOfAllDiscounts, boolean useLoyaltyPayment, PaymentInfo user, Boolean showBillingAddress) {
        Checks.checkParameter("type", type);
        Checks.checkParameter("code", code);
        Checks.checkParameter("guid", guid);
        Checks.checkParameter("externalPaymentMode", externalPaymentMode);
        Checks.checkParameter("paymentMode", paymentMode);
        Checks.checkParameter("subTotal", subTotal);
        Checks.checkParameter("deliveryCost", deliveryCost);
        Checks.checkParameter("totalDiscounts", totalDiscounts);
        Checks.checkParameter("totalPrice", totalPrice);
        Checks.checkParameter("orderTotal", orderTotal);
        Checks.checkParameter("totalPriceWithTax", totalPriceWithTax);
        Checks.checkParameter("totalTax", totalTax);
        Checks.checkParameter("paymentType", paymentType);
        Checks.checkParameter("appliedLoyaltyPoints", appliedLoyaltyPoints);
        Checks.checkParameter("redeemEwalletAmount", redeemEwalletAmount);
        Checks.checkParameter("totalPriceWithoutDiscount", totalPriceWithoutDiscount);
        Checks.checkParameter("totalOfAllDiscounts", totalOfAllDiscounts);
        this.errors = errors;
        this.type = type;
        this.code = code;
        this.isGiftCart = isGiftCart;
        this.isContainDigitalProduct = isContainDigitalProduct;
        this.isContainOneCardDigitalProduct = isContainOneCardDigitalProduct;
        this.isDigitalCard = isDigitalCard;
        this.entries = entries;
        this.guid = guid;
        this.proceedToCheckout = proceedToCheckout;
        this.externalPaymentMode = externalPaymentMode;
        this.paymentMode = paymentMode;
        this.appliedVouchers = appliedVouchers;
        this.subTotal = subTotal;
        this.deliveryCost = deliveryCost;
        this.totalDiscounts = totalDiscounts;
        this.totalItems = totalItems;
        this.totalPrice = totalPrice;
        this.orderTotal = orderTotal;
        this.totalPriceWithTax = totalPriceWithTax;
        this.totalTax = totalTax;
        this.paymentType = paymentType;
        this.deliveryAddress = deliveryAddress;
        this.totalUnitCount = totalUnitCount;
        this.appliedLoyaltyPoints = appliedLoyaltyPoints;
        this.redeemEwalletAmount = redeemEwalletAmount;
        this.useEwalletPayment = useEwalletPayment;
        this.totalPriceWithoutDiscount = totalPriceWithoutDiscount;
        this.totalOfAllDiscounts = totalOfAllDiscounts;
        this.useLoyaltyPayment = useLoyaltyPayment;
        this.user = user;
        this.showBillingAddress = showBillingAddress;
    }

    /**
     * Folds the same fields that equals compares, in constructor order, with multiplier 31, so
     * equal carts hash alike. Each boolean adds 1 or 0 before the multiply: a running value h
     * becomes (h + 1) * 31 for true, and int overflow simply wraps. Because the fields are public
     * and mostly mutable, changing one while the cart sits in a hash-based collection changes its
     * hash.
     */
    @Override
    public final int hashCode() {
        int hash = this.errors.hashCode() * 31;
        hash = ModelSupport.hashStep(this.type, hash, 31);
        hash = ModelSupport.hashStep(this.code, hash, 31);
        hash = (hash + (this.isGiftCart ? 1 : 0)) * 31;
        hash = (hash + (this.isContainDigitalProduct ? 1 : 0)) * 31;
        hash = (hash + (this.isContainOneCardDigitalProduct ? 1 : 0)) * 31;
        hash = (hash + (this.isDigitalCard ? 1 : 0)) * 31;
        hash = (this.entries.hashCode() + hash) * 31;
        hash = ModelSupport.hashStep(this.guid, hash, 31);
        hash = (hash + (this.proceedToCheckout ? 1 : 0)) * 31;
        hash = ModelSupport.hashStep(this.externalPaymentMode, hash, 31);
        hash = ModelSupport.hashStep(this.paymentMode, hash, 31);
        hash = (this.appliedVouchers.hashCode() + hash) * 31;
        // Amount and payment-type fields are hashed without a null test, relying on the
        // constructor's checks; deliveryAddress, user and showBillingAddress below fall back to 0
        // when null.
        hash = (this.subTotal.hashCode() + hash) * 31;
        hash = (this.deliveryCost.hashCode() + hash) * 31;
        hash = (this.totalDiscounts.hashCode() + hash) * 31;
        hash = (Integer.hashCode(this.totalItems) + hash) * 31;
        hash = (this.totalPrice.hashCode() + hash) * 31;
        hash = (this.orderTotal.hashCode() + hash) * 31;
        hash = (this.totalPriceWithTax.hashCode() + hash) * 31;
        hash = (this.totalTax.hashCode() + hash) * 31;
        hash = (this.paymentType.hashCode() + hash) * 31;
        AddressDto addressDto = this.deliveryAddress;
        hash = (hash + (addressDto == null ? 0 : addressDto.hashCode())) * 31;
        hash = (Integer.hashCode(this.totalUnitCount) + hash) * 31;
        hash = (this.appliedLoyaltyPoints.hashCode() + hash) * 31;
        hash = (this.redeemEwalletAmount.hashCode() + hash) * 31;
        hash = (hash + (this.useEwalletPayment ? 1 : 0)) * 31;
        hash = (this.totalPriceWithoutDiscount.hashCode() + hash) * 31;
        hash = (this.totalOfAllDiscounts.hashCode() + hash) * 31;
        hash = (hash + (this.useLoyaltyPayment ? 1 : 0)) * 31;
        PaymentInfo paymentInfo = this.user;
        hash = (hash + (paymentInfo == null ? 0 : paymentInfo.hashCode())) * 31;
        Boolean showBillingAddress = this.showBillingAddress;
        // The last term is added without a further multiply, finishing the 31-based chain.
        return hash + (showBillingAddress != null ? showBillingAddress.hashCode() : 0);
    }

    /**
     * Copies each field to a local, then appends name=value pairs in the same order as equals. The
     * output starts with the label CurrentCartResponseModel, and null fields print as null.
     */
    @Override
    public final String toString() {
        ArrayList<Error> errors = this.errors;
        String type = this.type;
        String code = this.code;
        boolean isGiftCart = this.isGiftCart;
        boolean isContainDigitalProduct = this.isContainDigitalProduct;
        boolean isContainOneCardDigitalProduct = this.isContainOneCardDigitalProduct;
        boolean isDigitalCard = this.isDigitalCard;
        ArrayList<OrderEntry> entries = this.entries;
        String guid = this.guid;
        boolean proceedToCheckout = this.proceedToCheckout;
        String externalPaymentMode = this.externalPaymentMode;
        String paymentMode = this.paymentMode;
        ArrayList<CouponItemModel> appliedVouchers = this.appliedVouchers;
        SubTotal subTotal = this.subTotal;
        SubTotal deliveryCost = this.deliveryCost;
        SubTotal totalDiscounts = this.totalDiscounts;
        int totalItems = this.totalItems;
        SubTotal totalPrice = this.totalPrice;
        SubTotal orderTotal = this.orderTotal;
        SubTotal totalPriceWithTax = this.totalPriceWithTax;
        SubTotal totalTax = this.totalTax;
        PaymentType paymentType = this.paymentType;
        AddressDto deliveryAddress = this.deliveryAddress;
        int totalUnitCount = this.totalUnitCount;
        SubTotal appliedLoyaltyPoints = this.appliedLoyaltyPoints;
        SubTotal redeemEwalletAmount = this.redeemEwalletAmount;
        boolean useEwalletPayment = this.useEwalletPayment;
        Price totalPriceWithoutDiscount = this.totalPriceWithoutDiscount;
        Price totalOfAllDiscounts = this.totalOfAllDiscounts;
        boolean useLoyaltyPayment = this.useLoyaltyPayment;
        PaymentInfo user = this.user;
        Boolean showBillingAddress = this.showBillingAddress;
        StringBuilder sb = new StringBuilder("CurrentCartResponseModel(errors=");
        sb.append(errors);
        sb.append(", type=");
        sb.append(type);
        sb.append(", code=");
        sb.append(code);
        sb.append(", isGiftCart=");
        sb.append(isGiftCart);
        sb.append(", isContainDigitalProduct=");
        sb.append(isContainDigitalProduct);
        sb.append(", isContainOneCardDigitalProduct=");
        sb.append(isContainOneCardDigitalProduct);
        sb.append(", isDigitalCard=");
        sb.append(isDigitalCard);
        sb.append(", entries=");
        sb.append(entries);
        sb.append(", guid=");
        sb.append(guid);
        sb.append(", proceedToCheckout=");
        sb.append(proceedToCheckout);
        sb.append(", externalPaymentMode=");
        sb.append(externalPaymentMode);
        sb.append(", paymentMode=");
        sb.append(paymentMode);
        sb.append(", appliedVouchers=");
        sb.append(appliedVouchers);
        sb.append(", subTotal=");
        sb.append(subTotal);
        sb.append(", deliveryCost=");
        sb.append(deliveryCost);
        sb.append(", totalDiscounts=");
        sb.append(totalDiscounts);
        sb.append(", totalItems=");
        sb.append(totalItems);
        sb.append(", totalPrice=");
        sb.append(totalPrice);
        sb.append(", orderTotal=");
        sb.append(orderTotal);
        sb.append(", totalPriceWithTax=");
        sb.append(totalPriceWithTax);
        sb.append(", totalTax=");
        sb.append(totalTax);
        sb.append(", paymentType=");
        sb.append(paymentType);
        sb.append(", deliveryAddress=");
        sb.append(deliveryAddress);
        sb.append(", totalUnitCount=");
        sb.append(totalUnitCount);
        sb.append(", appliedLoyaltyPoints=");
        sb.append(appliedLoyaltyPoints);
        sb.append(", redeemEwalletAmount=");
        sb.append(redeemEwalletAmount);
        sb.append(", useEwalletPayment=");
        sb.append(useEwalletPayment);
        sb.append(", totalPriceWithoutDiscount=");
        sb.append(totalPriceWithoutDiscount);
        sb.append(", totalOfAllDiscounts=");
        sb.append(totalOfAllDiscounts);
        sb.append(", useLoyaltyPayment=");
        sb.append(useLoyaltyPayment);
        sb.append(", user=");
        sb.append(user);
        sb.append(", showBillingAddress=");
        sb.append(showBillingAddress);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Rebuilds a cart from a Parcel by reading values in exactly the order writeToParcel wrote
     * them.
     */
    public static final class CurrentCartResponseCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Checks.checkParameter("parcel", parcel);
            // Each list is preceded by its element count, which also serves as the ArrayList's
            // initial capacity. A count of 0 gives an empty list, and a negative count makes the
            // ArrayList constructor throw IllegalArgumentException.
            int errorCount = parcel.readInt();
            ArrayList<Error> errors = new ArrayList<>(errorCount);
            for (int index = 0; index != errorCount; index++) {
                errors.add(Error.CREATOR.createFromParcel(parcel));
            }
            String type = parcel.readString();
            String code = parcel.readString();
            // Starts true and is cleared only when the last presence flag read is 0; the boolean
            // itself is read later, inside the constructor call.
            boolean hasShowBillingAddress = true;
            boolean isGiftCart = parcel.readInt() != 0;
            boolean isContainDigitalProduct = parcel.readInt() != 0;
            boolean isContainOneCardDigitalProduct = parcel.readInt() != 0;
            boolean isDigitalCard = parcel.readInt() != 0;
            int entryCount = parcel.readInt();
            ArrayList<OrderEntry> entries = new ArrayList<>(entryCount);
            for (int index = 0; index != entryCount; index++) {
                entries.add(OrderEntry.CREATOR.createFromParcel(parcel));
            }
            String guid = parcel.readString();
            boolean proceedToCheckout = parcel.readInt() != 0;
            String externalPaymentMode = parcel.readString();
            String paymentMode = parcel.readString();
            int voucherCount = parcel.readInt();
            ArrayList<CouponItemModel> appliedVouchers = new ArrayList<>(voucherCount);
            for (int index = 0; index != voucherCount; index++) {
                appliedVouchers.add(CouponItemModel.CREATOR.createFromParcel(parcel));
            }
            // Read with no flag, mirroring the unconditional writes of these amount, payment-type
            // and Price values.
            SubTotal subTotal = SubTotal.CREATOR.createFromParcel(parcel);
            SubTotal deliveryCost = SubTotal.CREATOR.createFromParcel(parcel);
            SubTotal totalDiscounts = SubTotal.CREATOR.createFromParcel(parcel);
            int totalItems = parcel.readInt();
            SubTotal totalPrice = SubTotal.CREATOR.createFromParcel(parcel);
            SubTotal orderTotal = SubTotal.CREATOR.createFromParcel(parcel);
            SubTotal totalPriceWithTax = SubTotal.CREATOR.createFromParcel(parcel);
            SubTotal totalTax = SubTotal.CREATOR.createFromParcel(parcel);
            PaymentType paymentType = PaymentType.CREATOR.createFromParcel(parcel);
            // Reads the presence flag first; a 0 yields null without consuming more data, so the
            // next int read is totalUnitCount.
            AddressDto deliveryAddress = parcel.readInt() == 0 ? null : AddressDto.CREATOR.createFromParcel(parcel);
            int totalUnitCount = parcel.readInt();
            SubTotal appliedLoyaltyPoints = SubTotal.CREATOR.createFromParcel(parcel);
            SubTotal redeemEwalletAmount = SubTotal.CREATOR.createFromParcel(parcel);
            boolean useEwalletPayment = parcel.readInt() != 0;
            Price totalPriceWithoutDiscount = Price.CREATOR.createFromParcel(parcel);
            Price totalOfAllDiscounts = Price.CREATOR.createFromParcel(parcel);
            boolean useLoyaltyPayment = parcel.readInt() != 0;
            // A 1 flag is followed by the PaymentInfo's own parcel data, read through
            // PaymentInfo.CREATOR.
            PaymentInfo user = parcel.readInt() == 0 ? null : PaymentInfo.CREATOR.createFromParcel(parcel);
            // Presence flag for showBillingAddress; when it is 1, the value int is still unread at
            // this point.
            if (parcel.readInt() == 0) {
                hasShowBillingAddress = false;
            }
            // The value int is read within the last constructor argument. Java evaluates arguments
            // left to right and every earlier argument is already a local, so this read happens
            // right after the flag, as the layout requires. Example: ints 1, 0 give Boolean.FALSE,
            // and a single 0 gives null.
            return new CurrentCartResponse(errors, type, code, isGiftCart, isContainDigitalProduct, isContainOneCardDigitalProduct, isDigitalCard, entries, guid, proceedToCheckout, externalPaymentMode, paymentMode, appliedVouchers, subTotal, deliveryCost, totalDiscounts, totalItems, totalPrice, orderTotal, totalPriceWithTax, totalTax, paymentType, deliveryAddress, totalUnitCount, appliedLoyaltyPoints, redeemEwalletAmount, useEwalletPayment, totalPriceWithoutDiscount, totalOfAllDiscounts, useLoyaltyPayment, user, hasShowBillingAddress ? Boolean.valueOf(parcel.readInt() != 0) : null);
        }

        /**
         * Lets the framework allocate a typed array when unparceling arrays of carts; its slots
         * start as null.
         */
        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new CurrentCartResponse[size];
        }
    }
}
