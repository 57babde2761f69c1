/*
 * Holds a transaction's status string, inherited from TransactionDetail, plus its description,
 * parsed by Gson and parcelable. Both strings go into the parcel, status first and description
 * second, and equals, hashCode and toString use both.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * The "status" object of a payment transaction: {"status":"COMPLETED","description":...}.
 */
public final class StatusModel extends TransactionDetail implements Parcelable {

    public static final Parcelable.Creator<StatusModel> CREATOR = new Parcelable.Creator<StatusModel>() {
        @Override
        public StatusModel createFromParcel(Parcel parcel) {
            // Reads status and then description, the order writeToParcel writes them. The first
            // string goes to the superclass constructor.
            return new StatusModel(parcel.readString(), parcel.readString());
        }

        @Override
        public StatusModel[] newArray(int size) {
            return new StatusModel[size];
        }
    };

    @SerializedName("description")
    public final String description;

    public StatusModel(String status, String description) {
        super(status);
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.status);
        parcel.writeString(this.description);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StatusModel)) {
            return false;
        }
        StatusModel o = (StatusModel) other;
        // Both fields must match, so two statuses with the same status value but different
        // descriptions are unequal. Objects.equals treats two nulls as equal.
        return Objects.equals(this.status, o.status) && Objects.equals(this.description, o.description);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.status, this.description);
    }

    @Override
    public String toString() {
        return "StatusModel(status=" + this.status + ", description=" + this.description + ")";
    }
}
