/*
 * Builds a TimelineViewModel from nine injected providers. Eight of them (the list, user, billing
 * and notification repositories, the analytics logger, the preference store, the navigator and the
 * activity) go to the constructor. The locale switcher is set on the localeManager field
 * afterwards. Each call to get asks every provider once and returns a new view model.
 */
package app.timeline;

import android.app.Activity;

import app.common.AnalyticsLogger;
import app.common.Navigator;
import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;
import jp.quaneria.data.network.billing.BillingRepository;
import jp.quaneria.data.network.list.ListRepository;
import jp.quaneria.data.network.notification.NotificationRepository;
import jp.quaneria.data.network.user.UserRepository;
import jp.quaneria.ui.timeline.TimelineViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimelineViewModelFactory implements Factory {

    public final Provider<ListRepository> listRepositoryProvider;

    public final Provider<UserRepository> userRepositoryProvider;

    public final Provider<BillingRepository> billingRepositoryProvider;

    public final Provider<AnalyticsLogger> analyticsProvider;

    public final Provider<PreferenceStore2> preferenceHelperProvider;

    public final Provider<NotificationRepository> notificationRepositoryProvider;

    public final Provider<Navigator> navigatorProvider;

    /**
     * Supplies an Activity, so each view model receives whatever activity this provider returns at
     * the moment get is called.
     */
    public final Provider<Activity> activityProvider;

    public final Provider<LocaleSwitcher> localeManagerProvider;

    /**
     * The constructor only stores the providers and fetches nothing, so each dependency is
     * resolved when get runs rather than once for the factory.
     */
    public TimelineViewModelFactory(Provider<ListRepository> listRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<BillingRepository> billingRepositoryProvider, Provider<AnalyticsLogger> analyticsProvider, Provider<PreferenceStore2> preferenceHelperProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<Navigator> navigatorProvider, Provider<Activity> activityProvider, Provider<LocaleSwitcher> localeManagerProvider) {
        this.listRepositoryProvider = listRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.billingRepositoryProvider = billingRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.activityProvider = activityProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    @Override
    public Object get() {
        TimelineViewModel timelineViewModel = new TimelineViewModel(this.listRepositoryProvider.get(), this.userRepositoryProvider.get(), this.billingRepositoryProvider.get(), this.analyticsProvider.get(), this.preferenceHelperProvider.get(), this.notificationRepositoryProvider.get(), this.navigatorProvider.get(), this.activityProvider.get());
        // The locale switcher is assigned after the constructor returns, so constructor code
        // cannot rely on localeManager. The view model is returned only after this line, so
        // callers always receive it set.
        timelineViewModel.localeManager = this.localeManagerProvider.get();
        return timelineViewModel;
    }
}
