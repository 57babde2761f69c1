/*
 * Pairs a status code string with a nested status object, either of which may be null, and moves
 * them through an Android Parcel. writeToParcel writes the code, then a presence int, then the
 * nested status only when it is present. TransactionModelCreator reads the same sequence back in
 * the same order. equals and hashCode combine both fields.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;
import util.Checks;

public final class TransactionModel implements Parcelable {
    @JsonField("statusCode")
    public final String statusCode;
    @JsonField("status")
    public final StatusModel status;

    public static final Parcelable.Creator<TransactionModel> CREATOR = new TransactionModel.TransactionModelCreator();

    /**
     * The default has a null code but a non-null status built from two null arguments.
     */
    public TransactionModel() {
        this(null, new StatusModel(null, null));
    }

    public TransactionModel(String statusCode, StatusModel status) {
        this.statusCode = statusCode;
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TransactionModel)) {
            return false;
        } else {
            TransactionModel model = (TransactionModel) other;
            if (!Checks.areEqual(this.statusCode, model.statusCode)) {
                return false;
            } else {
                return Checks.areEqual(this.status, model.status);
            }
        }
    }

    @Override
    public int hashCode() {
        String code = this.statusCode;
        int result = code == null ? 0 : code.hashCode();
        StatusModel statusValue = this.status;
        // A null status counts as 0, so a code hash c with a null status gives c * 31.
        return result * 31 + (statusValue != null ? statusValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TransactionModel(statusCode=" + this.statusCode + ", status=" + this.status + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Checks.checkParameter("out", out);
        out.writeString(this.statusCode);
        StatusModel statusValue = this.status;
        // The presence int lets a null status survive the round trip: the reader sees 0 and never
        // calls StatusModel's creator.
        if (statusValue == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            statusValue.writeToParcel(out, flags);
        }
    }

    public static final class TransactionModelCreator implements Parcelable.Creator {
        @Override
        public TransactionModel createFromParcel(Parcel in) {
            Checks.checkParameter("parcel", in);
            // The string is read before the presence int because it was written first. A nonzero
            // presence int hands the rest of the status data to StatusModel.CREATOR.
            return new TransactionModel(in.readString(), (in.readInt() == 0) ? null : StatusModel.CREATOR.createFromParcel(in));
        }

        @Override
        public TransactionModel[] newArray(int size) {
            return new TransactionModel[size];
        }
    }
}
