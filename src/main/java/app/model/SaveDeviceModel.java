/*
 * Carries a device identifier, a device type and a version string in mutable fields, and can cross
 * a Parcel. The version field is bound to the JSON key currentVersion and printed under that label
 * in toString. The constructor, writeToParcel and createFromParcel share the deviceId, deviceType,
 * version order. The no-argument constructor reaches the three-string one through the int
 * constructor.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;
import util.Checks;

public final class SaveDeviceModel implements Parcelable {
    public static final Creator<SaveDeviceModel> CREATOR = new SaveDeviceModelCreator();
    @JsonField("deviceId")
    public String deviceId;
    @JsonField("deviceType")
    public String deviceType;
    /**
     * The Java field name differs from its JSON key, so searches for currentVersion find only the
     * annotation and toString label.
     */
    @JsonField("currentVersion")
    public String version;

    public static final class SaveDeviceModelCreator implements Creator<SaveDeviceModel> {
        @Override
        public final SaveDeviceModel createFromParcel(Parcel parcel) {
            Checks.checkNotNull("parcel", parcel);
            // The three reads run left to right into deviceId, deviceType and version, matching
            // writeToParcel.
            return new SaveDeviceModel(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final SaveDeviceModel[] newArray(int i) {
            return new SaveDeviceModel[i];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Parameter order is deviceId, deviceType, version, the same as the parcel order.
     */
    public SaveDeviceModel(String str, String str2, String str3) {
        this.deviceId = str;
        this.deviceType = str2;
        this.version = str3;
    }

    // The int argument is ignored; all fields start empty.
    public SaveDeviceModel(int i) {
        this("", "", "");
    }

    public SaveDeviceModel() {
        // This passes through the int constructor, which ignores its argument.
        this(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveDeviceModel)) {
            return false;
        }
        SaveDeviceModel saveDeviceModel = (SaveDeviceModel) other;
        if (!Checks.areEqual(this.deviceId, saveDeviceModel.deviceId)) {
            return false;
        }
        if (!Checks.areEqual(this.deviceType, saveDeviceModel.deviceType)) {
            return false;
        }
        if (Checks.areEqual(this.version, saveDeviceModel.version)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.deviceId;
        int i = 0;
        // Null fields add 0, and the default instance hashes to 0. Because the fields are mutable,
        // changing one after storing the object in a hash-based collection changes its hash.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.deviceType;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.version;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SaveDeviceModel(deviceId=");
        sb.append(this.deviceId);
        sb.append(", deviceType=");
        sb.append(this.deviceType);
        sb.append(", currentVersion=");
        sb.append(this.version);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNull("out", parcel);
        // This order must match createFromParcel's reads.
        parcel.writeString(this.deviceId);
        parcel.writeString(this.deviceType);
        parcel.writeString(this.version);
    }
}
