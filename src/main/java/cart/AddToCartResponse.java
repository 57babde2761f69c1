package cart;

import api.model2.OrderEntry;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import models.ErrorItem;

/**
 * Result of adding an entry from the product page (a cart modification): the entry as it now
 * stands in the cart, or the errors.
 */
public final class AddToCartResponse {

    @SerializedName("entry")
    public OrderEntry entry;

    @SerializedName("errors")
    public ArrayList<ErrorItem> errors;
}
