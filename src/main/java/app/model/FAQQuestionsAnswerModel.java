/*
 * Represents one question-and-answer entry whose answers field is a list of the same type, so
 * entries can nest inside each other, and carries it across Android components as a Parcelable.
 * writeToParcel emits answers (flag, size, then each nested entry recursively), the four strings
 * in field order, then an int flag and the UserUidModel.
 * FAQQuestionsAnswerModelCreator.createFromParcel reads the same sequence back, and reordering any
 * write without the matching read corrupts every following value. equals and hashCode cover all
 * six fields, so two entries match only if their nested answers match too.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;
import runtime.Intrinsics;
import unnamed.ModelHelpers;

import java.util.ArrayList;
import java.util.Iterator;

public final class FAQQuestionsAnswerModel implements Parcelable {
    public static final Creator<FAQQuestionsAnswerModel> CREATOR = new FAQQuestionsAnswerModelCreator();

    @JsonField("answers")
    public final ArrayList<FAQQuestionsAnswerModel> answers;

    @JsonField("code")
    public final String code;

    @JsonField("postedDate")
    public final String postedDate;

    @JsonField("question")
    public final String question;

    @JsonField("answer")
    public final String answer;

    @JsonField("user")
    public final UserUidModel user;

    public static final class FAQQuestionsAnswerModelCreator implements Creator {

        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameter("parcel", parcel);
            ArrayList arrayList;
            // Flag 0 stands for a null answers list, but the strings and user still follow, so
            // reading continues below either way.
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int n = parcel.readInt();
                arrayList = new ArrayList(n);
                // each step reads one element into the list and returns the next index
                for (int i = 0; i != n; i = ModelHelpers.readIntoList(FAQQuestionsAnswerModel.CREATOR, parcel, arrayList, i, 1)) {}
            }
            String code = parcel.readString();
            String postedDate = parcel.readString();
            String question = parcel.readString();
            String answer = parcel.readString();
            // The user is preceded by its own presence int: 0 leaves user null, and any other
            // value reads a UserUidModel from the following bytes.
            UserUidModel user = parcel.readInt() == 0 ? null : UserUidModel.CREATOR.createFromParcel(parcel);
            return new FAQQuestionsAnswerModel(arrayList, code, postedDate, question, answer, user);
        }

        public final Object[] newArray(int n) {
            return new FAQQuestionsAnswerModel[n];
        }
    }

    public int describeContents() {
        return 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder().append("FAQQuestionsAnswerModel(answers=").append(this.answers).append(", code=").append(this.code).append(", postedDate=").append(this.postedDate).append(", question=").append(this.question).append(", answer=").append(this.answer).append(", user=").append(this.user).append(")");
        return builder.toString();
    }

    /**
     * Any argument may be null; hashCode and writeToParcel test answers and user for null
     * explicitly, and the strings go through Parcel.writeString, which accepts null.
     */
    public FAQQuestionsAnswerModel(java.util.ArrayList<app.model.FAQQuestionsAnswerModel> answers, java.lang.String code, java.lang.String postedDate, java.lang.String question, java.lang.String answer, app.model.UserUidModel user) {
        this.answers = answers;
        this.code = code;
        this.postedDate = postedDate;
        this.question = question;
        this.answer = answer;
        this.user = user;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FAQQuestionsAnswerModel)) return false;
        if (!Intrinsics.areEqual(this.answers, ((FAQQuestionsAnswerModel) o).answers)) return false;
        if (!Intrinsics.areEqual(this.code, ((FAQQuestionsAnswerModel) o).code)) return false;
        if (!Intrinsics.areEqual(this.postedDate, ((FAQQuestionsAnswerModel) o).postedDate)) return false;
        if (!Intrinsics.areEqual(this.question, ((FAQQuestionsAnswerModel) o).question)) return false;
        if (!Intrinsics.areEqual(this.answer, ((FAQQuestionsAnswerModel) o).answer)) return false;
        if (!Intrinsics.areEqual(this.user, ((FAQQuestionsAnswerModel) o).user)) return false;
        return true;
    }

    public int hashCode() {
        ArrayList<FAQQuestionsAnswerModel> arrayList = this.answers;
        int hash;
        if (arrayList == null) hash = 0;
        else hash = arrayList.hashCode();

        // part keeps the answers hash times 31 while hash is reused for the code hash, and the two
        // are summed on the next line. With an empty answers list (hash 1) and every other field
        // null, the steps give 31, 961, 29791, 923521 and 28629151, which is the final value.
        int part = hash * 31;
        String str = this.code;
        if (str == null) hash = 0;
        else hash = str.hashCode();

        hash = (part + hash) * 31;
        str = this.postedDate;
        if (str == null) part = 0;
        else part = str.hashCode();

        hash = (hash + part) * 31;
        str = this.question;
        if (str == null) part = 0;
        else part = str.hashCode();

        hash = (hash + part) * 31;
        str = this.answer;
        if (str == null) part = 0;
        else part = str.hashCode();

        hash = (hash + part) * 31;
        UserUidModel userModel = this.user;
        if (userModel == null) return hash + 0;
        else return hash + userModel.hashCode();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameter("out", parcel);
        ArrayList arrayList = this.answers;
        // Unlike FAQModel, a null list does not return early here, because the strings and user
        // must still be written after the flag.
        if (arrayList == null) {
            parcel.writeInt(0);
        } else {
            // writes the presence flag and the size, then hands back the list's iterator
            Iterator iterator = ModelHelpers.writeHeaderAndIterate(parcel, 1, arrayList);
            while (iterator.hasNext()) {
                ((FAQQuestionsAnswerModel) iterator.next()).writeToParcel(parcel, i);
            }

        }

        parcel.writeString(this.code);
        parcel.writeString(this.postedDate);
        parcel.writeString(this.question);
        parcel.writeString(this.answer);
        // The 1 or 0 written before the user matches the readInt test in createFromParcel.
        UserUidModel userModel = this.user;
        if (userModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            userModel.writeToParcel(parcel, i);
        }
    }
}
