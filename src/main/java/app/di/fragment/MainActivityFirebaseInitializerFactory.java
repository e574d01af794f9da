/*
 * Dagger factory that builds a new MainActivityFirebaseInitializer on every get() call from the
 * AuthManager, PreferenceStore2 and NotificationRepository providers. It then sets localeManager
 * from the LocaleSwitcher provider. Building the object also runs its messaging setup, so every
 * call to get() repeats that setup.
 */
package app.di.fragment;

import jp.quaneria.data.network.notification.NotificationRepository;

import app.auth.AuthManager;
import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainActivityFirebaseInitializerFactory implements Factory {
    public final Provider<AuthManager> authManagerProvider;
    public final Provider<LocaleSwitcher> analyticsTrackerProvider;
    public final Provider<NotificationRepository> notificationRepositoryProvider;
    public final Provider<PreferenceStore2> preferenceHelperProvider;

    public MainActivityFirebaseInitializerFactory(Provider<AuthManager> authManagerProvider, Provider<PreferenceStore2> preferenceHelperProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<LocaleSwitcher> analyticsTrackerProvider) {
        this.authManagerProvider = authManagerProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        // The arguments go in auth, preferences, notifications order to match the initializer's
        // constructor. If any provider returns null, that constructor's null checks throw.
        MainActivityFirebaseInitializer mainActivityFirebaseInitializer = new MainActivityFirebaseInitializer(this.authManagerProvider.get(), this.preferenceHelperProvider.get(), this.notificationRepositoryProvider.get());
        // This is set only after the constructor, and so after the messaging setup, has run. That
        // setup therefore cannot see localeManager.
        mainActivityFirebaseInitializer.localeManager = this.analyticsTrackerProvider.get();
        return mainActivityFirebaseInitializer;
    }
}
