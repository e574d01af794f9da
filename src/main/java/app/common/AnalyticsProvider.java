package app.common;

import app.preferences.PreferenceStore2;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsProvider implements r0.b.b {
    public final t0.a.a<FirebaseAnalytics> firebaseAnalyticsProvider;
    public final t0.a.a<PreferenceStore2> preferenceStoreProvider;

    public AnalyticsProvider(t0.a.a<FirebaseAnalytics> firebaseAnalyticsProvider, t0.a.a<PreferenceStore2> preferenceStoreProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    @Override
    public Object get() {
        // Each get reads both providers again and builds a new AnalyticsLogger, so no logger
        // instance is shared.
        return new AnalyticsLogger(this.firebaseAnalyticsProvider.get(), this.preferenceStoreProvider.get());
    }
}
