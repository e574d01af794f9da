/*
 * Dagger factory that assembles a new SettingsViewModel on each get() from five providers (an
 * AuthManager, the application object, a notification repository, a PreferenceStore2 and a
 * SplitInstallManager), then sets the inherited localeManager from the LocaleSwitcher provider.
 */
package app.settings;

import jp.quaneria.QuaneRiaApp;
import jp.quaneria.data.network.notification.NotificationRepository;
import jp.quaneria.ui.settings.SettingsViewModel;

import app.locale.LocaleSwitcher;
import app.auth.AuthManager;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

public final class SettingsViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<QuaneRiaApp> appProvider;
    /**
     * Supplies the SplitInstallManager, the last view-model argument.
     */
    public final javax.inject.Provider<com.google.android.play.core.splitinstall.SplitInstallManager> billingProvider;
    public final javax.inject.Provider<LocaleSwitcher> dispatcherProvider;
    public final javax.inject.Provider<NotificationRepository> notificationRepositoryProvider;
    public final javax.inject.Provider<AuthManager> sessionProvider;
    /**
     * Supplies the PreferenceStore2 passed fourth.
     */
    public final javax.inject.Provider<PreferenceStore2> subscriptionProvider;

    public SettingsViewModelFactory(javax.inject.Provider<AuthManager> sessionProvider, javax.inject.Provider<QuaneRiaApp> appProvider, javax.inject.Provider<NotificationRepository> notificationRepositoryProvider, javax.inject.Provider<PreferenceStore2> subscriptionProvider, javax.inject.Provider<com.google.android.play.core.splitinstall.SplitInstallManager> billingProvider, javax.inject.Provider<LocaleSwitcher> dispatcherProvider) {
        this.sessionProvider = sessionProvider;
        this.appProvider = appProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.subscriptionProvider = subscriptionProvider;
        this.billingProvider = billingProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the view model's constructor order, which matches this factory's
        // constructor parameters rather than the field declaration order.
        BaseViewModel viewModel = new SettingsViewModel(this.sessionProvider.get(), this.appProvider.get(), this.notificationRepositoryProvider.get(), this.subscriptionProvider.get(), this.billingProvider.get());
        // This is assigned after construction, so the constructor runs before localeManager is
        // set.
        viewModel.localeManager = this.dispatcherProvider.get();
        return viewModel;
    }
}
