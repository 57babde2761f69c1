package cart;

import api.model2.CartRequest;
import api.model2.JsonHooks;
import com.google.gson.annotations.JsonAdapter;

/**
 * The product page's add-to-cart body; the same body as any cart-entry request.
 */
@JsonAdapter(JsonHooks.class)
public final class AddToCartRequest extends CartRequest {

    public AddToCartRequest(int unused) {
        super(unused);
    }
}
