/*
 * Wraps one nullable code string with a JSON field name and Parcel support. writeToParcel writes
 * that one string, and the creator reads it back with readString, so the parcel holds exactly one
 * value. equals, hashCode and toString depend only on the code.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;
import unnamed.CommonUtilsKt;
import util.Checks;

public final class LoyaltyOrderModel implements Parcelable {
    @JsonField("code")
    public final String code;

    public static final Parcelable.Creator<LoyaltyOrderModel> CREATOR = new LoyaltyOrderModel.LoyaltyOrderModelCreator();

    /**
     * The default instance has a null code. hashCode maps a null code to 0, and the parcel carries
     * it as a null string.
     */
    public LoyaltyOrderModel() {
        this(null);
    }

    @Override
    public String toString() {
        return CommonUtilsKt.concat3("LoyaltyOrderModel(code=", this.code, ")");
    }

    public LoyaltyOrderModel(String code) {
        this.code = code;
    }

    public static final class LoyaltyOrderModelCreator implements Parcelable.Creator {
        @Override
        public LoyaltyOrderModel createFromParcel(Parcel in) {
            Checks.checkParameter("parcel", in);
            // Reads the single string that writeToParcel writes, in the same position.
            return new LoyaltyOrderModel(in.readString());
        }

        @Override
        public LoyaltyOrderModel[] newArray(int size) {
            return new LoyaltyOrderModel[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoyaltyOrderModel)) {
            return false;
        } else {
            LoyaltyOrderModel model = (LoyaltyOrderModel) other;
            return Checks.areEqual(this.code, model.code);
        }
    }

    @Override
    public int hashCode() {
        String value = this.code;
        // A null code hashes to 0, so the default instance can be hashed without dereferencing
        // null.
        int result = value == null ? 0 : value.hashCode();
        return result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Checks.checkParameter("out", out);
        out.writeString(this.code);
    }
}
