/*
 * Holds the loyalty balance as text, set by the constructor or by Gson.
 */
package payment;

import com.google.gson.annotations.SerializedName;

/**
 * The loyalty account's balance.
 */
public class AccountData {

    @SerializedName("balance")
    public final String balance;

    public AccountData(String balance) {
        this.balance = balance;
    }
}
