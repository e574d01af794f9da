package app.settings;

import jp.quaneria.QuaneRiaApp;
import jp.quaneria.data.network.notification.NotificationRepository;
import jp.quaneria.ui.settings.SettingsViewModel;

import app.locale.LocaleSwitcher;
import app.auth.AuthManager;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

/**
 * Creates a new SettingsViewModel per get() call. The constructor parameters and the fields are in
 * different orders.
 */
public final class SettingsViewModelFactory implements r0.b.b {
    public final t0.a.a<QuaneRiaApp> appProvider;
    public final t0.a.a<q0.g.a.d.a.f.a> billingProvider;
    public final t0.a.a<LocaleSwitcher> dispatcherProvider;
    public final t0.a.a<NotificationRepository> notificationRepositoryProvider;
    public final t0.a.a<AuthManager> sessionProvider;
    public final t0.a.a<PreferenceStore2> subscriptionProvider;

    public SettingsViewModelFactory(t0.a.a<AuthManager> sessionProvider, t0.a.a<QuaneRiaApp> appProvider, t0.a.a<NotificationRepository> notificationRepositoryProvider, t0.a.a<PreferenceStore2> subscriptionProvider, t0.a.a<q0.g.a.d.a.f.a> billingProvider, t0.a.a<LocaleSwitcher> dispatcherProvider) {
        this.sessionProvider = sessionProvider;
        this.appProvider = appProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.subscriptionProvider = subscriptionProvider;
        this.billingProvider = billingProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        // SettingsViewModel takes its arguments in this order: auth manager, app, notification
        // repository, PreferenceStore2, then billingProvider's value. Swapping providers of
        // matching types would compile but wire the wrong objects.
        BaseViewModel viewModel = new SettingsViewModel(this.sessionProvider.get(), this.appProvider.get(), this.notificationRepositoryProvider.get(), this.subscriptionProvider.get(), this.billingProvider.get());
        // Set after construction, so nothing in SettingsViewModel's constructor can use
        // localeManager.
        viewModel.localeManager = this.dispatcherProvider.get();
        return viewModel;
    }
}
