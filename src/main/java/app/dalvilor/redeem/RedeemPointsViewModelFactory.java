/*
 * Dependency factory for the redeem points view model. It holds six providers, passes five to the
 * view model's constructor and assigns the sixth to the model's localeManager field afterwards.
 * That sixth value reaches the model by field assignment rather than through the constructor.
 */
package app.dalvilor.redeem;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;
import jp.quaneria.QuaneRiaApp;
import jp.quaneria.data.network.dalvilor.DalvilorSurveyRepository;
import jp.quaneria.data.network.reward.RewardRepository;
import jp.quaneria.data.network.staticcontent.StaticContentRepository;
import jp.quaneria.ui.dalvilor.redeem.DalvilorRedeemPointsViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get call builds a new DalvilorRedeemPointsViewModel. Each dependency is pulled from its
 * field's get at that moment.
 */
public final class RedeemPointsViewModelFactory implements Factory {
    public final Provider<StaticContentRepository> staticContentRepository;
    public final Provider<DalvilorSurveyRepository> surveyRepository;
    public final Provider<RewardRepository> rewardRepository;
    public final Provider<PreferenceStore2> sessionStore;
    public final Provider<QuaneRiaApp> quaneRiaApp;
    public final Provider<LocaleSwitcher> analyticsTracker;

    /**
     * Providers are stored by position: the first argument becomes staticContentRepository and the
     * sixth becomes analyticsTracker, so callers must pass them in this order.
     */
    public RedeemPointsViewModelFactory(Provider<StaticContentRepository> aVar, Provider<DalvilorSurveyRepository> aVar2, Provider<RewardRepository> aVar3, Provider<PreferenceStore2> aVar4, Provider<QuaneRiaApp> aVar5, Provider<LocaleSwitcher> aVar6) {
        this.staticContentRepository = aVar;
        this.surveyRepository = aVar2;
        this.rewardRepository = aVar3;
        this.sessionStore = aVar4;
        this.quaneRiaApp = aVar5;
        this.analyticsTracker = aVar6;
    }

    public Object get() {
        // Constructor arguments follow the order staticContentRepository, surveyRepository,
        // rewardRepository, sessionStore, quaneRiaApp, and the model's constructor must accept
        // exactly that sequence.
        BaseViewModel dalvilorRedeemPointsViewModel = new DalvilorRedeemPointsViewModel(this.staticContentRepository.get(), this.surveyRepository.get(), this.rewardRepository.get(), this.sessionStore.get(), this.quaneRiaApp.get());
        // Set after construction, so the constructor body cannot read localeManager; anything
        // needing it must run later.
        dalvilorRedeemPointsViewModel.localeManager = this.analyticsTracker.get();
        return dalvilorRedeemPointsViewModel;
    }
}
