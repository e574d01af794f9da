/* Stand-in for Firebase Analytics' FirebaseAnalytics (not served here): only the members this app calls. Events, user properties and screens are kept in memory and written to the log; nothing is sent anywhere. */
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private final List<String> events = new ArrayList<>();
    private final Map<String, String> userProperties = new HashMap<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Any event name and any parameters are kept here, while Firebase Analytics checks names
     * (their length and reserved prefixes) and drops an event whose name is not valid.
     */
    public void logEvent(String name, Bundle params) {
        String event = name + (params == null ? "{}" : params.toString());
        synchronized (this) {
            events.add(event);
        }
        Log.i(TAG, "logEvent " + event);
    }

    public void setUserProperty(String name, String value) {
        synchronized (this) {
            if (value == null) {
                userProperties.remove(name);
            } else {
                userProperties.put(name, value);
            }
        }
        Log.i(TAG, "setUserProperty " + name + "=" + value);
    }

    /**
     * The activity argument is ignored here, while Firebase Analytics ties the screen name to that
     * activity and wants the call made on the main thread.
     */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        String screen = screenName + (screenClassOverride == null ? "" : " (" + screenClassOverride + ")");
        synchronized (this) {
            events.add("screen_view{" + screen + "}");
        }
        Log.i(TAG, "setCurrentScreen " + screen);
    }

    public static class Event {
        public static final String SELECT_CONTENT = "select_content";
        public static final String SHARE = "share";
        public static final String VIEW_ITEM = "view_item";

        protected Event() {
        }
    }

    public static class Param {
        public static final String CONTENT_TYPE = "content_type";
        public static final String ITEM_CATEGORY = "item_category";
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_LIST_NAME = "item_list_name";
        public static final String ITEM_NAME = "item_name";

        protected Param() {
        }
    }
}
