/*
 * Runs as a WorkManager task that shows a notification from values stored earlier in KeyValueStore
 * under the notification_ keys. Those values must be saved before the work is queued.
 */
package com.ixvoro.alyousifi.fcm;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.jvm.internal.Intrinsics;

import store.KeyValueStore;

import utils.NotificationHelper;

public final class ScheduledWorker extends Worker {
    public ScheduledWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "appContext");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
    }

    @Override
    public final ListenableWorker.Result.Success doWork() {
        String title = KeyValueStore.get("notification_title");
        String message = KeyValueStore.get("notification_message");
        String imageUrl = KeyValueStore.get("notification_image_url");
        String page = KeyValueStore.get("notification_page");
        String id = KeyValueStore.get("notification_id");
        // Message and id are required. A missing title or page is passed on as null, and a missing
        // image URL becomes an empty string.
        if (message != null && id != null) {
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            new NotificationHelper(applicationContext).show(title, message, page, id, imageUrl == null ? "" : imageUrl);
        }
        // Success is returned even when nothing was shown, so WorkManager does not run the task
        // again.
        return new ListenableWorker.Result.Success();
    }
}
