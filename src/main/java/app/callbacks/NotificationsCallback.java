package app.callbacks;

import android.widget.Toast;

import com.ixvoro.alyousifi.ui.NotificationScreen;

import app.home2.NotificationAdapter;
import app.model.ApiResponse;
import de.Intrinsics;
import pf.Call;
import pf.Callback;
import pf.Response;
import session.AuthConstants.SessionManager;

/**
 * Result of the notification list request. A 200 keeps the list on the screen and shows it in
 * notification cards; a 401 ends the session.
 */
public final class NotificationsCallback implements Callback<ApiResponse> {
    public final NotificationScreen screen;

    public NotificationsCallback(NotificationScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        Intrinsics.f("call", call);
        Intrinsics.f("response", response);
        try {
            if (response.a.r == 401) {
                SessionManager.instance.logout(this.screen);
                return;
            }
            if (response.a.r == 200) {
                ApiResponse body = response.b;
                Intrinsics.c(body);
                NotificationScreen notificationScreen = this.screen;
                notificationScreen.notifications = body.notifications;
                notificationScreen.notificationsRecyclerView.setAdapter(
                        new NotificationAdapter(notificationScreen.notifications, notificationScreen));
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        Intrinsics.f("call", call);
        Intrinsics.f("t", t);
        Toast.makeText(this.screen, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
