package app.timeline;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;
import jp.quaneria.data.network.dalvilor.DalvilorSurveyRepository;
import jp.quaneria.data.network.reward.RewardRepository;
import jp.quaneria.ui.timeline.TimelineBannerViewModel;

/**
 * Each call to get() builds a new TimelineBannerViewModel. The reward, survey and preference
 * providers feed the constructor in that order.
 */
public final class TimelineBannerViewModelFactory implements r0.b.b {

    public final t0.a.a<RewardRepository> rewardRepositoryProvider;

    public final t0.a.a<DalvilorSurveyRepository> dalvilorSurveyRepositoryProvider;

    public final t0.a.a<PreferenceStore2> preferenceHelperProvider;

    public final t0.a.a<LocaleSwitcher> localeManagerProvider;

    public TimelineBannerViewModelFactory(t0.a.a<RewardRepository> rewardRepositoryProvider, t0.a.a<DalvilorSurveyRepository> dalvilorSurveyRepositoryProvider, t0.a.a<PreferenceStore2> preferenceHelperProvider, t0.a.a<LocaleSwitcher> localeManagerProvider) {
        this.rewardRepositoryProvider = rewardRepositoryProvider;
        this.dalvilorSurveyRepositoryProvider = dalvilorSurveyRepositoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    @Override
    public Object get() {
        TimelineBannerViewModel timelineBannerViewModel = new TimelineBannerViewModel(this.rewardRepositoryProvider.get(), this.dalvilorSurveyRepositoryProvider.get(), this.preferenceHelperProvider.get());
        // The constructor does not take the locale manager, so the field is set after construction
        // and stays unset while the constructor runs.
        timelineBannerViewModel.localeManager = this.localeManagerProvider.get();
        return timelineBannerViewModel;
    }
}
