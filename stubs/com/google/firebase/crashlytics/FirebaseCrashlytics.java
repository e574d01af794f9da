/* Stand-in for Firebase Crashlytics (not served here): only the members this app calls. Reports are kept in memory and logged. */
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<>());
    private String userId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        recorded.add(throwable);
        Log.w("Crashlytics", "non-fatal for user " + userId, throwable);
    }

    public void setUserId(String id) {
        userId = id;
    }
}
