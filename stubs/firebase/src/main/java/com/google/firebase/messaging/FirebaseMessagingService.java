package com.google.firebase.messaging;

/*
 * A stand-in for the Firebase client library (com.google.firebase): Google's servers can't be
 * reached from here, so messages arrive only as intents started on this device.
 */

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import ra.RemoteMessage;

/**
 * Receives push messages: each intent with the action com.google.firebase.MESSAGING_EVENT is
 * handed to onMessageReceived with its extras as the message.
 */
public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
