/*
 * Wraps a list of payment modes and a list of errors and passes them as a Parcelable, writing each
 * list as a count followed by its items, payment modes first and errors second.
 * Creator.createFromParcel reads them back in that order through PaymentItemModel.CREATOR and
 * Error.CREATOR. It passes both lists to the constructor, which checks that neither is null.
 * paymentModes is not final, so it can be replaced after construction, and equals, hashCode and
 * toString read whichever list it holds at the time.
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

public final class PaymentItemsResponseModel implements Parcelable {
    public static final Parcelable.Creator<PaymentItemsResponseModel> CREATOR = new Creator();
    @JsonField("errors")
    public final ArrayList<Error> errors;
    @JsonField("paymentModes")
    public ArrayList<PaymentItemModel> paymentModes;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Checks.checkNotNullParameter("parcel", parcel);
            int readInt = parcel.readInt();
            // The count from the parcel sizes the list. A negative value makes the ArrayList
            // constructor throw IllegalArgumentException.
            ArrayList arrayList = new ArrayList(readInt);
            int i = 0;
            // Reading stops only when the index returned by readItemsInto equals the count, so the
            // error count is read right after the last payment item.
            while (i != readInt) {
                i = StringUtils.readItemsInto(PaymentItemModel.CREATOR, parcel, arrayList, i, 1);
            }
            int readInt2 = parcel.readInt();
            ArrayList arrayList2 = new ArrayList(readInt2);
            int i2 = 0;
            while (i2 != readInt2) {
                i2 = StringUtils.readItemsInto(Error.CREATOR, parcel, arrayList2, i2, 1);
            }
            return new PaymentItemsResponseModel(arrayList, arrayList2);
        }

        @Override
        public final Object[] newArray(int i) {
            return new PaymentItemsResponseModel[i];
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
        if (!(obj instanceof PaymentItemsResponseModel)) {
            return false;
        }
        PaymentItemsResponseModel paymentItemsResponseModel = (PaymentItemsResponseModel) obj;
        // List equality depends on order, so the same modes in another order compare unequal.
        if (!Checks.areEqual(this.paymentModes, paymentItemsResponseModel.paymentModes)) {
            return false;
        }
        return Checks.areEqual(this.errors, paymentItemsResponseModel.errors);
    }

    @Override
    public final int hashCode() {
        // This equals 31*paymentModesHash + errorsHash. Both lists are dereferenced directly, so
        // both must be non-null here.
        return this.errors.hashCode() + (this.paymentModes.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PaymentItemsResponseModel(paymentModes=");
        sb.append(this.paymentModes);
        sb.append(", errors=");
        sb.append(this.errors);
        sb.append(")");
        return sb.toString();
    }

    public PaymentItemsResponseModel() {
        // The default instance has two new empty lists.
        this(new ArrayList(), new ArrayList());
    }

    public PaymentItemsResponseModel(ArrayList<PaymentItemModel> arrayList, ArrayList<Error> arrayList2) {
        Checks.checkNotNullParameter("paymentModes", arrayList);
        Checks.checkNotNullParameter("errors", arrayList2);
        this.paymentModes = arrayList;
        this.errors = arrayList2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNullParameter("out", parcel);
        // Payment modes are written before errors, matching the reader.
        Iterator writeSizeAndIterate = CommonUtilsKt.writeSizeAndIterate(this.paymentModes, parcel);
        while (writeSizeAndIterate.hasNext()) {
            ((PaymentItemModel) writeSizeAndIterate.next()).writeToParcel(parcel, i);
        }
        Iterator writeSizeAndIterate2 = CommonUtilsKt.writeSizeAndIterate(this.errors, parcel);
        while (writeSizeAndIterate2.hasNext()) {
            ((Error) writeSizeAndIterate2.next()).writeToParcel(parcel, i);
        }
    }
}
