package api.model2;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * The user's carts (GET .../users/{uid}/carts): {"carts":[{"code":...,"guid":...}]}.
 */
public final class CartListResponse {

    @SerializedName("carts")
    public ArrayList<Cart> carts;

    public CartListResponse() {
        this.carts = new ArrayList<>();
    }

    /**
     * One cart of the list. Callers read the cart code also as cartId or giftWrap, and the guid
     * also as deliveryPointOfService; these are filled from code and guid when the JSON is read.
     */
    @JsonAdapter(JsonHooks.class)
    public static final class Cart implements JsonHooks.AfterRead {

        @SerializedName("code")
        public String code;

        @SerializedName("guid")
        public String guid;

        public transient String cartId;
        public transient String giftWrap;
        public transient String deliveryPointOfService;

        @Override
        public void afterRead() {
            this.cartId = this.code;
            this.giftWrap = this.code;
            this.deliveryPointOfService = this.guid;
        }
    }
}
