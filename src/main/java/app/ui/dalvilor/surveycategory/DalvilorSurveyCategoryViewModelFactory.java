/*
 * Dagger factory that makes a new DalvilorSurveyCategoryViewModel on every get() call. The survey
 * repository, reward repository, preference store and app providers feed the view model's
 * constructor in that order. The LocaleSwitcher provider is read last, and its result is assigned
 * to the localeManager field.
 */
package app.ui.dalvilor.surveycategory;

import jp.quaneria.QuaneRiaApp;
import jp.quaneria.data.network.dalvilor.DalvilorSurveyRepository;
import jp.quaneria.data.network.reward.RewardRepository;
import jp.quaneria.ui.dalvilor.surveycategory.DalvilorSurveyCategoryViewModel;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DalvilorSurveyCategoryViewModelFactory implements Factory {
    public final Provider<QuaneRiaApp> quaneRiaAppProvider;
    public final Provider<DalvilorSurveyRepository> dalvilorSurveyRepositoryProvider;
    public final Provider<LocaleSwitcher> analyticsTrackerProvider;
    public final Provider<PreferenceStore2> preferenceHelperProvider;
    public final Provider<RewardRepository> rewardRepositoryProvider;

    public DalvilorSurveyCategoryViewModelFactory(Provider<DalvilorSurveyRepository> dalvilorSurveyRepositoryProvider, Provider<RewardRepository> rewardRepositoryProvider, Provider<PreferenceStore2> preferenceHelperProvider, Provider<QuaneRiaApp> quaneRiaAppProvider, Provider<LocaleSwitcher> analyticsTrackerProvider) {
        this.dalvilorSurveyRepositoryProvider = dalvilorSurveyRepositoryProvider;
        this.rewardRepositoryProvider = rewardRepositoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.quaneRiaAppProvider = quaneRiaAppProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        // Every provider is queried again on each call, so any sharing of repositories between
        // view models comes from how those providers are scoped, not from this factory. The
        // argument order matches both this factory's constructor and the view model's constructor.
        DalvilorSurveyCategoryViewModel dalvilorSurveyCategoryViewModel = new DalvilorSurveyCategoryViewModel(this.dalvilorSurveyRepositoryProvider.get(), this.rewardRepositoryProvider.get(), this.preferenceHelperProvider.get(), this.quaneRiaAppProvider.get());
        // This is assigned after the constructor returns, so nothing in the view model's
        // constructor can use localeManager.
        dalvilorSurveyCategoryViewModel.localeManager = this.analyticsTrackerProvider.get();
        return dalvilorSurveyCategoryViewModel;
    }
}
