package app.checkout.model;

import com.google.gson.annotations.SerializedName;

/**
 * Newsletter subscription from checkout: the e-mail to subscribe.
 */
public final class SubscribeRequest {

    @SerializedName("email")
    public String email;

    public SubscribeRequest(String email) {
        this.email = email;
    }
}
