/*
 * Response handler for the notification-count request that shows the fragment's notificationDot
 * when the count is positive and hides it otherwise.
 */
package app.home;

import android.util.Log;
import android.view.View;

import app.model.NotificationCountResponse;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationCountCallback implements pf.Callback<NotificationCountResponse> {
    public final HomeFragment homeFragment;

    public NotificationCountCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onResponse(pf.Call<NotificationCountResponse> call,
                  pf.Response<NotificationCountResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // Only a 200 response is handled; any other status leaves the dot as it was.
            if (response.code() == 200){
                NotificationCountResponse body = response.body();
                Integer count = null;
                if (body != null){
                    count = body.count;
                }
                // A missing body leaves count null, so this check throws and the catch below logs
                // it without touching the dot.
                Intrinsics.checkNotNull(count);
                // Example: a count of 3 shows the dot; 0 or a negative count sets it to GONE.
                if (count > 0){
                    View view = homeFragment.notificationDot;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mNotificationDot"); throw null;
                    }
                    view.setVisibility(View.VISIBLE);
                }else {
                    View view2 = homeFragment.notificationDot;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mNotificationDot"); throw null;
                    }
                    view2.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Log.d("TAG", "onResponse: " + e);
        }
    }

    @Override
    public void onFailure(pf.Call<NotificationCountResponse> call, Throwable t) {
        // Failures are ignored, so the dot keeps its previous visibility.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
    }
}
