/*
 * Holds four string lists as a Parcelable: nationality, incomeType, preferredArea and tenure.
 * equals, hashCode and toString cover all four. The constructor takes the lists in that order,
 * which differs from the order the fields are declared in. writeToParcel and the Creator both
 * follow the constructor order. The no-argument constructor supplies four new empty lists.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import ab.JsonField;
import de.Intrinsics;

import java.util.ArrayList;

public final class CreditsalesConfigModel implements Parcelable {
    public static final Parcelable.Creator<CreditsalesConfigModel> CREATOR = new CreditsalesConfigModelCreator();
    @JsonField("incomeType")
    public final ArrayList<String> incomeType;
    @JsonField("preferredArea")
    public final ArrayList<String> preferredArea;
    @JsonField("tenure")
    public final ArrayList<String> tenure;
    @JsonField("nationality")
    public final ArrayList<String> nationality;

    public CreditsalesConfigModel() {
        // Each default list is a separate instance, so adding to one leaves the others unchanged.
        this(new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>());
    }

    public CreditsalesConfigModel(ArrayList<String> arrayList, ArrayList<String> arrayList2, ArrayList<String> arrayList3, ArrayList<String> arrayList4) {
        Intrinsics.checkNotNullParameter("nationality", arrayList);
        Intrinsics.checkNotNullParameter("incomeType", arrayList2);
        Intrinsics.checkNotNullParameter("preferredArea", arrayList3);
        Intrinsics.checkNotNullParameter("tenure", arrayList4);
        this.nationality = arrayList;
        this.incomeType = arrayList2;
        this.preferredArea = arrayList3;
        this.tenure = arrayList4;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditsalesConfigModel)) {
            return false;
        }
        CreditsalesConfigModel creditsalesConfigModel = (CreditsalesConfigModel) obj;
        // ArrayList equality compares elements in order, so the same strings in a different order
        // make two models unequal.
        if (!Intrinsics.areEqual(this.nationality, creditsalesConfigModel.nationality) || !Intrinsics.areEqual(this.incomeType, creditsalesConfigModel.incomeType) || !Intrinsics.areEqual(this.preferredArea, creditsalesConfigModel.preferredArea) || !Intrinsics.areEqual(this.tenure, creditsalesConfigModel.tenure)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is ((nationality·31 + incomeType)·31 + preferredArea)·31 + tenure, using each
        // list's hashCode. Four empty lists have a hash of 1 each, which gives 30784. The lists
        // are dereferenced with no null check.
        return this.tenure.hashCode() + ((this.preferredArea.hashCode() + ((this.incomeType.hashCode() + (this.nationality.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        ArrayList<String> arrayList = this.nationality;
        ArrayList<String> arrayList2 = this.incomeType;
        ArrayList<String> arrayList3 = this.preferredArea;
        ArrayList<String> arrayList4 = this.tenure;
        return "CreditsalesConfigModel(nationality=" + arrayList + ", incomeType=" + arrayList2 + ", preferredArea=" + arrayList3 + ", tenure=" + arrayList4 + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter("out", parcel);
        // Each writeStringList pairs with one createStringArrayList in Creator, so these four
        // calls must keep the constructor order.
        parcel.writeStringList(this.nationality);
        parcel.writeStringList(this.incomeType);
        parcel.writeStringList(this.preferredArea);
        parcel.writeStringList(this.tenure);
    }

    public static final class CreditsalesConfigModelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter("parcel", parcel);
            // Each list read back is a new ArrayList, not the instance that was written.
            return new CreditsalesConfigModel(parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList());
        }

        @Override
        public final Object[] newArray(int i) {
            return new CreditsalesConfigModel[i];
        }
    }
}
