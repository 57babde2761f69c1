/*
 * Holds the pickup choice for an order: whether the customer collects it and the civil ID given
 * for pickup. It is mapped from JSON and passed as a Parcelable. The parcel holds selfPickup
 * first, as a presence int followed by 1 or 0 when non-null, then civilId as a string.
 * createFromParcel reads them in that order and passes them straight to the constructor.
 */
package app.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.Checks;

import json.JsonField;

import unnamed.StringUtils;

public final class PickupPersonModel implements Parcelable {
    public static final Parcelable.Creator<PickupPersonModel> CREATOR = new Creator();
    @JsonField("civilIdForPickup")
    public final String civilId;
    @JsonField("isSelfPickup")
    public final Boolean selfPickup;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Checks.checkNotNullParameter("parcel", parcel);
            // A 0 marker gives null and skips the value int; otherwise any non-zero value becomes
            // true.
            return new PickupPersonModel(parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new PickupPersonModel[i];
        }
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
        if (!(obj instanceof PickupPersonModel)) {
            return false;
        }
        PickupPersonModel pickupPersonModel = (PickupPersonModel) obj;
        if (!Checks.areEqual(this.selfPickup, pickupPersonModel.selfPickup)) {
            return false;
        }
        return Checks.areEqual(this.civilId, pickupPersonModel.civilId);
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.selfPickup;
        int i = 0;
        // For example, selfPickup TRUE and civilId null give 1231*31 + 0 = 38161.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        String str = this.civilId;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PickupPersonModel(isSelfPickup=");
        sb.append(this.selfPickup);
        sb.append(", civilIdForPickup=");
        return StringUtils.appendField(sb, this.civilId, ")");
    }

    public PickupPersonModel() {
        // The defaults are FALSE and an empty civilId rather than nulls. The two-argument
        // constructor accepts nulls for both fields.
        this(Boolean.FALSE, "");
    }

    public PickupPersonModel(Boolean bool, String str) {
        this.selfPickup = bool;
        this.civilId = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNullParameter("out", parcel);
        Boolean bool = this.selfPickup;
        int i2 = 0;
        // A null value writes the lone 0 marker. Otherwise the method writes 1, then 1 for true or
        // 0 for false, which is the pair the Creator reads.
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            if (bool.booleanValue()) {
                i2 = 1;
            }
            parcel.writeInt(i2);
        }
        parcel.writeString(this.civilId);
    }
}
