package com.google.firebase;

/*
 * A stand-in for the Firebase client library (com.google.firebase): Google's servers can't be
 * reached from here, so the app's Firebase calls are served on this device. Only the members the
 * app calls exist.
 */

/** The default Firebase app of this process. */
public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static FirebaseApp defaultApp;

    private final String name;

    protected FirebaseApp(String name) {
        this.name = name;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(DEFAULT_APP_NAME);
        }
        return defaultApp;
    }

    public String getName() {
        return name;
    }
}
