package app.model;

import api.model2.JsonHooks;
import com.google.gson.annotations.JsonAdapter;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * OAuth token response ({"access_token":...,"token_type":"bearer","expires_in":...}) of the
 * client-credentials and password grants. Callers read the access token as token, cartId, otp or
 * count; all four hold the same value once the JSON is read.
 */
@JsonAdapter(JsonHooks.class)
public final class CartCountResponse implements JsonHooks.AfterRead {

    @SerializedName("access_token")
    @Nullable
    public String token;

    public transient String cartId;
    public transient String otp;
    public transient String count;

    public CartCountResponse() {
        this(0);
    }

    /** An empty response; the token is null until one is read. */
    public CartCountResponse(int unused) {
    }

    @Override
    public void afterRead() {
        this.cartId = this.token;
        this.otp = this.token;
        this.count = this.token;
    }

    @Override
    public String toString() {
        return "CartCountResponse(token=" + this.token + ")";
    }
}
