/*
 * Holds a response's list of addresses and its list of errors, and copies both to and from an
 * Android Parcel. writeToParcel writes the address list behind a 0/1 presence int, followed by its
 * count and each item, and then the error count and each Error. AddressItemsResponseCreator reads
 * the same sequence in the same order, so a change on either side must be mirrored on the other.
 * The address list may be null, while the constructor passes errors through a null check before
 * storing it.
 */
package app.address;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;

import runtime.Intrinsics;

import app.model.Error;

import java.util.ArrayList;
import java.util.Iterator;

public final class AddressItemsResponseModel implements Parcelable {
    /**
     * May be null. A null list round-trips through the parcel as null and stays distinct from an
     * empty list.
     */
    @JsonField("addresses")
    public  ArrayList<AddressDto> addresses;

    @JsonField("errors")
    public final ArrayList<Error> errors;

    public AddressItemsResponseModel() {
        // The no-argument form starts with two empty lists rather than a null address list.
        this(new ArrayList(), new ArrayList());
    }

    public AddressItemsResponseModel(ArrayList<AddressDto> addressModels, ArrayList<Error> errors) {
        // Only errors goes through the check; addressModels is stored as given, so null is allowed
        // there.
        Intrinsics.checkNotNullParameter("errors", errors);
        this.addresses =  addressModels;
        this.errors = errors;
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AddressItemsResponseModel> CREATOR =  new AddressItemsResponseModel.AddressItemsResponseCreator();

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter("out", out);
        ArrayList<AddressDto> addressesList =  this.addresses;
        // Flag 0 stands for a null list. Flag 1 is followed by the size and then each AddressDto's
        // own parcel form.
        if (addressesList == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(addressesList.size());
            Iterator<AddressDto> item = addressesList.iterator();
            while(item.hasNext()) {
                AddressDto address = item.next();
                address.writeToParcel(out, flags);
            }
        }

        // Errors carry no presence flag, only a count and then the items, because this field is
        // never expected to be null.
        out.writeInt(this.errors.size());
        // The loop body is empty. The update clause writes each Error in iteration order.
        for (Iterator<Error> errorIterator = this.errors.iterator(); errorIterator.hasNext(); errorIterator.next().writeToParcel(out, flags)) {
        }
    }

    public String toString() {
        return "AddressItemsResponseModel(addresses=" + this.addresses + ", errors=" + this.errors + ")";
    }

    public int hashCode() {
        // A null address list contributes 0, so that case gives errors.hashCode(); two empty lists
        // give 1*31+1 = 32.
        int result = this.addresses == null ? 0 : this.addresses.hashCode();
        result = result * 31 + this.errors.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AddressItemsResponseModel)) {
                return false;
            }

            AddressItemsResponseModel   currentPurchaseOrderResponseModel = (AddressItemsResponseModel )other;
            if (!Intrinsics.areEqual(this.addresses, currentPurchaseOrderResponseModel.addresses)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.errors, currentPurchaseOrderResponseModel.errors)) {
                return false;
            }
        }

        return true;
    }

    public static final class AddressItemsResponseCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter("parcel", parcel);
            // The first int is the presence flag written by writeToParcel; 0 leaves the list null.
            ArrayList<AddressDto> addressesList = parcel.readInt() == 0 ? null : new ArrayList<AddressDto>();
            if (addressesList != null) {
                int addressCount = parcel.readInt();

                // addressCount is the size written after the flag, and exactly that many
                // AddressDto entries are read in order.
                for (int index = 0; index != addressCount; ++index) {
                    Object address = AddressDto.CREATOR.createFromParcel(parcel);
                    addressesList.add((AddressDto) address);
                }
            }

            ArrayList<Error> error = new ArrayList<Error>();
            // The error count follows the address section directly, with no flag before it.
            int errorCount = parcel.readInt();

            for (int index = 0; index != errorCount; ++index) {
                error.add((Error) Error.CREATOR.createFromParcel(parcel));
            }

            return new AddressItemsResponseModel(addressesList, error);
        }

        public Object[] newArray(int size) {
            return new AddressItemsResponseModel[size];
        }
    }
}
