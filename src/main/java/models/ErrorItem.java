package models;

import com.google.gson.annotations.SerializedName;

/**
 * One error of a failed add-to-cart: {"message":...,"type":...}.
 */
public final class ErrorItem {

    @SerializedName("message")
    public String message;

    @SerializedName("type")
    public String type;
}
