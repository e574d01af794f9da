package app.dalvilor.redeem;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;
import jp.quaneria.QuaneRiaApp;
import jp.quaneria.data.network.dalvilor.DalvilorSurveyRepository;
import jp.quaneria.data.network.reward.RewardRepository;
import jp.quaneria.data.network.staticcontent.StaticContentRepository;
import jp.quaneria.ui.dalvilor.redeem.DalvilorRedeemPointsViewModel;

import r0.b.b;
import t0.a.a;

/**
 * Each get call builds a new DalvilorRedeemPointsViewModel. Each dependency is pulled from its
 * field's get at that moment.
 */
public final class RedeemPointsViewModelFactory implements b {
    public final a<StaticContentRepository> staticContentRepository;
    public final a<DalvilorSurveyRepository> surveyRepository;
    public final a<RewardRepository> rewardRepository;
    public final a<PreferenceStore2> sessionStore;
    public final a<QuaneRiaApp> quaneRiaApp;
    public final a<LocaleSwitcher> analyticsTracker;

    public RedeemPointsViewModelFactory(a<StaticContentRepository> aVar, a<DalvilorSurveyRepository> aVar2, a<RewardRepository> aVar3, a<PreferenceStore2> aVar4, a<QuaneRiaApp> aVar5, a<LocaleSwitcher> aVar6) {
        this.staticContentRepository = aVar;
        this.surveyRepository = aVar2;
        this.rewardRepository = aVar3;
        this.sessionStore = aVar4;
        this.quaneRiaApp = aVar5;
        this.analyticsTracker = aVar6;
    }

    public Object get() {
        BaseViewModel dalvilorRedeemPointsViewModel = new DalvilorRedeemPointsViewModel(this.staticContentRepository.get(), this.surveyRepository.get(), this.rewardRepository.get(), this.sessionStore.get(), this.quaneRiaApp.get());
        // The LocaleSwitcher is not a constructor argument. It is set after construction, so it is
        // not yet set while the constructor runs.
        dalvilorRedeemPointsViewModel.localeManager = this.analyticsTracker.get();
        return dalvilorRedeemPointsViewModel;
    }
}
