/*
 * Holds a uid and two independently nullable lists of CmsComponentModel, mapped from the JSON keys
 * "cmsComponents" and "component", and is Parcelable. The parcel carries the uid string, then
 * cmsComponents, then component. Each list is written as a flag int; when the flag is non-zero,
 * the size and each item follow. The no-arg constructor supplies an empty uid and two empty lists
 * as defaults.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelListUtils;

public final class HomeDataArrayModel implements Parcelable {

    public static final Creator<HomeDataArrayModel> CREATOR = new HomeDataArrayModelCreator();

    /**
     * Parceled first of the two lists; read back into the local arrayList2.
     */
    @SerializedName("cmsComponents")
    public final ArrayList<CmsComponentModel> cmsComponents;

    /**
     * Parceled second; read back into the local arrayList.
     */
    @SerializedName("component")
    public final ArrayList<CmsComponentModel> component;

    @SerializedName("uid")
    public final String uid;

    public static final class HomeDataArrayModelCreator implements Creator<HomeDataArrayModel> {
        @Override // android.os.Parcelable.Creator
        public HomeDataArrayModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // uid comes first because writeToParcel writes it before either list.
            String readString = parcel.readString();
            // arrayList ends up holding component and arrayList2 holds cmsComponents. Both start
            // null so that a 0 flag leaves the list null rather than empty.
            ArrayList<CmsComponentModel> arrayList = null;
            ArrayList<CmsComponentModel> arrayList2 = null;
            // each list is preceded by a flag: 0 means null, otherwise its size and items follow
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                // Capacity comes from the parcel's size. A size of 0 gives an empty list, which
                // stays distinct from the null produced by a 0 flag.
                arrayList2 = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    arrayList2.add(CmsComponentModel.CREATOR.createFromParcel(parcel));
                }
            }
            if (parcel.readInt() != 0) {
                int size2 = parcel.readInt();
                arrayList = new ArrayList<>(size2);
                for (int i2 = 0; i2 < size2; i2++) {
                    arrayList.add(CmsComponentModel.CREATOR.createFromParcel(parcel));
                }
            }
            // The arguments follow the constructor's order (uid, cmsComponents, component),
            // matching the read order.
            return new HomeDataArrayModel(readString, arrayList2, arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public HomeDataArrayModel[] newArray(int i) {
            return new HomeDataArrayModel[i];
        }
    }

    public HomeDataArrayModel(String str, ArrayList<CmsComponentModel> arrayList, ArrayList<CmsComponentModel> arrayList2) {
        // Each conditional stores its argument unchanged, so null stays null and lists are kept by
        // reference.
        this.uid = str == null ? null : str;
        this.cmsComponents = arrayList == null ? null : arrayList;
        this.component = arrayList2 == null ? null : arrayList2;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeDataArrayModel)) {
            return false;
        }
        HomeDataArrayModel homeDataArrayModel = (HomeDataArrayModel) obj;
        // ArrayList equality is element-wise and order-sensitive, so it relies on
        // CmsComponentModel.equals.
        if (!Intrinsics.areEqual(this.uid, homeDataArrayModel.uid) || !Intrinsics.areEqual(this.cmsComponents, homeDataArrayModel.cmsComponents) || !Intrinsics.areEqual(this.component, homeDataArrayModel.component)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.uid;
        int i = 0;
        // Worked value for the no-arg instance: "" hashes to 0 and each empty ArrayList hashes to
        // 1. That gives (0 + 1) * 31 = 31, plus 1, for a total of 32.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        ArrayList<CmsComponentModel> arrayList = this.cmsComponents;
        int hashCode2 = (hashCode + (arrayList == null ? 0 : arrayList.hashCode())) * 31;
        ArrayList<CmsComponentModel> arrayList2 = this.component;
        if (arrayList2 != null) {
            i = arrayList2.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        String str = this.uid;
        ArrayList<CmsComponentModel> arrayList = this.cmsComponents;
        ArrayList<CmsComponentModel> arrayList2 = this.component;
        return "HomeDataArrayModel(uid=" + ((Object) str) + ", cmsComponents=" + arrayList + ", component=" + arrayList2 + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.uid);
        ArrayList<CmsComponentModel> arrayList = this.cmsComponents;
        if (arrayList == null) {
            out.writeInt(0);
        } else {
            // The reader expects flag 1, then the list size, then each item. The helper receives
            // the flag and the list and returns the iterator used here to write each item.
            Iterator iterator = ParcelListUtils.writeFlagSizeAndIterate(out, 1, arrayList);
            while (iterator.hasNext()) {
                ((CmsComponentModel) iterator.next()).writeToParcel(out, i);
            }
        }
        ArrayList<CmsComponentModel> arrayList2 = this.component;
        if (arrayList2 == null) {
            out.writeInt(0);
            // The early return after the null flag is safe because nothing follows the second list
            // in the parcel.
            return;
        }
        Iterator iterator2 = ParcelListUtils.writeFlagSizeAndIterate(out, 1, arrayList2);
        while (iterator2.hasNext()) {
            ((CmsComponentModel) iterator2.next()).writeToParcel(out, i);
        }
    }

    /**
     * Defaults of an empty uid and empty lists, rather than nulls.
     */
    public HomeDataArrayModel() {
        this("", new ArrayList<CmsComponentModel>(), new ArrayList<CmsComponentModel>());
    }
}
