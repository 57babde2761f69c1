package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Number of unread notifications (GET .../users/{uid}/device/notifications/count).
 */
public final class NotificationCountResponse {

    @SerializedName("count")
    public Integer count;
}
