/*
 * Describes a delivery option by name, description, code and two optional Boolean states, with
 * @JsonField keys and Parcelable support. The parcel layout is three strings followed by two
 * presence-flagged Booleans. writeToParcel writes that layout and DeliveryModeCreator reads it
 * back in the same order, so the two must change together.
 */
package api.model2;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;
import unnamed.ParcelSupport;
import util.Checks;

public final class DeliveryMode implements Parcelable {
    public static final Parcelable.Creator<DeliveryMode> CREATOR = new DeliveryModeCreator();

    /**
     * code is the only non-final field, so it can be reassigned after construction, which changes
     * the results of equals and hashCode.
     */
    @JsonField("code")
    public String code;

    @JsonField("description")
    public final String description;

    /**
     * Boxed so null stays distinct from FALSE through equals, hashCode and the parcel.
     */
    @JsonField("isDisabled")
    public final Boolean isDisabled;

    @JsonField("isSelected")
    public final Boolean isSelected;

    @JsonField("name")
    public final String name;

    /**
     * Chains through DeliveryMode(int), which ignores its argument. The result has null name,
     * description, code and isDisabled, with isSelected set to FALSE.
     */
    public DeliveryMode() {
        this(0);
    }

    public DeliveryMode(int ignored) {
        this(null, null, null, null, Boolean.FALSE);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryMode)) {
            return false;
        }
        DeliveryMode other = (DeliveryMode) obj;
        return Checks.equal(this.name, other.name) && Checks.equal(this.description, other.description) && Checks.equal(this.code, other.code) && Checks.equal(this.isDisabled, other.isDisabled) && Checks.equal(this.isSelected, other.isSelected);
    }

    /**
     * 31-based hash over the same five fields as equals, with each null contributing 0. The
     * default instance hashes to 1237, the hash of Boolean.FALSE, because every earlier term is 0.
     */
    @Override
    public final int hashCode() {
        String name = this.name;
        int selectedHash = 0;
        int hash = (name == null ? 0 : name.hashCode()) * 31;
        String description = this.description;
        int descriptionHash = (hash + (description != null ? description.hashCode() : 0)) * 31;
        String code = this.code;
        int codeHash = (descriptionHash + (code != null ? code.hashCode() : 0)) * 31;
        Boolean isDisabled = this.isDisabled;
        int disabledHash = (codeHash + (isDisabled != null ? isDisabled.hashCode() : 0)) * 31;
        Boolean isSelected = this.isSelected;
        if (isSelected != null) {
            selectedHash = isSelected.hashCode();
        }
        return disabledHash + selectedHash;
    }

    @Override
    public final String toString() {
        String name = this.name;
        String description = this.description;
        String code = this.code;
        Boolean isDisabled = this.isDisabled;
        Boolean isSelected = this.isSelected;
        return "DeliveryMode(name=" + name + ", description=" + description + ", code=" + code + ", isDisabled=" + isDisabled + ", isSelected=" + isSelected + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Checks.checkParameter("out", parcel);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeString(this.code);
        Boolean isDisabled = this.isDisabled;
        // A null Boolean is written as a single 0; a value is flag 1 followed by the boolean,
        // which the reader takes as true when non-zero. The default instance therefore writes
        // three null strings, 0 for isDisabled, then 1 and a zero value for isSelected.
        if (isDisabled == null) {
            parcel.writeInt(0);
        } else {
            ParcelSupport.writeFlagAndBoolean(parcel, 1, isDisabled);
        }
        Boolean isSelected = this.isSelected;
        if (isSelected == null) {
            parcel.writeInt(0);
        } else {
            ParcelSupport.writeFlagAndBoolean(parcel, 1, isSelected);
        }
    }

    public DeliveryMode(String name, String description, String code, Boolean isDisabled, Boolean isSelected) {
        this.name = name;
        this.description = description;
        this.code = code;
        this.isDisabled = isDisabled;
        this.isSelected = isSelected;
    }

    public static final class DeliveryModeCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Boolean isDisabled;
            Boolean isSelected;
            Checks.checkParameter("parcel", parcel);
            String name = parcel.readString();
            String description = parcel.readString();
            String code = parcel.readString();
            // Each flag is read before its value, so a 0 flag consumes one int and a 1 flag
            // consumes two.
            if (parcel.readInt() == 0) {
                isDisabled = null;
            } else {
                isDisabled = Boolean.valueOf(parcel.readInt() != 0);
            }
            if (parcel.readInt() == 0) {
                isSelected = null;
            } else {
                isSelected = Boolean.valueOf(parcel.readInt() != 0);
            }
            return new DeliveryMode(name, description, code, isDisabled, isSelected);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new DeliveryMode[size];
        }
    }
}
