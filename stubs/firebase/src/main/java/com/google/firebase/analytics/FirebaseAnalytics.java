package com.google.firebase.analytics;

/*
 * A stand-in for the Firebase client library (com.google.firebase): Google's servers can't be
 * reached from here, so the events the app logs are kept in memory on this device.
 */

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Google Analytics for Firebase: the events logged in this process, in order. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<Event> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            events.add(new Event(name, params != null ? new Bundle(params) : new Bundle()));
        }
    }

    /** logEvent(name, params) */
    public void a(Bundle params, String name) {
        logEvent(name, params);
    }

    /** The events logged so far. */
    public List<Event> getEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    public static final class Event {
        public final String name;
        public final Bundle params;

        public Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    public static final class Param {
        public static final String ITEM_ID = "item_id";

        private Param() {
        }
    }
}
