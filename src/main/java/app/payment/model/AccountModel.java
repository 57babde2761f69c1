/*
 * Holds the loyalty account's balance, inherited from AccountData, and its currency, parsed by
 * Gson and parcelable. The parcel carries balance and then currency as two strings, and equals,
 * hashCode and toString use the same two fields.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;
import payment.AccountData;

/**
 * The loyalty account of LoyaltyModel: {"balance":...,"currency":...}.
 */
public final class AccountModel extends AccountData implements Parcelable {

    public static final Parcelable.Creator<AccountModel> CREATOR = new Parcelable.Creator<AccountModel>() {
        @Override
        public AccountModel createFromParcel(Parcel parcel) {
            // Reads balance before currency, the order writeToParcel writes them. Swapping the
            // order on either side would swap the two values.
            return new AccountModel(parcel.readString(), parcel.readString());
        }

        @Override
        public AccountModel[] newArray(int size) {
            return new AccountModel[size];
        }
    };

    @SerializedName("currency")
    public final String currency;

    public AccountModel(String balance, String currency) {
        super(balance);
        this.currency = currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.balance);
        parcel.writeString(this.currency);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AccountModel)) {
            return false;
        }
        AccountModel o = (AccountModel) other;
        // Compares the inherited balance as well, so two accounts with the same currency but
        // different balances are unequal. Objects.equals treats two nulls as equal.
        return Objects.equals(this.balance, o.balance) && Objects.equals(this.currency, o.currency);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.balance, this.currency);
    }

    @Override
    public String toString() {
        return "AccountModel(balance=" + this.balance + ", currency=" + this.currency + ")";
    }
}
