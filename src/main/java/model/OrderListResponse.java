/*
 * Gson fills this class from one page of orders and its pagination.
 */
package model;

import app.model2.PaginationModel;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * One page of the user's orders (GET .../users/{uid}/orders): {"orders":[...],"pagination":{...}}.
 */
public final class OrderListResponse {

    @SerializedName("orders")
    public ArrayList<Order> orders;

    @SerializedName("pagination")
    public PaginationModel pagination;

    public OrderListResponse() {
        // Gson calls this constructor, so a reply without "orders" leaves an empty list.
        this.orders = new ArrayList<>();
    }
}
