package com.google.firebase.messaging;

/*
 * A stand-in for the Firebase client library (com.google.firebase): Google's servers can't be
 * reached from here, so the registration token is made on this device (see a_2).
 */

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

import v6.i_2;
import v6.x_2;

/** Firebase Cloud Messaging for one Firebase app: its registration token. */
public class FirebaseMessaging {
    /** The token store. */
    public static final a_2 l_2 = new a_2();

    private static final Map<String, FirebaseMessaging> instances = new HashMap<>();

    public final FirebaseApp app;

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseMessaging getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        FirebaseMessaging messaging = instances.get(app.getName());
        if (messaging == null) {
            messaging = new FirebaseMessaging(app);
            instances.put(app.getName(), messaging);
        }
        return messaging;
    }

    /** This device's registration token; listeners run on the main thread. */
    public i_2<String> getToken() {
        return new x_2<>(Tasks.forResult(l_2.a(app.getName())));
    }

    /** getToken() */
    public i_2<String> c() {
        return getToken();
    }
}
