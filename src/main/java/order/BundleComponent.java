package order;

import api.model2.Price;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the order history: code, total, placed date ("2024-05-01T10:00:00+0300"), status
 * (COMPLETED, CREATED, APPROVED, READY, ...) and its display name.
 */
public class BundleComponent {

    @SerializedName("code")
    public String code;

    @SerializedName("total")
    public Price total;

    @SerializedName("placedDate")
    public String placedDate;

    @SerializedName("status")
    public String status;

    @SerializedName("statusName")
    public String statusName;
}
