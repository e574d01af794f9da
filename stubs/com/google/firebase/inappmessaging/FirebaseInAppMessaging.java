/* Stand-in for Firebase In-App Messaging's FirebaseInAppMessaging (not served here): only the members this app calls. No campaigns are served, so a triggered event is recorded and shows no message. */
package com.google.firebase.inappmessaging;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private final List<FirebaseInAppMessagingClickListener> clickListeners = new ArrayList<>();
    private final List<String> triggeredEvents = Collections.synchronizedList(new ArrayList<>());

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public void addClickListener(FirebaseInAppMessagingClickListener listener) {
        synchronized (clickListeners) {
            clickListeners.add(listener);
        }
    }

    public void triggerEvent(String eventName) {
        triggeredEvents.add(eventName);
        Log.d("FIAM", "event triggered: " + eventName);
    }
}
