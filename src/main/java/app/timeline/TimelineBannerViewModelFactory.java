package app.timeline;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;
import jp.quaneria.data.network.dalvilor.DalvilorSurveyRepository;
import jp.quaneria.data.network.reward.RewardRepository;
import jp.quaneria.ui.timeline.TimelineBannerViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each call to get() builds a new TimelineBannerViewModel. The reward, survey and preference
 * providers feed the constructor in that order.
 */
public final class TimelineBannerViewModelFactory implements Factory {

    public final Provider<RewardRepository> rewardRepositoryProvider;

    public final Provider<DalvilorSurveyRepository> dalvilorSurveyRepositoryProvider;

    public final Provider<PreferenceStore2> preferenceHelperProvider;

    public final Provider<LocaleSwitcher> localeManagerProvider;

    public TimelineBannerViewModelFactory(Provider<RewardRepository> rewardRepositoryProvider, Provider<DalvilorSurveyRepository> dalvilorSurveyRepositoryProvider, Provider<PreferenceStore2> preferenceHelperProvider, Provider<LocaleSwitcher> localeManagerProvider) {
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
