/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which Maven Central
 * does not serve: the events the app logs are kept in this process instead of being sent.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {

    /** The events logged so far, each its name and its parameters. */
    public static final List<Bundle> events = new ArrayList<>();

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static final class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String CONTENT_TYPE = "content_type";

        private Param() {
        }
    }

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        Bundle event = new Bundle(params);
        event.putString("event", name);
        synchronized (events) {
            events.add(event);
        }
        Log.d("FirebaseAnalytics", name + " " + params);
    }
}
