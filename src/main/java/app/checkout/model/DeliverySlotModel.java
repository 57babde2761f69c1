/*
 * Describes one delivery time slot, with dates, times, codes, charges and active, selected and
 * holiday flags, read from JSON via @JsonField names and passed as a Parcelable. Nearly every
 * field may be null, so the parcel stores each nullable Boolean as a presence int followed by its
 * value when present, and stores each string with writeString. writeToParcel and
 * Creator.createFromParcel must keep the same twelve-field order, and equals and hashCode use all
 * twelve fields. Several fields are mutable, including selected and charges, so equality and the
 * hash can change after construction.
 */
package app.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.Checks;

import json.JsonField;

import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

public final class DeliverySlotModel implements Parcelable {
    public static final Parcelable.Creator<DeliverySlotModel> CREATOR = new Creator();
    @JsonField("active")
    public final Boolean active;
    @JsonField("charges")
    public float charges;
    @JsonField("date")
    public String date;
    @JsonField("deliveryCharges")
    public String deliveryCharges;
    @JsonField("deliverySlotCode")
    public String deliverySlotCode;
    @JsonField("deliverySlotName")
    public final String deliverySlotName;
    @JsonField("fromTime")
    public final String fromTime;
    @JsonField("isHoliday")
    public final Boolean holiday;
    @JsonField("isSelected")
    public Boolean selected;
    @JsonField("slotEndTime")
    public final String slotEndTime;
    @JsonField("slotStartTime")
    public final String slotStartTime;
    @JsonField("toTime")
    public final String toTime;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Checks.checkNotNullParameter("parcel", parcel);
            // Java evaluates arguments left to right, so the reads happen in constructor parameter
            // order: active, selected, charges, the five strings from deliveryCharges to fromTime,
            // holiday, then the last three strings. This matches writeToParcel. Each Boolean first
            // reads a presence int, where 0 gives null; only when it is non-zero is a second int
            // read, and any non-zero value there means true.
            return new DeliverySlotModel(parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readFloat(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new DeliverySlotModel[i];
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The labels use the JSON names isSelected and isHoliday rather than the field names, and
        // the order differs from the declaration order.
        sb.append("DeliverySlot(active=");
        sb.append(this.active);
        sb.append(", isSelected=");
        sb.append(this.selected);
        sb.append(", charges=");
        sb.append(this.charges);
        sb.append(", deliveryCharges=");
        sb.append(this.deliveryCharges);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", deliverySlotCode=");
        sb.append(this.deliverySlotCode);
        sb.append(", deliverySlotName=");
        sb.append(this.deliverySlotName);
        sb.append(", fromTime=");
        sb.append(this.fromTime);
        sb.append(", isHoliday=");
        sb.append(this.holiday);
        sb.append(", slotEndTime=");
        sb.append(this.slotEndTime);
        sb.append(", toTime=");
        sb.append(this.toTime);
        sb.append(", slotStartTime=");
        return StringUtils.appendField(sb, this.slotStartTime, ")");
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
        if (!(obj instanceof DeliverySlotModel)) {
            return false;
        }
        DeliverySlotModel deliverySlotModel = (DeliverySlotModel) obj;
        if (!Checks.areEqual(this.active, deliverySlotModel.active)) {
            return false;
        }
        if (!Checks.areEqual(this.selected, deliverySlotModel.selected)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode in hashCode.
        if (Float.compare(this.charges, deliverySlotModel.charges) != 0) {
            return false;
        }
        if (!Checks.areEqual(this.deliveryCharges, deliverySlotModel.deliveryCharges)) {
            return false;
        }
        if (!Checks.areEqual(this.date, deliverySlotModel.date)) {
            return false;
        }
        if (!Checks.areEqual(this.deliverySlotCode, deliverySlotModel.deliverySlotCode)) {
            return false;
        }
        if (!Checks.areEqual(this.deliverySlotName, deliverySlotModel.deliverySlotName)) {
            return false;
        }
        if (!Checks.areEqual(this.fromTime, deliverySlotModel.fromTime)) {
            return false;
        }
        if (!Checks.areEqual(this.holiday, deliverySlotModel.holiday)) {
            return false;
        }
        if (!Checks.areEqual(this.slotEndTime, deliverySlotModel.slotEndTime)) {
            return false;
        }
        if (!Checks.areEqual(this.toTime, deliverySlotModel.toTime)) {
            return false;
        }
        return Checks.areEqual(this.slotStartTime, deliverySlotModel.slotStartTime);
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.active;
        int i = 0;
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.selected;
        // This is a 31-multiplier fold in the same order that equals checks the fields, and each
        // null contributes 0. For example, active null and selected FALSE give (0 + 1237)*31 =
        // 38347 before Float.hashCode(charges) is added.
        int hashCode2 = (Float.hashCode(this.charges) + ((hashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31)) * 31;
        String str = this.deliveryCharges;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.date;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.deliverySlotCode;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.deliverySlotName;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.fromTime;
        int hashCode7 = (hashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Boolean bool3 = this.holiday;
        int hashCode8 = (hashCode7 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        String str6 = this.slotEndTime;
        int hashCode9 = (hashCode8 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.toTime;
        int hashCode10 = (hashCode9 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.slotStartTime;
        if (str8 != null) {
            i = str8.hashCode();
        }
        return hashCode10 + i;
    }

    public DeliverySlotModel() {
        // Gives the same defaults as the int constructor.
        this(0);
    }

    /**
     * The int argument is not used. The result has selected set to FALSE, charges set to 0.0f and
     * every other field null.
     */
    public DeliverySlotModel(int i) {
        this(null, Boolean.FALSE, 0.0f, null, null, null, null, null, null, null, null, null);
    }

    /**
     * The parameter order matches the parcel read order, not the field declaration order. No
     * argument is checked, so any field may be null.
     */
    public DeliverySlotModel(Boolean bool, Boolean bool2, float f, String str, String str2, String str3, String str4, String str5, Boolean bool3, String str6, String str7, String str8) {
        this.active = bool;
        this.selected = bool2;
        this.charges = f;
        this.deliveryCharges = str;
        this.date = str2;
        this.deliverySlotCode = str3;
        this.deliverySlotName = str4;
        this.fromTime = str5;
        this.holiday = bool3;
        this.slotEndTime = str6;
        this.toTime = str7;
        this.slotStartTime = str8;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNullParameter("out", parcel);
        Boolean bool = this.active;
        // A null Boolean is written as a single 0 and nothing else. The reader takes 0 as null and
        // reads no value int, so the non-null branch must emit a non-zero marker and then the
        // value.
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeNullableBoolean(parcel, 1, bool);
        }
        Boolean bool2 = this.selected;
        if (bool2 == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeNullableBoolean(parcel, 1, bool2);
        }
        // charges is written with no marker because it is a primitive float and cannot be null.
        parcel.writeFloat(this.charges);
        parcel.writeString(this.deliveryCharges);
        parcel.writeString(this.date);
        parcel.writeString(this.deliverySlotCode);
        parcel.writeString(this.deliverySlotName);
        parcel.writeString(this.fromTime);
        // holiday sits between fromTime and slotEndTime in the stream, which is the same position
        // it has in the reader's argument list.
        Boolean bool3 = this.holiday;
        if (bool3 == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeNullableBoolean(parcel, 1, bool3);
        }
        parcel.writeString(this.slotEndTime);
        parcel.writeString(this.toTime);
        parcel.writeString(this.slotStartTime);
    }
}
