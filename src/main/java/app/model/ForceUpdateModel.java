/*
 * Carries the result of an app version check from JSON: a device type, a version string and two
 * update flags, and passes it between Android components as a Parcelable. writeToParcel emits the
 * two strings, then each boolean as an int 1 or 0, and ForceUpdateModelCreator reads them back in
 * that order. Unlike the other models here, the fields are not final, so an instance can change
 * after construction and its hashCode changes with it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;
import runtime.Intrinsics;

public final class ForceUpdateModel implements Parcelable {
    public static final Creator<ForceUpdateModel> CREATOR = new ForceUpdateModelCreator();

    @JsonField("deviceType")
    public String deviceType;

    @JsonField("version")
    public String version;

    @JsonField("isForceUpdateRequired")
    public boolean isForceUpdateRequired;

    @JsonField("isSoftUpdateRequired")
    public boolean isSoftUpdateRequired;

    public static final class ForceUpdateModelCreator implements Creator {

        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameter("parcel", parcel);
            // Java evaluates arguments left to right, so the reads happen in the same order as the
            // writes, and any nonzero int becomes true.
            return new ForceUpdateModel(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        public final Object[] newArray(int n) {
            return new ForceUpdateModel[n];
        }
    }

    public String toString() {
        return "ForceUpdateModel(deviceType=" + deviceType + ", version=" + version + ", isForceUpdateRequired=" + isForceUpdateRequired + ", isSoftUpdateRequired=" + isSoftUpdateRequired + ")";
    }

    /**
     * Delegates through the int constructor, ending with empty strings and false flags.
     */
    public ForceUpdateModel() {
        this(0);
    }

    // the int argument is not used; every field gets its default value
    public ForceUpdateModel(int ignored) {
        this("", "", false, false);
    }

    public int describeContents() {
        return 0;
    }

    public ForceUpdateModel(java.lang.String deviceType, java.lang.String version, boolean isForceUpdateRequired, boolean isSoftUpdateRequired) {
        this.deviceType = deviceType;
        this.version = version;
        this.isForceUpdateRequired = isForceUpdateRequired;
        this.isSoftUpdateRequired = isSoftUpdateRequired;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ForceUpdateModel)) return false;
        if (!Intrinsics.areEqual(this.deviceType, ((ForceUpdateModel) o).deviceType)) return false;
        if (!Intrinsics.areEqual(this.version, ((ForceUpdateModel) o).version)) return false;
        if (this.isForceUpdateRequired != ((ForceUpdateModel) o).isForceUpdateRequired) return false;
        if (this.isSoftUpdateRequired != ((ForceUpdateModel) o).isSoftUpdateRequired) return false;
        return true;
    }

    /**
     * Combines fields as hash = (hash + part) * 31, with 0 for null strings and 1 or 0 for the
     * flags. With both strings null, force true and soft false, the steps give 0, 0, then (0 + 1)
     * * 31 = 31, and 31 + 0 = 31.
     */
    public int hashCode() {
        String str = this.deviceType;
        int part;
        if (str == null) part = 0;
        else part = str.hashCode();

        int hash = part * 31;
        str = this.version;
        if (str == null) part = 0;
        else part = str.hashCode();

        hash = (hash + part) * 31;
        byte flagValue;
        boolean forceUpdate = this.isForceUpdateRequired;
        if (!(forceUpdate)) flagValue = 0;
        else flagValue = 1;

        hash = (hash + flagValue) * 31;
        boolean softUpdate = this.isSoftUpdateRequired;
        if (!(softUpdate)) flagValue = 0;
        else flagValue = 1;

        return hash + flagValue;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameter("out", parcel);
        parcel.writeString(this.deviceType);
        parcel.writeString(this.version);
        parcel.writeInt(this.isForceUpdateRequired ? 1 : 0);
        parcel.writeInt(this.isSoftUpdateRequired ? 1 : 0);
    }
}
