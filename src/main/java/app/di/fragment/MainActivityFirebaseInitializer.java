package app.di.fragment;

import jp.quaneria.data.network.notification.NotificationRepository;
import jp.quaneria.ui.main.MainActivityViewModel$initFirebaseMessaging$1;

import app.auth.AuthManager;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityFirebaseInitializer extends BaseViewModel {
    public final boolean isSignedIn;
    public final NotificationRepository notificationRepository;
    public final PreferenceStore2 preferenceHelper;

    public MainActivityFirebaseInitializer(AuthManager authManager, PreferenceStore2 preferenceHelper, NotificationRepository notificationRepository) {
        super();
        Intrinsics.checkParameterIsNotNull(authManager, "authManager");
        Intrinsics.checkParameterIsNotNull(preferenceHelper, "preferenceHelper");
        Intrinsics.checkParameterIsNotNull(notificationRepository, "notificationRepository");
        // Both fields are assigned before this instance is handed to the messaging block below, so
        // that block finds them set.
        this.preferenceHelper = preferenceHelper;
        this.notificationRepository = notificationRepository;
        // Read once at construction. A later sign-in or sign-out does not change this value.
        this.isSignedIn = authManager.isSignedIn();
        u0.o.r.a.o.m.y0.a.a(n0.a.b.a.a.a(this), null, null, new MainActivityViewModel$initFirebaseMessaging$1(this, null), 3, null);
    }
}
