/*
 * Holds a payment-update request with JSON names and Android Parcel support. It has flags and
 * point counts for loyalty and e-wallet use, an external payment mode, and two nested subtotal
 * amounts, all nullable and mutable. The mask constructor picks defaults for the first five values
 * and always leaves both subtotals null, while the seven-argument constructor sets every field.
 * writeToParcel and UpdatePaymentModelCreator share a positional layout: each Boolean and each
 * subtotal is preceded by a presence int, and each Number is written as a Serializable.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import api.model2.SubTotal;
import json.JsonField;
import unnamed.CommonUtilsKt;
import util.Checks;

public final class UpdatePaymentModel implements Parcelable {
    @JsonField("useLoyalty")
    public Boolean useLoyalty;
    @JsonField("loyaltyPoints")
    public Number loyaltyPoints;
    @JsonField("useEwallet")
    public Boolean useEwallet;
    @JsonField("ewalletPoints")
    public Number ewalletPoints;
    @JsonField("externalPaymentMode")
    public String externalPaymentMode;
    @JsonField("redeemEwalletAmount")
    public SubTotal redeemEwalletAmount;
    @JsonField("appliedLoyaltyPoints")
    public SubTotal appliedLoyaltyPoints;

    public static final Parcelable.Creator<UpdatePaymentModel> CREATOR = new UpdatePaymentModel.UpdatePaymentModelCreator();

    public UpdatePaymentModel() {
        // Mask 127 sets every tested bit (1, 2, 4, 8, 16). The result has null flags, a null
        // loyaltyPoints and mode, and an ewalletPoints of Integer 0 rather than null.
        this(null, null, null, null, null, 127);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public UpdatePaymentModel(Boolean useLoyalty, Number loyaltyPoints, Boolean useEwallet, Number ewalletPoints, String externalPaymentMode, int mask) {
        // The bits map as follows: 1 useLoyalty, 2 loyaltyPoints, 4 useEwallet, 8 ewalletPoints
        // (default Integer 0), 16 externalPaymentMode. Higher bits are not tested. For example,
        // mask 8 keeps every argument except ewalletPoints, which becomes 0.
        this((mask & 1) != 0 ? (Boolean) null : useLoyalty, (mask & 2) != 0 ? (Number) null : loyaltyPoints, (mask & 4) != 0 ? (Boolean) null : useEwallet, (mask & 8) != 0 ? Integer.valueOf(0) : ewalletPoints, (mask & 16) != 0 ? (String) null : externalPaymentMode, null, null);
    }

    public UpdatePaymentModel(Boolean useLoyalty, Number loyaltyPoints, Boolean useEwallet, Number ewalletPoints, String externalPaymentMode, SubTotal redeemEwalletAmount, SubTotal appliedLoyaltyPoints) {
        this.useLoyalty = useLoyalty;
        this.loyaltyPoints = loyaltyPoints;
        this.useEwallet = useEwallet;
        this.ewalletPoints = ewalletPoints;
        this.externalPaymentMode = externalPaymentMode;
        this.redeemEwalletAmount = redeemEwalletAmount;
        this.appliedLoyaltyPoints = appliedLoyaltyPoints;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class UpdatePaymentModelCreator implements Parcelable.Creator {
        @Override
        public UpdatePaymentModel createFromParcel(Parcel in) {
            Checks.checkParameter("parcel", in);
            // Arguments are evaluated left to right, so the reads follow the write order. First
            // comes a presence int and an optional value int for useLoyalty, then a Serializable
            // for loyaltyPoints. useEwallet and ewalletPoints repeat that pattern, a string
            // follows, and then each subtotal gives a presence int and its data only when that int
            // is nonzero.
            return new UpdatePaymentModel((in.readInt() == 0) ? null : in.readInt() != 0, (Number) in.readSerializable(), (in.readInt() == 0) ? null : in.readInt() != 0, (Number) in.readSerializable(), in.readString(), (in.readInt() == 0) ? null : SubTotal.CREATOR.createFromParcel(in), (in.readInt() == 0) ? null : SubTotal.CREATOR.createFromParcel(in));
        }

        @Override
        public UpdatePaymentModel[] newArray(int size) {
            return new UpdatePaymentModel[size];
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdatePaymentModel)) {
            return false;
        } else {
            UpdatePaymentModel model = (UpdatePaymentModel) other;
            if (!Checks.areEqual(this.useLoyalty, model.useLoyalty)) {
                return false;
            } else if (!Checks.areEqual(this.loyaltyPoints, model.loyaltyPoints)) {
                return false;
            } else if (!Checks.areEqual(this.useEwallet, model.useEwallet)) {
                return false;
            } else if (!Checks.areEqual(this.ewalletPoints, model.ewalletPoints)) {
                return false;
            } else if (!Checks.areEqual(this.externalPaymentMode, model.externalPaymentMode)) {
                return false;
            } else if (!Checks.areEqual(this.redeemEwalletAmount, model.redeemEwalletAmount)) {
                return false;
            } else {
                return Checks.areEqual(this.appliedLoyaltyPoints, model.appliedLoyaltyPoints);
            }
        }
    }

    @Override
    public int hashCode() {
        Boolean flag = this.useLoyalty;
        // Each step adds a field hash, counting null as 0, and then multiplies by 31; the last
        // field is only added. When all seven fields are null, the result is 0.
        int result = (flag == null ? 0 : flag.hashCode()) * 31;
        Number points = this.loyaltyPoints;
        result = (result + (points == null ? 0 : points.hashCode())) * 31;
        flag = this.useEwallet;
        result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        points = this.ewalletPoints;
        result = (result + (points == null ? 0 : points.hashCode())) * 31;
        String mode = this.externalPaymentMode;
        result = (result + (mode == null ? 0 : mode.hashCode())) * 31;
        SubTotal amount = this.redeemEwalletAmount;
        result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
        amount = this.appliedLoyaltyPoints;
        return result + (amount != null ? amount.hashCode() : 0);
    }

    @Override
    public String toString() {
        Boolean loyalty = this.useLoyalty;
        Number loyaltyPointsValue = this.loyaltyPoints;
        Boolean ewallet = this.useEwallet;
        Number ewalletPointsValue = this.ewalletPoints;
        String mode = this.externalPaymentMode;
        SubTotal redeemAmount = this.redeemEwalletAmount;
        SubTotal appliedPoints = this.appliedLoyaltyPoints;
        return "UpdatePaymentModel(useLoyalty=" + loyalty + ", loyaltyPoints=" + loyaltyPointsValue + ", useEwallet=" + ewallet + ", ewalletPoints=" + ewalletPointsValue + ", externalPaymentMode=" + mode + ", redeemEwalletAmount=" + redeemAmount + ", appliedLoyaltyPoints=" + appliedPoints + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Checks.checkParameter("out", out);
        Boolean flag = this.useLoyalty;
        if (flag == null) {
            out.writeInt(0);
        } else {
            // The creator expects int 1 followed by a second int that is nonzero for true, so what
            // this helper emits for a non-null flag has to match that pair.
            CommonUtilsKt.writeNullableBoolean(out, 1, flag);
        }

        // writeSerializable keeps the runtime Number subclass, so readSerializable returns the
        // same type; for example, an Integer 0 comes back as an Integer.
        out.writeSerializable(this.loyaltyPoints);
        flag = this.useEwallet;
        if (flag == null) {
            out.writeInt(0);
        } else {
            CommonUtilsKt.writeNullableBoolean(out, 1, flag);
        }

        out.writeSerializable(this.ewalletPoints);
        out.writeString(this.externalPaymentMode);
        SubTotal amount = this.redeemEwalletAmount;
        // A null subtotal writes only 0. A non-null one writes 1 and then its own parcel data,
        // which the creator hands to SubTotal.CREATOR.
        if (amount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            amount.writeToParcel(out, flags);
        }

        amount = this.appliedLoyaltyPoints;
        if (amount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            amount.writeToParcel(out, flags);
        }
    }
}
