/*
 * Dagger factory that assembles a new PushSettingsViewModel on each get() from an analytics
 * logger, a preference store and a notification repository, then sets the inherited localeManager
 * from the LocaleSwitcher provider.
 */
package app.profile.notifications;

import jp.quaneria.data.network.notification.NotificationRepository;
import jp.quaneria.ui.profile.notifications.PushSettingsViewModel;

import app.common.AnalyticsLogger;
import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore;
import app.progress.BaseViewModel;

public final class PushSettingsViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AnalyticsLogger> configProvider;
    public final javax.inject.Provider<LocaleSwitcher> dispatcherProvider;
    public final javax.inject.Provider<NotificationRepository> repositoryProvider;
    /**
     * Supplies the PreferenceStore passed as the second view-model argument.
     */
    public final javax.inject.Provider<PreferenceStore> subscriptionProvider;

    public PushSettingsViewModelFactory(javax.inject.Provider<AnalyticsLogger> configProvider, javax.inject.Provider<PreferenceStore> subscriptionProvider, javax.inject.Provider<NotificationRepository> repositoryProvider, javax.inject.Provider<LocaleSwitcher> dispatcherProvider) {
        this.configProvider = configProvider;
        this.subscriptionProvider = subscriptionProvider;
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the view model's constructor order (logger, preference store,
        // repository), not the order in which the fields are declared.
        BaseViewModel viewModel = new PushSettingsViewModel(this.configProvider.get(), this.subscriptionProvider.get(), this.repositoryProvider.get());
        viewModel.localeManager = this.dispatcherProvider.get();
        return viewModel;
    }
}
