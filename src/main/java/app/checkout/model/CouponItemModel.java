/*
 * Holds one coupon entry with a voucher code, a code and a free-shipping flag, mapped from JSON
 * through @JsonField names and passed between Android components as a Parcelable. writeToParcel
 * and Creator.createFromParcel use one field order: the voucherCode string, freeShipping as an
 * int, then the code string. Changing either side alone shifts every later read. equals and
 * hashCode cover the same three fields.
 */
package app.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.Checks;

import json.JsonField;

import unnamed.StringUtils;

public final class CouponItemModel implements Parcelable {
    public static final Parcelable.Creator<CouponItemModel> CREATOR = new Creator();
    @JsonField("code")
    public final String code;
    @JsonField("freeShipping")
    public final boolean freeShipping;
    @JsonField("voucherCode")
    public final String voucherCode;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Checks.checkNotNullParameter("parcel", parcel);
            String readString = parcel.readString();
            // The flag is read before the second string because it was written between the two
            // strings. The constructor takes both strings before the boolean, so the flag is held
            // in a local until the call.
            boolean z = parcel.readInt() != 0;
            return new CouponItemModel(readString, parcel.readString(), z);
        }

        @Override
        public final Object[] newArray(int i) {
            return new CouponItemModel[i];
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CouponItemModel(voucherCode=");
        sb.append(this.voucherCode);
        sb.append(", freeShipping=");
        sb.append(this.freeShipping);
        sb.append(", code=");
        return StringUtils.appendField(sb, this.code, ")");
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
        if (!(obj instanceof CouponItemModel)) {
            return false;
        }
        CouponItemModel couponItemModel = (CouponItemModel) obj;
        if (!Checks.areEqual(this.voucherCode, couponItemModel.voucherCode)) {
            return false;
        }
        if (this.freeShipping != couponItemModel.freeShipping) {
            return false;
        }
        return Checks.areEqual(this.code, couponItemModel.code);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.voucherCode.hashCode();
        boolean z = this.freeShipping;
        // freeShipping adds 1 or 0 here rather than Boolean.hashCode. With voucherCode hash h,
        // freeShipping true and code hash c, the result is (h*31+1)*31+c, which is 961h+31+c.
        return this.code.hashCode() + ((((hashCode * 31) + (z ? 1 : z ? 1 : 0)) * 31) + 0);
    }

    /**
     * The parameter order is voucherCode, code, freeShipping, which differs from the parcel order.
     * hashCode dereferences both strings directly, so they must be non-null.
     */
    public CouponItemModel(String str, String str2, boolean z) {
        Checks.checkNotNullParameter("voucherCode", str);
        Checks.checkNotNullParameter("code", str2);
        this.voucherCode = str;
        this.freeShipping = z;
        this.code = str2;
    }

    public CouponItemModel() {
        this("", "", false);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNullParameter("out", parcel);
        parcel.writeString(this.voucherCode);
        parcel.writeInt(this.freeShipping ? 1 : 0);
        parcel.writeString(this.code);
    }
}
