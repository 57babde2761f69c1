package models;

import com.google.gson.annotations.SerializedName;

/**
 * A single configuration value. Read from the token endpoint it is the access token.
 */
public final class ConfigResponse {

    @SerializedName(value = "value", alternate = {"access_token"})
    public String value;

    public ConfigResponse() {
        this(0);
    }

    /** An empty value (null) until one is read. */
    public ConfigResponse(int unused) {
    }
}
