package app.ui.dalvilor.surveycategory;

import jp.quaneria.QuaneRiaApp;
import jp.quaneria.data.network.dalvilor.DalvilorSurveyRepository;
import jp.quaneria.data.network.reward.RewardRepository;
import jp.quaneria.ui.dalvilor.surveycategory.DalvilorSurveyCategoryViewModel;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;

import r0.b.b;
import t0.a.a;

/**
 * Builds a new view model on every get() and queries each provider once per call.
 */
public final class DalvilorSurveyCategoryViewModelFactory implements b {
    public final a<QuaneRiaApp> quaneRiaAppProvider;
    public final a<DalvilorSurveyRepository> dalvilorSurveyRepositoryProvider;
    public final a<LocaleSwitcher> analyticsTrackerProvider;
    public final a<PreferenceStore2> preferenceHelperProvider;
    public final a<RewardRepository> rewardRepositoryProvider;

    public DalvilorSurveyCategoryViewModelFactory(a<DalvilorSurveyRepository> dalvilorSurveyRepositoryProvider, a<RewardRepository> rewardRepositoryProvider, a<PreferenceStore2> preferenceHelperProvider, a<QuaneRiaApp> quaneRiaAppProvider, a<LocaleSwitcher> analyticsTrackerProvider) {
        this.dalvilorSurveyRepositoryProvider = dalvilorSurveyRepositoryProvider;
        this.rewardRepositoryProvider = rewardRepositoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.quaneRiaAppProvider = quaneRiaAppProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        DalvilorSurveyCategoryViewModel dalvilorSurveyCategoryViewModel = new DalvilorSurveyCategoryViewModel(this.dalvilorSurveyRepositoryProvider.get(), this.rewardRepositoryProvider.get(), this.preferenceHelperProvider.get(), this.quaneRiaAppProvider.get());
        // localeManager is set only after the constructor returns, so the constructor itself never
        // sees the value from this factory.
        dalvilorSurveyCategoryViewModel.localeManager = this.analyticsTrackerProvider.get();
        return dalvilorSurveyCategoryViewModel;
    }
}
