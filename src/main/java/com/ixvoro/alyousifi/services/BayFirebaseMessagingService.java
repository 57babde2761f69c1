/*
 * Turns each incoming Firebase data message into a local notification. It reads page, id, title,
 * body and image from the message's data map and hands them to NotificationHelper.
 */
package com.ixvoro.alyousifi.services;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;

import kotlin.jvm.internal.Intrinsics;

import ra.RemoteMessage;

import utils.NotificationHelper;

public final class BayFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullExpressionValue(remoteMessage.getData(), "remoteMessage.data");
        String page = remoteMessage.getData().getOrDefault("page", null);
        String id = remoteMessage.getData().getOrDefault("id", null);
        String title = remoteMessage.getData().getOrDefault("title", null);
        // Title, body and image fall back to empty strings, so a message without them can still
        // show.
        if (title == null) {
            title = "";
        }
        String body = remoteMessage.getData().getOrDefault("body", null);
        if (body == null) {
            body = "";
        }
        String image = remoteMessage.getData().getOrDefault("image", null);
        String imageUrl = image != null ? image : "";
        // Page and id are required. A message that lacks either is dropped with no notification,
        // even though the other fields were already read.
        if (page == null || id == null) {
            return;
        }
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        new NotificationHelper(applicationContext).show(title, body, page, id, imageUrl);
    }
}
