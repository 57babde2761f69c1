package app.payment.model;

import com.google.gson.annotations.SerializedName;

/**
 * State of a payment transaction; status is "COMPLETED" once it is paid.
 */
public class TransactionDetail {

    @SerializedName("status")
    public final String status;

    public TransactionDetail(String status) {
        this.status = status;
    }
}
