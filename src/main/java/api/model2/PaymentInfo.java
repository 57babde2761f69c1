/*
 * Carries one nullable transaction id, which Gson reads from JSON and which can travel through a
 * Parcel as a single string. Two instances are equal exactly when their ids are equal, and that
 * includes the case where both are null.
 */
package api.model2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * The cart's "user" object as read after payment; only its transaction id is used.
 */
public final class PaymentInfo implements Parcelable {

    public static final Parcelable.Creator<PaymentInfo> CREATOR = new Parcelable.Creator<PaymentInfo>() {
        @Override
        public PaymentInfo createFromParcel(Parcel parcel) {
            // Reads the one string that writeToParcel writes, so a null id comes back as null.
            return new PaymentInfo(parcel.readString());
        }

        @Override
        public PaymentInfo[] newArray(int size) {
            return new PaymentInfo[size];
        }
    };

    @SerializedName("transactionId")
    public String transactionId;

    /**
     * Leaves the transaction id null until it is set or read.
     */
    public PaymentInfo() {
        this(null);
    }

    public PaymentInfo(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.transactionId);
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test rules out null and other types. Objects.equals treats two null ids
        // as equal, which matches Objects.hashCode giving the same hash for both.
        return other instanceof PaymentInfo && Objects.equals(this.transactionId, ((PaymentInfo) other).transactionId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.transactionId);
    }

    @Override
    public String toString() {
        return "PaymentInfo(transactionId=" + this.transactionId + ")";
    }
}
