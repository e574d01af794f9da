/*
 * View model that does its work in the constructor. It null-checks its three arguments and keeps
 * the preference store and notification repository. It then records whether the user is signed in,
 * and last of all runs the messaging setup helper on itself.
 */
package app.di.fragment;

import jp.quaneria.data.network.notification.NotificationRepository;
import jp.quaneria.ui.main.MainActivityViewModelInitFirebaseMessagingKt;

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
        this.preferenceHelper = preferenceHelper;
        this.notificationRepository = notificationRepository;
        // Read once, here. A later sign-in or sign-out does not change this final field.
        this.isSignedIn = authManager.isSignedIn();
        // Called last so that the helper sees every field already assigned. Calling it earlier
        // would hand the helper an object whose fields are still unset.
        MainActivityViewModelInitFirebaseMessagingKt.initFirebaseMessaging(this);
    }
}
