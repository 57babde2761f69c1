/*
 * Holds a list of question-and-answer entries read from JSON and moves it between Android
 * components as a Parcelable. writeToParcel and FAQModelCreator.createFromParcel share one layout:
 * an int 0 for a null list, otherwise the flag, the size and then each FAQQuestionsAnswerModel in
 * its own layout. The reader must consume values in exactly the order the writer emits them, or
 * every later read is shifted.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;
import runtime.Intrinsics;
import unnamed.ModelHelpers;

import java.util.ArrayList;
import java.util.Iterator;

public final class FAQModel implements Parcelable {
    public static final Creator<FAQModel> CREATOR = new FAQModelCreator();

    @JsonField("questions")
    public final ArrayList<FAQQuestionsAnswerModel> questions;

    /**
     * The no-argument form starts with an empty list rather than null, so a default instance
     * parcels as flag, size 0 and no elements.
     */
    public FAQModel() {
        this(new ArrayList());
    }

    public static final class FAQModelCreator implements Creator {

        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameter("parcel", parcel);
            ArrayList arrayList;
            // A zero flag means a null list was written and nothing else follows for this field,
            // so the reader takes no size.
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int n = parcel.readInt();
                // A negative size here would make the ArrayList constructor throw
                // IllegalArgumentException.
                arrayList = new ArrayList(n);
                // each step reads one element into the list and returns the next index
                for (int i = 0; i != n; i = ModelHelpers.readIntoList(FAQQuestionsAnswerModel.CREATOR, parcel, arrayList, i, 1)) {}
            }
            return new FAQModel(arrayList);
        }

        public final Object[] newArray(int n) {
            return new FAQModel[n];
        }
    }

    public String toString() {
        return "FAQModel(questions=" + questions + ")";
    }

    public FAQModel(java.util.ArrayList<app.model.FAQQuestionsAnswerModel> questions) {
        this.questions = questions;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FAQModel)) return false;
        if (!Intrinsics.areEqual(this.questions, ((FAQModel) o).questions)) return false;
        return true;
    }

    public int describeContents() {
        return 0;
    }

    public int hashCode() {
        ArrayList<FAQQuestionsAnswerModel> arrayList = this.questions;
        if (arrayList == null) return 0;
        return arrayList.hashCode();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameter("out", parcel);
        ArrayList arrayList = this.questions;
        if (arrayList == null) {
            parcel.writeInt(0);
            return;
        }
        // writes the presence flag and the size, then hands back the list's iterator
        Iterator iterator = ModelHelpers.writeHeaderAndIterate(parcel, 1, arrayList);
        while (iterator.hasNext()) {
            ((FAQQuestionsAnswerModel) iterator.next()).writeToParcel(parcel, i);
        }
    }
}
