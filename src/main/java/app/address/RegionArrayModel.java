/*
 * Holds an optional list of RegionModel objects and copies it to and from an Android Parcel.
 * writeToParcel writes a 0/1 presence int, then the count and each region's four strings.
 * RegionArrayCreator reads the flag, count and regions back in the same order, presizing the list.
 * Unlike the sibling models, this type has no no-argument constructor, so callers must supply the
 * list, which may be null.
 */
package app.address;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class RegionArrayModel implements Parcelable {
    @JsonField("regions")
    public ArrayList<RegionModel> regions;

    public static final Parcelable.Creator<RegionArrayModel> CREATOR = new RegionArrayModel.RegionArrayCreator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter("out", out);
        ArrayList<RegionModel> regionList = this.regions;
        // Flag 0 stands for a null list. Flag 1 is followed by the size and then each region.
        if (regionList == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(regionList.size());
            Iterator<RegionModel> regionIterator = regionList.iterator();
            while(regionIterator.hasNext()) {
                RegionModel region = regionIterator.next();
                region.writeToParcel(out, flags);
            }
        }

    }

    public RegionArrayModel(ArrayList<RegionModel> regions) {
        // Stores the given list without a null check.
        this.regions = regions;
    }

    public String toString() {
        return "RegionArrayModel(regions=" + this.regions + ")";
    }

    public int hashCode() {
        // A null list gives 0 and an empty list gives 1, so the two states also hash apart.
        return this.regions == null ? 0 : this.regions.hashCode();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RegionArrayModel)) {
                return false;
            } else {
                RegionArrayModel  otherRegions = (RegionArrayModel )other;
                if (!Intrinsics.areEqual(this.regions, otherRegions.regions)) {
                    return false;
                }
            }
        }

        return true;
    }

    public static final class RegionArrayCreator implements Parcelable.Creator  {
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter("parcel", parcel);
            ArrayList<RegionModel> regionList;
            // The presence flag written by writeToParcel; 0 yields a null list.
            if (parcel.readInt() == 0) {
                regionList = null;
            } else {
                int regionCount = parcel.readInt();
                // Presized to the count that was read; exactly that many regions are then read in
                // order.
                regionList = new ArrayList<RegionModel>(regionCount);
                for (int index = 0; index != regionCount; ++index) {
                    regionList.add(RegionModel.CREATOR.createFromParcel(parcel));
                }
            }
            return new RegionArrayModel(regionList);
        }

        public Object[] newArray(int size) {
            return new RegionArrayModel[size];
        }
    }
}
