/*
 * A Parcelable wallet summary with a transaction list, a balance, a wallet id and an error list;
 * annotations give the JSON names of its fields. writeToParcel writes each list as its size
 * followed by its items, and the creator reads the size and then loops over the items. Both sides
 * use the order transactions, balance, wallet id, errors, so the two methods must change together.
 * Only the wallet id is null-checked on construction, and equals, hashCode and toString use all
 * four fields.
 */
package app.wallet2;

import android.os.Parcel;
import android.os.Parcelable;

import ab.JsonField;

import app.model.Error;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

public final class WalletTransactions implements Parcelable {
    public static final Parcelable.Creator<WalletTransactions> CREATOR = new WalletTransactionsCreator();
    @JsonField("transactions")
    public final ArrayList<Transaction> transactions;
    @JsonField("walletBalance")
    public final float walletBalance;
    @JsonField("walletId")
    public final String walletId;
    @JsonField("errors")
    public final ArrayList<Error> errors;

    public static final class WalletTransactionsCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            de.Intrinsics.checkNotNullParameter("parcel", parcel);
            // The count comes first on the wire and also sets the new list's initial capacity, so
            // a count of 0 gives an empty list and skips the loop.
            int transactionCount = parcel.readInt();
            ArrayList<Transaction> transactionList = new ArrayList<>(transactionCount);
            // The loop body is empty: each step calls readIntoList with the creator, the parcel,
            // the list, the current index and a step of 1, and stores the returned index. The loop
            // ends when that index equals the count.
            for (int i = 0; i != transactionCount; i = CommonUtilsKt.readIntoList(Transaction.CREATOR, parcel, transactionList, i, 1)) {
            }
            // The balance is read only after the whole transaction list, matching the position
            // writeToParcel writes it in.
            float readFloat = parcel.readFloat();
            String walletId = parcel.readString();
            int errorCount = parcel.readInt();
            ArrayList<Error> errorList = new ArrayList<>(errorCount);
            // The error list is rebuilt the same way as the transactions, using Error's creator.
            for (int j = 0; j != errorCount; j = CommonUtilsKt.readIntoList(Error.CREATOR, parcel, errorList, j, 1)) {
            }
            return new WalletTransactions(transactionList, readFloat, walletId, errorList);
        }

        @Override
        public final Object[] newArray(int i) {
            return new WalletTransactions[i];
        }
    }

    public WalletTransactions(ArrayList<Transaction> transactions, float walletBalance, String walletId, ArrayList<Error> errors) {
        // Only the wallet id is checked here; both lists are stored as passed in, without checks.
        de.Intrinsics.checkNotNullParameter("walletID", walletId);
        this.transactions = transactions;
        this.walletBalance = walletBalance;
        this.walletId = walletId;
        this.errors = errors;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletTransactions)) {
            return false;
        }
        WalletTransactions walletTransactions = (WalletTransactions) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==, which keeps
        // equals consistent with Float.hashCode.
        if (de.Intrinsics.areEqual(this.transactions, walletTransactions.transactions) && Float.compare(this.walletBalance, walletTransactions.walletBalance) == 0 && de.Intrinsics.areEqual(this.walletId, walletTransactions.walletId) && de.Intrinsics.areEqual(this.errors, walletTransactions.errors)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines hashes as ((transactions*31 + balance)*31 + walletId)*31 + errors. For example,
        // with hashes 1, 2 and 3 and null errors, the steps give 33, 1026, and then 31806.
        int transactionsHash = this.transactions.hashCode() * 31;
        String walletId = this.walletId;
        int balanceHash = Float.hashCode(this.walletBalance);
        // A null error list hashes as 0.
        return (this.errors == null ? 0 : this.errors.hashCode()) + ((walletId.hashCode() + ((balanceHash + transactionsHash) * 31)) * 31);
    }

    @Override
    public final String toString() {
        ArrayList<Transaction> transactions = this.transactions;
        float walletBalance = this.walletBalance;
        String walletId = this.walletId;
        ArrayList<Error> errors = this.errors;
        StringBuilder sb = new StringBuilder();
        sb.append("WalletTransactionItemModel(transactions=");
        sb.append(transactions);
        sb.append(", walletBalance=");
        sb.append(walletBalance);
        sb.append(", walletID=");
        sb.append(walletId);
        sb.append(", errors=");
        sb.append(errors);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        de.Intrinsics.checkNotNullParameter("out", out);
        // writes the list size and returns an iterator over its items
        Iterator transactionIterator = StringUtils.writeSizeAndIterate(this.transactions, out);
        while (transactionIterator.hasNext()) {
            ((Transaction) transactionIterator.next()).writeToParcel(out, flags);
        }
        out.writeFloat(this.walletBalance);
        out.writeString(this.walletId);
        // The errors go last, after the wallet id, because the creator reads the error count only
        // after the wallet id string.
        Iterator errorIterator = StringUtils.writeSizeAndIterate(this.errors, out);
        while (errorIterator.hasNext()) {
            ((Error) errorIterator.next()).writeToParcel(out, flags);
        }
    }
}
