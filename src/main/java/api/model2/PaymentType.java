/*
 * Pairs a payment code with its display name as a JSON-mapped Parcelable whose two strings are
 * written and read back in the order code, then name. Unlike the other models here, it has no
 * no-argument constructor, and both constructor arguments go through Checks.checkParameterNotNull.
 */
package api.model2;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.StringUtils;
import json.JsonField;
import runtime.Checks;

public final class PaymentType implements Parcelable {
    public static final Parcelable.Creator<PaymentType> CREATOR = new PaymentTypeCreator();
    @JsonField("code")
    public String code;
    @JsonField("displayName")
    public String displayName;

    @Override
    public final String toString() {
        return StringUtils.concat("PaymentType(code=", this.code, ", displayName=", this.displayName, ")");
    }

    /**
     * Both strings are checked before they are assigned. The creator passes readString results
     * straight in, so values coming from a parcel go through the same check.
     */
    public PaymentType(String code, String displayName) {
        Checks.checkParameterNotNull("code", code);
        Checks.checkParameterNotNull("displayName", displayName);
        this.code = code;
        this.displayName = displayName;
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
        if (!(obj instanceof PaymentType)) {
            return false;
        }
        PaymentType paymentType = (PaymentType) obj;
        if (!Checks.areEqual(this.code, paymentType.code)) {
            return false;
        }
        if (!Checks.areEqual(this.displayName, paymentType.displayName)) {
            return false;
        }
        return true;
    }

    /**
     * Both fields are used with no null branches. For example, code "a" (hash 97) and name "b"
     * (hash 98) give 97 * 31 + 98 = 3105.
     */
    @Override
    public final int hashCode() {
        return this.displayName.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Checks.checkParameterNotNull("out", parcel);
        parcel.writeString(this.code);
        parcel.writeString(this.displayName);
    }

    public static final class PaymentTypeCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Checks.checkParameterNotNull("parcel", parcel);
            // Arguments are evaluated left to right, so the first string read becomes code,
            // matching the write order.
            return new PaymentType(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new PaymentType[size];
        }
    }
}
