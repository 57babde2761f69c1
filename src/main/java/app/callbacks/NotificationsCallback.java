/*
 * Applies a notification response to NotificationScreen. Any code other than 401 or 200, or a 200
 * with no body, returns without touching the screen. Otherwise the list is stored on the screen
 * and bound through a new NotificationAdapter.
 */
package app.callbacks;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.home2.NotificationAdapter;
import app.model.ApiResponse;
import app.model.NotificationItem;
import com.ixvoro.alyousifi.ui.NotificationScreen;
import java.util.ArrayList;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import session.SessionManager;

/**
 * Fills the notification list. A 401 ends the session; a failed request shows its message.
 */
public final class NotificationsCallback implements Callback<ApiResponse> {
    public final NotificationScreen screen;

    public NotificationsCallback(NotificationScreen notificationScreen) {
        this.screen = notificationScreen;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.code() == 401) {
            SessionManager.INSTANCE.handleUnauthorized(screen);
            return;
        }
        ApiResponse body = response.body();
        if (response.code() != 200 || body == null) {
            return;
        }
        // A null notifications field becomes an empty list, so the screen shows nothing rather
        // than keeping its earlier items.
        ArrayList<NotificationItem> list = body.notifications != null ? body.notifications : new ArrayList<>();
        screen.notifications = list;
        RecyclerView recyclerView = screen.notificationsRecyclerView;
        // With no RecyclerView bound yet, the list is stored but no adapter is set.
        if (recyclerView != null) {
            recyclerView.setAdapter(new NotificationAdapter(list, screen));
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // String.valueOf shows "null" when the failure has no message.
        Toast.makeText(screen, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
