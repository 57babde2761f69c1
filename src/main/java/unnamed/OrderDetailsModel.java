/*
 * Gson fills this object from an order's JSON, each field under the key named in its
 * @SerializedName. Prices and subtotals parse into Price and SubTotal objects, and entries into a
 * list of OrderEntry. Nothing here computes or checks totals: every value is what the server sent.
 */
package unnamed;

import api.model2.OrderEntry;
import api.model2.Price;
import api.model2.SubTotal;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * One order (GET .../users/{uid}/orders/{code}): entries, totals, payment and delivery details.
 * deliveryMode is the mode's name as a string.
 */
public final class OrderDetailsModel {

    @SerializedName("entries")
    public ArrayList<OrderEntry> entries;

    @SerializedName("deliveryMode")
    public String deliveryMode;

    @SerializedName("deliveryAddress")
    public DeliveryAddress deliveryAddress;

    @SerializedName("createdAt")
    public String createdAt;

    @SerializedName("totalPrice")
    public Price totalPrice;

    @SerializedName("totalPriceWithoutDiscount")
    public Price totalPriceWithoutDiscount;

    @SerializedName("totalOfAllDiscounts")
    public Price totalOfAllDiscounts;

    @SerializedName("totalTax")
    public Price totalTax;

    @SerializedName("deliveryCost")
    public SubTotal deliveryCost;

    @SerializedName("externalPaymentMode")
    public String externalPaymentMode;

    @SerializedName("transactionId")
    public String transactionId;

    @SerializedName("paymentId")
    public String paymentId;

    /**
     * A primitive, so an absent key reads as false rather than null; the same holds for
     * useLoyaltyPayment.
     */
    @SerializedName("useEwalletPayment")
    public boolean useEwalletPayment;

    @SerializedName("redeemEwalletAmount")
    public SubTotal redeemEwalletAmount;

    @SerializedName("useLoyaltyPayment")
    public boolean useLoyaltyPayment;

    @SerializedName("appliedLoyaltyPoints")
    public SubTotal appliedLoyaltyPoints;

    /**
     * Gson uses this no-argument constructor, so entries stays an empty list rather than null when
     * the JSON has no entries key.
     */
    public OrderDetailsModel() {
        this.entries = new ArrayList<>();
    }
}
