/*
 * Dagger factory that builds a new AnalyticsLogger on each get() call from a FirebaseAnalytics and
 * a PreferenceStore2 taken from its two providers.
 */
package app.common;

import app.preferences.PreferenceStore2;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsProvider implements Factory {
    public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    public final Provider<PreferenceStore2> preferenceStoreProvider;

    public AnalyticsProvider(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<PreferenceStore2> preferenceStoreProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    @Override
    public Object get() {
        // The providers are asked at call time, not at construction.
        return new AnalyticsLogger(this.firebaseAnalyticsProvider.get(), this.preferenceStoreProvider.get());
    }
}
