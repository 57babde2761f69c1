/*
 * An immutable transaction record whose annotated fields carry their JSON names, and which can be
 * passed between Android components as a Parcelable. writeToParcel writes the fields in the order
 * amount, date-time, id, payment id, type, and the creator reads them back in the same order.
 * Changing one order without the other garbles every field after the change. Amount, date-time and
 * payment id must be non-null, while type may be null. equals, hashCode and toString all use the
 * five fields.
 */
package app.wallet2;

import android.os.Parcel;
import android.os.Parcelable;

import ab.JsonField;

public final class Transaction implements Parcelable {
    /**
     * Static creator that the Parcelable mechanism uses to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<Transaction> CREATOR = new TransactionCreator();
    @JsonField("transactionAmount")
    public final String amount;
    @JsonField("transactionDateTime")
    public final String dateTime;
    @JsonField("transactionID")
    public final long transactionId;
    @JsonField("paymentId")
    public final String paymentId;
    @JsonField("type")
    public final String type;

    public static final class TransactionCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Fails fast on a null parcel before anything is read.
            de.Intrinsics.checkNotNullParameter("parcel", parcel);
            String amount = parcel.readString();
            String dateTime = parcel.readString();
            long transactionId = parcel.readLong();
            String paymentId = parcel.readString();
            String type = parcel.readString();
            // The constructor takes the id first, so the values read from the parcel are passed in
            // a different order from the one they were read in.
            return new Transaction(transactionId, amount, dateTime, paymentId, type);
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns an array of nulls sized i, for the framework to fill with unparcelled
            // transactions.
            return new Transaction[i];
        }
    }

    public Transaction(long transactionId, String amount, String dateTime, String paymentId, String type) {
        // The names passed here are the JSON keys, so a failed check reports the JSON field rather
        // than the parameter name.
        de.Intrinsics.checkNotNullParameter("transactionAmount", amount);
        de.Intrinsics.checkNotNullParameter("transactionDateTime", dateTime);
        de.Intrinsics.checkNotNullParameter("paymentId", paymentId);
        this.amount = amount;
        this.dateTime = dateTime;
        this.transactionId = transactionId;
        this.paymentId = paymentId;
        // Type is not checked and may be null, which hashCode and equals allow for.
        this.type = type;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no special contents such as file descriptors are flagged.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Transaction)) {
            return false;
        }
        Transaction transaction = (Transaction) other;
        if (!de.Intrinsics.areEqual(this.amount, transaction.amount)) {
            return false;
        }
        if (!de.Intrinsics.areEqual(this.dateTime, transaction.dateTime)) {
            return false;
        }
        // The id is compared as a primitive long, and the remaining strings are compared
        // null-safely.
        if (this.transactionId == transaction.transactionId && de.Intrinsics.areEqual(this.paymentId, transaction.paymentId) && de.Intrinsics.areEqual(this.type, transaction.type)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines field hashes as ((((amount*31 + dateTime)*31 + id)*31 + paymentId)*31 + type).
        // For example, if amount, dateTime, id and paymentId all hash to 1 and type is null, the
        // steps give 32, 993, 30784, and then 954304.
        int amountHash = this.amount.hashCode() * 31;
        String dateTime = this.dateTime;
        int idHash = Long.hashCode(this.transactionId);
        int combined = (((idHash) + ((amountHash + dateTime.hashCode()) * 31)) * 31) + this.paymentId.hashCode();
        String type = this.type;
        // A null type hashes as 0, which keeps equal objects with a null type on equal hashes.
        return (combined * 31) + (type == null ? 0 : type.hashCode());
    }

    @Override
    public final String toString() {
        String amount = this.amount;
        String dateTime = this.dateTime;
        long transactionId = this.transactionId;
        String paymentId = this.paymentId;
        String type = this.type;
        StringBuilder sb = new StringBuilder();
        sb.append("Transaction(transactionAmount=");
        sb.append(amount);
        sb.append(", transactionDateTime=");
        sb.append(dateTime);
        sb.append(", transactionID=");
        sb.append(transactionId);
        sb.append(", paymentId=");
        sb.append(paymentId);
        sb.append(", type=");
        sb.append(type);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        de.Intrinsics.checkNotNullParameter("out", out);
        out.writeString(this.amount);
        out.writeString(this.dateTime);
        out.writeLong(this.transactionId);
        out.writeString(this.paymentId);
        out.writeString(this.type);
    }
}
