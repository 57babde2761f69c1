/*
 * Wraps one user uid string and passes it between Android components as a Parcelable. The parcel
 * holds just that string, so writeToParcel and UserUidModelCreator need no presence flag, because
 * Parcel.writeString and readString carry null strings themselves. FAQQuestionsAnswerModel writes
 * this model after its own flag.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;
import runtime.Intrinsics;

public final class UserUidModel implements Parcelable {
    public static final Creator<UserUidModel> CREATOR = new UserUidModelCreator();

    @JsonField("uid")
    public final String uid;

    public int describeContents() {
        return 0;
    }

    public static final class UserUidModelCreator implements Creator {

        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameter("parcel", parcel);
            return new UserUidModel(parcel.readString());
        }

        public final Object[] newArray(int n) {
            return new UserUidModel[n];
        }
    }

    /**
     * The default uid is an empty string, which differs from null in equals: "" hashes to 0 just
     * like null, yet the two are unequal.
     */
    public UserUidModel() {
        this("");
    }

    public String toString() {
        return "UserUidModel(uid=" + uid + ")";
    }

    public UserUidModel(String uid) {
        this.uid = uid;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserUidModel)) return false;
        if (!Intrinsics.areEqual(this.uid, ((UserUidModel) o).uid)) return false;
        return true;
    }

    public int hashCode() {
        String str = this.uid;
        if (str == null) return 0;
        else return str.hashCode();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameter("out", parcel);
        parcel.writeString(this.uid);
    }
}
