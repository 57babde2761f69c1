/*
 * Holds one delivery choice, made of a day, a delivery date string and an optional
 * DeliverySlotModel, with @JsonField keys and Parcelable support. writeToParcel and
 * DeliveryInformationCreator must keep the same layout: two strings, then a 0/1 flag and, on 1,
 * the slot data.
 */
package api.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.checkout.model.DeliverySlotModel;
import json.JsonField;
import util.Checks;

public final class DeliveryInformation implements Parcelable {
    /**
     * Static creator that the Parcelable contract requires for rebuilding instances from a Parcel.
     */
    public static final Parcelable.Creator<DeliveryInformation> CREATOR = new DeliveryInformationCreator();

    @JsonField("day")
    public final String day;

    @JsonField("deliveryDate")
    public final String deliveryDate;

    @JsonField("deliverySlot")
    public final DeliverySlotModel deliverySlot;

    /**
     * The no-argument form sets both strings to empty and leaves the slot null.
     */
    public DeliveryInformation() {
        this("", "", null);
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
        if (!(obj instanceof DeliveryInformation)) {
            return false;
        }
        DeliveryInformation other = (DeliveryInformation) obj;
        return Checks.equal(this.day, other.day) && Checks.equal(this.deliveryDate, other.deliveryDate) && Checks.equal(this.deliverySlot, other.deliverySlot);
    }

    /**
     * Null-safe 31-based hash over the three fields equals compares. For example, all-null fields
     * hash to 0, since each step adds 0 to 0.
     */
    @Override
    public final int hashCode() {
        String day = this.day;
        int hash = (day == null ? 0 : day.hashCode()) * 31;
        String deliveryDate = this.deliveryDate;
        hash = (hash + (deliveryDate == null ? 0 : deliveryDate.hashCode())) * 31;
        DeliverySlotModel deliverySlot = this.deliverySlot;
        return hash + (deliverySlot != null ? deliverySlot.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String day = this.day;
        String deliveryDate = this.deliveryDate;
        DeliverySlotModel deliverySlot = this.deliverySlot;
        return "DeliveryInformation(day=" + day + ", deliveryDate=" + deliveryDate + ", deliverySlot=" + deliverySlot + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Checks.checkParameter("out", parcel);
        parcel.writeString(this.day);
        parcel.writeString(this.deliveryDate);
        DeliverySlotModel deliverySlot = this.deliverySlot;
        // Flag 0 means no slot data follows; the reader checks it before calling
        // DeliverySlotModel.CREATOR.
        if (deliverySlot == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            deliverySlot.writeToParcel(parcel, flags);
        }
    }

    public DeliveryInformation(String day, String deliveryDate, DeliverySlotModel deliverySlot) {
        this.day = day;
        this.deliveryDate = deliveryDate;
        this.deliverySlot = deliverySlot;
    }

    public static final class DeliveryInformationCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Checks.checkParameter("parcel", parcel);
            // Arguments are evaluated left to right, so day, deliveryDate and the flag are read in
            // the order they were written.
            return new DeliveryInformation(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : DeliverySlotModel.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new DeliveryInformation[size];
        }
    }
}
