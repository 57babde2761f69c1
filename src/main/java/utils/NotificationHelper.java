package utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.io.InputStream;
import java.net.URL;

/**
 * Posts a push notification. Tapping it opens SplashScreen with the "page" and "id" extras, which
 * it forwards to the product, category, cart or order page. An image URL, when given, is loaded
 * and shown as the big picture; the callers run off the main thread (the messaging service and
 * the scheduled worker).
 */
public final class NotificationHelper {
    public static final String CHANNEL_ID = "alyousifi_notifications";
    public static final String CHANNEL_NAME = "Notifications";

    /** The launcher screen, named so that this class does not depend on it compiling. */
    public static final String SPLASH_SCREEN = "com.ixvoro.alyousifi.ui.SplashScreen";

    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public final void show(String title, String body, String page, String id, String imageUrl) {
        NotificationManager manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
        }
        Intent intent = new Intent().setClassName(this.context, SPLASH_SCREEN);
        intent.putExtra("page", page);
        intent.putExtra("id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int requestCode = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(this.context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int icon = this.context.getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        Bitmap image = loadImage(imageUrl);
        if (image != null) {
            builder.setLargeIcon(image)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image).setSummaryText(body));
        }
        manager.notify(requestCode, builder.build());
    }

    /** The image at url, or null when there is none or it cannot be loaded. */
    private static Bitmap loadImage(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
