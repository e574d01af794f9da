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

/**
 * Each call to get() builds a new TimelineViewModel. The eight providers are resolved on every
 * call, and the order of the constructor arguments must match its parameter list.
 */
public final class TimelineViewModelFactory implements r0.b.b {

    public final t0.a.a<ListRepository> listRepositoryProvider;

    public final t0.a.a<UserRepository> userRepositoryProvider;

    public final t0.a.a<BillingRepository> billingRepositoryProvider;

    public final t0.a.a<AnalyticsLogger> analyticsProvider;

    public final t0.a.a<PreferenceStore2> preferenceHelperProvider;

    public final t0.a.a<NotificationRepository> notificationRepositoryProvider;

    public final t0.a.a<Navigator> navigatorProvider;

    public final t0.a.a<Activity> activityProvider;

    public final t0.a.a<LocaleSwitcher> localeManagerProvider;

    public TimelineViewModelFactory(t0.a.a<ListRepository> listRepositoryProvider, t0.a.a<UserRepository> userRepositoryProvider, t0.a.a<BillingRepository> billingRepositoryProvider, t0.a.a<AnalyticsLogger> analyticsProvider, t0.a.a<PreferenceStore2> preferenceHelperProvider, t0.a.a<NotificationRepository> notificationRepositoryProvider, t0.a.a<Navigator> navigatorProvider, t0.a.a<Activity> activityProvider, t0.a.a<LocaleSwitcher> localeManagerProvider) {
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
        // The activity provider hands the view model an Activity instance, alongside the
        // repositories, analytics, preferences and navigator.
        TimelineViewModel timelineViewModel = new TimelineViewModel(this.listRepositoryProvider.get(), this.userRepositoryProvider.get(), this.billingRepositoryProvider.get(), this.analyticsProvider.get(), this.preferenceHelperProvider.get(), this.notificationRepositoryProvider.get(), this.navigatorProvider.get(), this.activityProvider.get());
        // The locale manager is not a constructor argument, so it is assigned after construction
        // and is unset while the constructor runs.
        timelineViewModel.localeManager = this.localeManagerProvider.get();
        return timelineViewModel;
    }
}
