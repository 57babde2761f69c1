/*
 * Holds a list of ComponentModel entries bound from JSON and passes it between Android components
 * as a Parcelable. writeToParcel writes an int 0 for a null list, otherwise the flag and size
 * through ModelHelpers followed by each component's own layout. SplashModelCreator reads the same
 * sequence, rebuilding each element with ComponentModel.CREATOR. The two sides must stay in step,
 * since the parcel has no field names to realign on.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;
import runtime.Intrinsics;
import unnamed.ModelHelpers;

import java.util.ArrayList;
import java.util.Iterator;

public final class SplashModel implements Parcelable {
    public static final Creator<SplashModel> CREATOR = new SplashModelCreator();

    @JsonField("component")
    public final ArrayList<ComponentModel> component;

    /**
     * Starts with an empty list, not null, so a default instance parcels as flag, size 0 and no
     * elements, and its hashCode is 1.
     */
    public SplashModel() {
        this(new ArrayList());
    }

    public static final class SplashModelCreator implements Creator {

        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameter("parcel", parcel);
            ArrayList arrayList;
            // The zero flag is the only marker of a null list, and no size follows it.
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int n = parcel.readInt();
                arrayList = new ArrayList(n);
                // each step reads one element into the list and returns the next index
                for (int i = 0; i != n; i = ModelHelpers.readIntoList(ComponentModel.CREATOR, parcel, arrayList, i, 1)) {}
            }
            return new SplashModel(arrayList);
        }

        public final Object[] newArray(int n) {
            return new SplashModel[n];
        }
    }

    public String toString() {
        return "SplashModel(component=" + component + ")";
    }

    public int describeContents() {
        return 0;
    }

    public SplashModel(java.util.ArrayList<app.model.ComponentModel> component) {
        this.component = component;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SplashModel)) return false;
        if (!Intrinsics.areEqual(this.component, ((SplashModel) o).component)) return false;
        return true;
    }

    public int hashCode() {
        ArrayList<ComponentModel> arrayList = this.component;
        if (arrayList == null) return 0;
        return arrayList.hashCode();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameter("out", parcel);
        ArrayList arrayList = this.component;
        if (arrayList == null) {
            parcel.writeInt(0);
            // Returning here skips the size and elements, which matches the reader taking nothing
            // more after a 0 flag.
            return;
        }
        // writes the presence flag and the size, then hands back the list's iterator
        Iterator iterator = ModelHelpers.writeHeaderAndIterate(parcel, 1, arrayList);
        while (iterator.hasNext()) {
            ((ComponentModel) iterator.next()).writeToParcel(parcel, i);
        }
    }
}
