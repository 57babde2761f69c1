/*
 * Wraps a response of delivery slots plus a list of errors and makes it Parcelable by writing each
 * list as a count followed by its items, slots first and errors second. Creator.createFromParcel
 * reads both lists back in that order using each element type's CREATOR. Both lists are final, and
 * the constructor passes each one to a not-null check. equals, hashCode and toString operate on
 * the two lists.
 */
package app.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.Checks;

import app.model.Error;

import json.JsonField;

import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeliverySlotsModel implements Parcelable {
    public static final Parcelable.Creator<DeliverySlotsModel> CREATOR = new Creator();
    @JsonField("deliverySlots")
    public final ArrayList<DeliverySlotModel> deliverySlots;
    @JsonField("errors")
    public final ArrayList<Error> errors;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Checks.checkNotNullParameter("parcel", parcel);
            int readInt = parcel.readInt();
            // The count from the parcel sizes the ArrayList. A negative count makes the ArrayList
            // constructor throw IllegalArgumentException.
            ArrayList arrayList = new ArrayList(readInt);
            int i = 0;
            // The loop ends only when the index returned by readItemsInto equals the count, so
            // each call has to advance the index by the step passed, which is 1.
            while (i != readInt) {
                i = StringUtils.readItemsInto(DeliverySlotModel.CREATOR, parcel, arrayList, i, 1);
            }
            int readInt2 = parcel.readInt();
            ArrayList arrayList2 = new ArrayList(readInt2);
            int i2 = 0;
            while (i2 != readInt2) {
                i2 = StringUtils.readItemsInto(Error.CREATOR, parcel, arrayList2, i2, 1);
            }
            return new DeliverySlotsModel(arrayList, arrayList2);
        }

        @Override
        public final Object[] newArray(int i) {
            return new DeliverySlotsModel[i];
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
        if (!(obj instanceof DeliverySlotsModel)) {
            return false;
        }
        DeliverySlotsModel deliverySlotsModel = (DeliverySlotsModel) obj;
        // ArrayList equality compares element by element and depends on order, so the same slots
        // in a different order are not equal.
        if (!Checks.areEqual(this.deliverySlots, deliverySlotsModel.deliverySlots)) {
            return false;
        }
        return Checks.areEqual(this.errors, deliverySlotsModel.errors);
    }

    @Override
    public final int hashCode() {
        // This equals 31*slotsHash + errorsHash, where each list's hash comes from its elements.
        return this.errors.hashCode() + (this.deliverySlots.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DeliverySlotsModel(deliverySlots=" + this.deliverySlots + ", errors=" + this.errors + ")";
    }

    public DeliverySlotsModel() {
        // The default instance holds two new empty lists rather than nulls.
        this(new ArrayList(), new ArrayList());
    }

    public DeliverySlotsModel(ArrayList<DeliverySlotModel> arrayList, ArrayList<Error> arrayList2) {
        Checks.checkNotNullParameter("deliverySlots", arrayList);
        Checks.checkNotNullParameter("errors", arrayList2);
        this.deliverySlots = arrayList;
        this.errors = arrayList2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNullParameter("out", parcel);
        // Slots are written before errors, mirroring the read order in the Creator.
        Iterator writeSizeAndIterate = CommonUtilsKt.writeSizeAndIterate(this.deliverySlots, parcel);
        while (writeSizeAndIterate.hasNext()) {
            ((DeliverySlotModel) writeSizeAndIterate.next()).writeToParcel(parcel, i);
        }
        Iterator writeSizeAndIterate2 = CommonUtilsKt.writeSizeAndIterate(this.errors, parcel);
        while (writeSizeAndIterate2.hasNext()) {
            ((Error) writeSizeAndIterate2.next()).writeToParcel(parcel, i);
        }
    }
}
