/*
 * The constructor starts notifications empty, so a reply without that key yields an empty list
 * rather than null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * The user's notification list (GET .../users/{uid}/device/notifications/list).
 */
public final class ApiResponse {

    @SerializedName("notifications")
    public ArrayList<NotificationItem> notifications;

    public ApiResponse() {
        this.notifications = new ArrayList<>();
    }
}
