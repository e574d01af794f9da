package app.di.fragment;

import jp.quaneria.data.network.notification.NotificationRepository;

import app.auth.AuthManager;
import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;

import r0.b.b;
import t0.a.a;

public final class MainActivityFirebaseInitializerFactory implements b {
    public final a<AuthManager> authManagerProvider;
    public final a<LocaleSwitcher> analyticsTrackerProvider;
    public final a<NotificationRepository> notificationRepositoryProvider;
    public final a<PreferenceStore2> preferenceHelperProvider;

    public MainActivityFirebaseInitializerFactory(a<AuthManager> authManagerProvider, a<PreferenceStore2> preferenceHelperProvider, a<NotificationRepository> notificationRepositoryProvider, a<LocaleSwitcher> analyticsTrackerProvider) {
        this.authManagerProvider = authManagerProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        // The constructor hands this instance to the messaging block before the next line sets
        // localeManager. Anything that block does during construction runs without it.
        MainActivityFirebaseInitializer mainActivityFirebaseInitializer = new MainActivityFirebaseInitializer(this.authManagerProvider.get(), this.preferenceHelperProvider.get(), this.notificationRepositoryProvider.get());
        mainActivityFirebaseInitializer.localeManager = this.analyticsTrackerProvider.get();
        return mainActivityFirebaseInitializer;
    }
}
